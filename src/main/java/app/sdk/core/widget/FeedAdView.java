/*
 * Shows a feed ad inside a fixed-width white rounded card. The constructor reads styled
 * attributes, makes the padding symmetric, computes adWidth from the screen width and, unless auto
 * load is off, calls loadAd at once. onMeasure forces that width, dispatchDraw paints the card
 * under the children, and onDraw strips any background so the card is the only fill. loadAd passes
 * this view as the container to AdLauncher.loadFeed and forwards click, show and error events to
 * whatever listener is set when each event fires.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ExpressAdLoader;
import app.util2.ScreenHelper;
import analytics.sensors.ServiceLocator;
import ad.reward.AdConfig2;
import ad.reward.ForwardingAdListenerBase;

import com.elmetix.refreshbrush.R;
import app.ads.launcher.AdLauncher;

public class FeedAdView extends FrameLayout {
    /**
     * Ad slot given to the loader; it is null when the attribute is absent. setAdCode and
     * setAdCodeAndAutoCache replace it, and both reload.
     */
    private String adCode;
    private ExpressAdLoader.ExpressAdCallback listener;
    private final Paint paint;
    /**
     * Corner radius in pixels for the card, 6dp when the attribute is absent.
     */
    private final int radius;
    /**
     * Width in pixels used both for measuring and for the card drawn in dispatchDraw; it is
     * computed once in the constructor and kept for the life of the view.
     */
    private final int adWidth;
    private boolean autoCache;
    private boolean autoBackup;
    private final boolean centerHorizontal;
    /**
     * When true, loadAd skips the ad-service describe() check and loads anyway.
     */
    private boolean ignoreAppOpen;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        junkInt(0.7831998F, false, 3450419912850358992L, 0.10815555F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        junkInt(0.35231143F, true, -2503853114588228201L, 0.6903434F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        junkInt(0.18383801F, true, -4973568744233134684L, 0.66080827F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        junkInt(0.6695165F, true, 5221840948674425185L, 0.34427184F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        junkInt(0.54381764F, false, -2760685010490903181L, 0.1589027F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        junkInt(0.24295717F, true, -793035293797574400L, 0.9588132F);
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenHelper.dpToPx(context, 6.0F));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        junkInt(0.7430021F, false, 3660846503752211363L, 0.08927232F);
        // The padding attribute defaults to 5dp, so the else branch below runs only when it is set
        // to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenHelper.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        junkInt(0.9827373F, false, 7525825506354830540L, 0.94741035F);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            junkInt(0.47077024F, false, 4003873695082866374L, 0.8565725F);
            // Keeps the existing padding but makes it symmetric by taking the larger of each
            // opposite pair, so start 4 and end 10 both become 10.
            int maxHorizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int maxVerticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(
                    maxHorizontalPadding,
                    maxVerticalPadding,
                    maxHorizontalPadding,
                    maxVerticalPadding
            );
        }
        junkInt(0.7481086F, true, -8520619049151685036L, 0.8877602F);
        int width = ScreenHelper.getScreenWidth(context);
        // Screen width minus 76dp, plus the horizontal padding set just above. With a 1080 px
        // screen, 76dp as 228 px and 15 px on each side this gives 1080 - 228 + 15 + 15 = 882.
        adWidth = width - ScreenHelper.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Runs last, so adWidth, the padding and every field loadAd reads are already set.
        if (autoLoad) {
            loadAd();
        }
    }

    // Returns a fixed value and has no side effects.
    public static int junkInt(float floatParam, boolean boolParam, long longParam, float floatParam1) {
        return -1709034446;
    }

    /**
     * Centers the view horizontally under LinearLayout, RelativeLayout and FrameLayout parents;
     * params of any other type are left unchanged.
     */
    private void applyCenterLayout(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            junkInt(0.007635355F, false, -3166062583686265370L, 0.81066406F);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            junkInt(0.5201289F, false, 6012314774404406466L, 0.09624076F);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        junkInt(0.9681701F, true, -8552937065242717897L, 0.7985518F);
        // Draws the rounded background only when there is room inside the vertical padding.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // The card spans adWidth rather than getWidth(). It is drawn before super.dispatchDraw
            // so the ad's children sit on top of it.
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        junkInt(0.31144363F, false, -6859777938842669301L, 0.17259997F);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        junkInt(0.008104563F, false, 4593672501589724036L, 0.1295467F);
        // Clearing the background on every draw keeps the white card as the only fill, and a
        // background set later is removed at the next draw.
        if (getBackground() != null) {
            setBackground(null);
        }
        junkInt(0.24745786F, true, 2093554480842450555L, 0.7483413F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always exactly adWidth, whatever the parent asks for; the height spec passes
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        junkInt(0.5237558F, false, 7631776916323466255L, 0.7618249F);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The centering rule is applied before super, so the parent lays out with it already in
        // place.
        if (centerHorizontal) {
            junkInt(0.55731183F, true, 3277119694379313118L, 0.9350073F);
            applyCenterLayout(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * The listener is read each time an ad event fires, so one set after loadAd still receives
     * later events.
     */
    public void setListener(ExpressAdLoader.ExpressAdCallback listener) {
        this.listener = listener;
        junkInt(0.25520808F, true, -1313902140434586332L, 0.4057114F);
    }

    /**
     * Reloads at once with the new code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
        junkInt(0.6134467F, true, 3488542559738667520L, 0.46676427F);
    }

    public void loadAd() {
        // Loading is skipped when describe() on the ad service returns false, unless ignoreAppOpen
        // is set.
        if (!ignoreAppOpen && !ServiceLocator.getAdService().describe()) {
            junkInt(0.21370435F, true, 8062147405950311231L, 0.10278201F);
            return;
        }
        Context context = getContext();
        // With a context that is not an Activity, nothing is loaded and the listener is never
        // called.
        if (context instanceof Activity) {
            junkInt(0.09557915F, false, 3003915534288637927L, 0.08168411F);
            // The config is built anew on each call, so it picks up the current adCode, autoCache
            // and autoBackup.
            AdConfig2 adConfig = new AdConfig2()
                    .setContainer(this)
                    .setAdCode(adCode)
                    .setPreload(autoCache)
                    .setBackupEnabled(autoBackup);
            AdLauncher.loadFeed((Activity) context, adConfig, new ForwardingAdListenerBase() {
                @Override
                public void onAdClicked() {
                    // Each callback runs the base behaviour first and then forwards to the
                    // listener, but only if one is set.
                    super.onAdClicked();
                    if (listener != null) {
                        junkLong(0.7312625428719588, 0.43949276F);
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    junkLong(0.27125169777636626, 0.34323305F);
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    super.onError(errorCode, error);
                    junkLong(0.49123556953787684, 0.2373789F);
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                }

                // Returns a fixed value and has no side effects.
                public static long junkLong(double doubleParam, float floatParam) {
                    return -1734198669877959279L;
                }
            });
        }
        junkInt(0.387475F, true, 2225795737431152074L, 0.8739687F);
    }

    public void setAdCodeAndAutoCache(String adCode, boolean autoCache) {
        // autoCache is set before loadAd so the new config's preload flag uses it.
        this.autoCache = autoCache;
        junkInt(0.41177607F, true, 2754073013145459614L, 0.49325448F);
        this.adCode = adCode;
        loadAd();
    }
}
