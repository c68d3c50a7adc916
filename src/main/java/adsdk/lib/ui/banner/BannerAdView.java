/*
 * Hosts a banner ad in a FrameLayout. The constructor reads styled attributes for corner radius,
 * gravity, ad code, padding, reload interval and auto-load, then fixes the view's width from the
 * screen width. loadAd is the one path that requests an ad. It requires SDK support and a live
 * ComponentActivity context, throttles by interval, registers a lifecycle observer once, and
 * re-posts itself on the main-thread handler to refresh. The observer reloads on ON_RESUME and
 * cancels queued reloads on ON_PAUSE; detaching cancels reloads and unregisters the observer.
 */
package adsdk.lib.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adsdk.lib.resources.R.styleable;
import app.ads3.AdConfig2;
import adevent.AdEvents;
import app.coins.ServiceManager2;
import util.ScreenUtils;

/**
 * 横幅广告容器
 */
public class BannerAdView extends FrameLayout {
    /**
     * Fill paint for the rounded background drawn in dispatchDraw; the constructor sets it to
     * white fill.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Fixed width in pixels, forced in onMeasure and used as the right edge of the rounded
     * background.
     */
    private final int width;
    private final int cornerRadius;
    private final int gravity;

    /**
     * Reload period in milliseconds; zero or negative turns off both the throttle and periodic
     * reloads in loadAd.
     */
    private long interval;
    /**
     * SystemClock.uptimeMillis of the last request; zero means nothing was requested yet, so the
     * throttle is skipped.
     */
    private long lastLoadTime;

    private String adCode;
    private boolean ignoreAppOpen;
    private AdEvents.BannerListener listener;

    private LifecycleEventObserver lifecycleObserver;
    /**
     * Main-looper handler holding the queued loadAd; each scheduling path clears it before
     * posting, so at most one reload is pending.
     */
    private Handler handler;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Bound as the observer in loadAd: resuming requests again, subject to the throttle, and
     * pausing drops any queued reload so no refresh runs while paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Copies the gravity attribute into the parent's layout params; for RelativeLayout only
     * CENTER_HORIZONTAL becomes a rule, and other params types are left as they are.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            int height = getHeight();
            // Draws only when height remains inside the vertical padding; the rect spans 0 to the
            // width field rather than getWidth().
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? ((ComponentActivity) getContext()) : null;
        // Removing and nulling the observer lets a later loadAd register it again if the view is
        // reattached.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 取消设置背景
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always forced to the computed width whatever the parent asks; height still
        // follows the parent's spec.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdEvents.BannerListener listener) {
        this.listener = listener;
    }
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Setting the code requests immediately, under the same checks and throttle as any loadAd
        // call.
        loadAd();
    }

    public void loadAd() {
        // ignoreAppOpen skips the SDK support check.
        if (!ignoreAppOpen && !ServiceManager2.getSdkInfoService().isSupported()) {
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? ((ComponentActivity) getContext()) : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Throttle example: interval 30000, last load at 100000, now 110000; the retry is posted
        // for 30000 - 110000 + 100000 = 20000 ms later instead of loading now.
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0L) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }

        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
            // addObserver replays events up to the current state, so in a resumed activity
            // onLifecycleEvent has already re-entered loadAd with the observer set and made the
            // request; returning avoids a second one.
            if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // Adding the observer delivered ON_RESUME, which has already loaded.
                return;
            }
        }

        // Stamped at request time so the throttle measures from this request.
        lastLoadTime = SystemClock.uptimeMillis();
        ServiceManager2.getAdService().setAdListener(new AdConfig2(activity, this).setPrimaryId(adCode).setClosable(true), listener);

        // Schedules the next refresh; the chain stops once paused, detached, or any check above
        // returns early.
        if (interval > 0L) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.pub_banner_ad_view);
        cornerRadius = ta.getDimensionPixelSize(styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = ta.getInteger(styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);

        adCode = ta.getString(styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = ta.getBoolean(styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);

        // Padding defaults to 5 dp; only a non-positive value reaches the else branch, which keeps
        // existing paddings but makes each pair symmetric using the larger side.
        int padding = ta.getDimensionPixelSize(styleable.pub_banner_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = ta.getInteger(styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        ta.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, paddingVertical, padding, paddingVertical);
        }

        // Example: screen 1080 px, with dpToPx giving 228 for 76 dp and 15 per 5 dp side, width is
        // 1080 - 228 + 30 = 882.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Auto-load runs last, after padding and width are final.
        if (autoLoad) {
            loadAd();
        }
    }
}
