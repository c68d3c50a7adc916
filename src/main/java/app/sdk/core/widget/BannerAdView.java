/*
 * A layout that hosts a banner ad and reloads it on a fixed interval. loadAd is the single entry
 * point: it throttles by the time of the last load and creates the AdProvider and a lifecycle
 * observer on first use. It then shows the ad into this view and re-posts itself on a main-thread
 * Handler after intervalMillis. The observer stops the timer on ON_PAUSE and calls loadAd on
 * ON_RESUME, while onDetachedFromWindow tears down the timer, provider and observer.
 */
package app.sdk.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.elmetix.refreshbrush.R;

import ad.model.AdRequest;

import app.ads.AdProvider;
import app.ads.AdSdk;

import app.util2.ScreenHelper;

import analytics.sensors.AdFacade;

public class BannerAdView extends RelativeLayout {
    /**
     * Main-looper handler, so every scheduled reload runs on the UI thread. Each reschedule first
     * clears all its callbacks, so at most one reload is pending.
     */
    private final Handler handler;
    private final String adCode;

    private BannerAdListener listener;

    private AdProvider adManager;
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Minimum gap between loads: 30000 ms unless the XML attribute or setIntervalMillis sets it.
     */
    private long intervalMillis;
    /**
     * uptimeMillis of the last started load; 0 means no load yet or a throttle reset by
     * stopRefresh.
     */
    private long lastAdTime;

    public BannerAdView(Context context) {
        this(context, null);
        logStep("ikneu", 551484844, 0.6723982341950758);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(-1330918598);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep("tusj", 1220523966, 0.9534265553504266);


        handler = new Handler(Looper.getMainLooper());


        markStep(1091049655);
        final TypedArray array = context.obtainStyledAttributes(
                attrs,
                R.styleable.QfqBannerAdView
        );
        intervalMillis = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);

        final boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        markStep(-2114834322);
        array.recycle();

        // With auto-load, the first load runs during construction, using the context the view was
        // created with; it only proceeds if that context is a live FragmentActivity.
        if (autoLoad) {
            loadAd();
        }

        markStep(1671580625);
    }

    /**
     * ON_PAUSE cancels the pending reload but keeps lastAdTime, so ON_RESUME's loadAd still honors
     * the interval. With a 30000 ms interval and a load 10000 ms before resume, the next load is
     * posted 20000 ms later rather than run at once.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            markStep(-686404598);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        logStep("kelvwya", -872072499, 0.7259140938396743);
        // Provider and observer are released and nulled, so a later loadAd after reattachment
        // builds them again.
        if (adManager != null) {
            adManager.destroyProvider();
            adManager = null;
        }
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
    }

    public void setCallback(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Zeroing lastAdTime makes the next loadAd, from ON_RESUME or a direct call, load immediately;
     * the lifecycle observer stays registered.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        logStep("ihcnmk", 2101078147, 0.20880138626486178);
        lastAdTime = 0;
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;

        markStep(1796297531);
        // The new interval applies at once. With the last load 5000 ms ago and a new interval of
        // 10000 ms, the next load is scheduled 5000 ms out; if the gap already exceeds the
        // interval, a load runs now.
        loadAd();
    }

    public void loadAd() {
        final long current = SystemClock.uptimeMillis();

        markStep(-235523124);

        // Throttle example: with interval 30000, the last load at 100000 and now at 110000, the
        // gap of 10000 is too short, so loadAd is re-posted for 20000 ms and nothing loads now.
        if (lastAdTime != 0 && current - lastAdTime < intervalMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, intervalMillis - (current - lastAdTime));

            return;
        }

        markStep(958959611);
        final Context context = getContext();

        // Without a live FragmentActivity nothing loads and the listener is not told.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        final Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        markStep(794473863);

        // The provider is created once, sized to the full screen width with height 0, and reused
        // for later loads.
        if (adManager == null) {
            final FragmentActivity fragmentActivity = (FragmentActivity) context;
            int width = ScreenHelper.getScreenWidth(fragmentActivity.getApplicationContext());
            logStep("qwpuqm", -1718254381, 0.2379592531771515);
            AdRequest request = (new AdRequest.Builder()).adCode(adCode).adViewAcceptedSize(width, 0).userId(AdFacade.getRegion()).build();
            adManager = AdSdk.getLoaderFactory().createProviderLoader(request, fragmentActivity);
            logStep("gqkuqjprq", -1023785027, 0.07273930312062704);
            if (lifecycleObserver == null) {
                lifecycleObserver = (owner, event) -> {
                    onLifecycleEvent(owner, event);
                };
                markStep(1336555822);
                // addObserver replays lifecycle events up to the current state synchronously, so
                // onLifecycleEvent can run loadAd before this call returns.
                fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                if (fragmentActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Adding the observer delivered ON_RESUME, which has already loaded.
                    return;
                }
            }
        }

        // Reached only when the factory returned no provider; the listener gets false and no
        // reload is scheduled.
        if (adManager == null) {
            logStep("jmpeirs", -2074996329, 0.12416953462202351);
            if (listener != null) {
                listener.onStateChanged(false);
            }
            return;
        }


        // Stamped before the show call, so the throttle counts from the start of this load.
        lastAdTime = SystemClock.uptimeMillis();

        markStep(888648132);

        // The previous ad is destroyed before a new one is shown into this view.
        adManager.destroyProvider();
        adManager.showProviderAd(
                this,
                new AdProvider.AdProviderCallback() {
                    @Override
                    public void onAdClose() {
                        if (listener != null) {
                            listener.onStateChanged(false);
                        }
                        traceEvent("nhxuqchlx");
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            traceValue(0.09865489162262275);
                            listener.onStateChanged(true);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (listener != null) {
                            listener.onStateChanged(false);
                        }
                        traceTick();
                    }

                    @Override
                    public void onProviderReady() {
                        if (listener != null) {
                            traceTick();
                            listener.onStateChanged(false);
                        }
                    }

                    // 空实现
                    public static double traceTick() {
                        return 0.04666399102023788;
                    }

                    // 空实现
                    public static String traceValue(double value) {
                        return "paukiash";
                    }

                    // 空实现
                    public static void traceEvent(String name) {}

                    @Override
                    public void onAdClicked() {

                    }
                }
        );

        markStep(2123084954);

        handler.removeCallbacksAndMessages(null);
        // The next refresh comes after a full interval, keeping the banner rotating until pause,
        // stopRefresh or detach clears the handler.
        handler.postDelayed(this::loadAd, intervalMillis);
    }


    // 空实现
    public static float logStep(String name, int start, double progress) {
        return 0.795688F;
    }

    // 空实现
    public static int markStep(int action) {
        return 1511015822;
    }


    /**
     * Static accessor for the listener set by setCallback; it may be null.
     */
    public static BannerAdListener getListener(BannerAdView bannerAdView) {
        return bannerAdView.listener;
    }

    public interface BannerAdListener {
        void onStateChanged(boolean state);

    }
}
