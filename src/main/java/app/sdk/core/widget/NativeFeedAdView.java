/*
 * Shows a native feed ad in a layout that an attribute names. The constructor reads the
 * attributes, inflates layoutId into this view, makes the padding symmetric and, if auto load is
 * on, calls showAd. showAd waits until the main image view, found by tag, has been laid out. It
 * then passes that view's size, this view as container and the layout id to
 * AdLauncher.loadFeedInternal. Error, show and end events reach the listener that is set when they
 * fire, and an error also hides the view.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.reward.AbstractFeedAdListener;
import app.util2.ScreenHelper;
import analytics.sensors.ServiceLocator;

import app.base.BaseApplication;
import com.elmetix.refreshbrush.R;
import app.ads.launcher.AdLauncher;

public class NativeFeedAdView extends FrameLayout {

    /**
     * Slot code for the loader. setAdCode changes it without reloading, so showAd must be called
     * afterwards.
     */
    private String adCode;
    private final boolean centerHorizontal;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    /**
     * Ad layout resource, 0 when the attribute is absent. It is inflated into this view and also
     * passed to the loader.
     */
    private int layoutId;
    private boolean removeIfClicked;
    private AbstractFeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        junkInt(true, 0.2524193F);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        junkLong("vxlesxvg", 171186704, 0.5223988F, 0.8363855754188136);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        junkInt(true, 0.63565725F);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenHelper.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The layout attribute must be set, and the layout must contain a view tagged with the
        // qfq_tag_gm_native_mainImage string, because showAd looks that view up and posts to it.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        junkLong("qanhk", -176862593, 0.70080924F, 0.11113261684749964);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();
        LayoutInflater.from(context).inflate(layoutId, this);
        junkLong("vwn", 1444352432, 0.89060134F, 0.7857236142091366);
        // The padding attribute defaults to 5dp, so the else branch runs only when it is zero or
        // less. That branch makes the existing padding symmetric by taking the larger of each
        // opposite pair.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int maxHorizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            junkInt(false, 0.015008569F);
            int maxVerticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(
                    maxHorizontalPadding,
                    maxVerticalPadding,
                    maxHorizontalPadding,
                    maxVerticalPadding
            );
        }
        // Runs after inflation, because showAd needs the tagged image view to exist.
        if (autoLoad) {
            showAd();
        }
        junkFloat(4547442997361098403L, -1356108532157323134L, 0.2614532692498861);
    }

    // Returns a fixed value and has no side effects.
    public static int junkInt(boolean boolParam, float floatParam) {
        return -817596905;
    }

    // Returns a fixed value and has no side effects.
    public static long junkLong(String stringParam, int intParam, float floatParam, double doubleParam) {
        return -6348305211697329305L;
    }

    // Returns a fixed value and has no side effects.
    public static float junkFloat(long longParam, long longParam1, double doubleParam) {
        return 0.22254819F;
    }

    private void showAdInView(Activity activity, ImageView iv) {
        // The image view's width and height are read when the posted task runs, so they depend on
        // layout having happened first.
        AdLauncher.loadFeedInternal(activity, layoutId, this, removeIfClicked, iv.getWidth(), iv.getHeight(), adCode, new AbstractFeedAdListener() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                // A failure hides the view entirely and then tells the listener.
                setVisibility(GONE);
                junkDouble(6227981880368183058L, true, "ttkrfdv", 0.9165982498651097);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                junkDouble(-6644842682364098338L, false, "uqpxvdg", 0.2375526026952668);
            }

            @Override
            public void onAdEnd() {
                if (listener != null) {
                    listener.onAdEnd();
                }
            }

            public static double junkDouble(long longParam, boolean boolParam, String stringParam, double doubleParam) {
                return 0.2995709837020265;
            }

            public static boolean junkBoolean(String stringParam) {
                return true;
            }

            public static float junkFloat(int intParam) {
                return 0.16172677F;
            }
        });
    }

    /**
     * Centers the view horizontally under LinearLayout, RelativeLayout and FrameLayout parents;
     * other param types are left as they are.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            junkInt(true, 0.653946F);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            junkFloat(-6059458186650237021L, -5057355764670621882L, 0.27932646251926163);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        junkInt(false, 0.67307484F);
        // Any background is dropped on each draw, so only the inflated layout shows.
        if (getBackground() != null) {
            setBackground(null);
        }
        junkFloat(-5040848956262495338L, 2406781226496637503L, 0.9171961466848942);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before the params reach the parent.
        if (centerHorizontal) {
            junkInt(true, 0.081398785F);
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AbstractFeedAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        junkLong("vlwi", -313799764, 0.9931883F, 0.820197292820901);
    }

    public void showAd() {
        // Same gate as FeedAdView.loadAd: nothing happens when describe() returns false, unless
        // ignoreAppOpen is set.
        if (!ignoreAppOpen && !ServiceLocator.getAdService().describe()) {
            junkInt(true, 0.561992F);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // If the context is not an Activity, or the Activity is destroyed or finishing, loading is
        // skipped silently.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            junkLong("ctifcd", 802944815, 0.47421825F, 0.9247783888475067);
            // A GONE view, for example after an earlier error, takes no space in layout, so the
            // image view would measure 0 by 0. INVISIBLE lets it be laid out while it stays
            // hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            final ImageView iv = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity host = activity;
            // Waits for layout so the image view has its final size.
            iv.post(() -> showAdInView(host, iv));
        }
        junkLong("qlcp", 845732364, 0.64499867F, 0.9607314181283552);
    }
}
