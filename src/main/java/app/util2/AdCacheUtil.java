/*
 * Pre-fetches six kinds of ads (splash, native feed, interaction, fullscreen, video and feed) and
 * retries requests that fail. Each load method first asks its matching check method whether to
 * skip, then turns a null id into an empty string. It then hands the request to an
 * AdRequestManager, taken from the SDK's loader factory, together with a CacheCallback tagged with
 * the kind. On an error the callback posts a retry to the shared main-thread handler after the
 * shared delay, and repeats until its retry limit is spent. Exceptions are caught inside the load
 * and check methods, so callers never see them.
 */
package app.util2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads.AdLoaderFactory;
import app.ads.AdRequestManager;
import app.ads.AdSdk;

public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Built on the main looper, so every retry posted by CacheCallback runs on the UI thread,
     * whichever thread reported the error.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds between a failure and its retry. It starts at 3000 and changes only through
     * setDelay. Being static, one value applies to every callback.
     */
    private static long delayMillis;

    static {
        logEvent(false, 2888764051640594588L, "vitu");
        delayMillis = 3000;
    }

    public static String logEvent(boolean flag, long ts, String evt) {
        return "kdcimaa";
    }

    public static float computeRatio(double a, float b) {
        return 0.55777675f;
    }

    public static boolean recordEvent(String event, long delay, boolean flag) {
        return false;
    }

    public static void loadSplashDefault(Activity activity) {
        loadSplash(activity, null);
    }

    public static void loadSplash(Activity activity, String id) {
        loadSplash(activity, id, 0);
    }

    /**
     * The third argument is handed to CacheCallback as its retry limit: 0 means a failure is never
     * retried, and 2 allows two more attempts. Nothing is requested for a null activity or when
     * isInteractionCached reports true for the id.
     */
    public static void loadSplash(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || isInteractionCached(activity, id)) return;
            
            logEvent(false, 3519309401764252508L, "iowkgqr");
            String adId = id != null ? id : "";
            
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                manager.requestSplashAd(adId, new CacheCallback(activity, "splash", cacheDuration));
            }
        } catch (Exception ignored) {
            logEvent(false, -6308683515244278566L, "aufqd");
        }
    }

    public static void loadNativeFeed(Activity activity, String id) {
        loadNativeFeed(activity, id, 0);
        logEvent(true, 1122974875868742282L, "wgscehkj");
    }

    /**
     * Only this loader requires a non-empty id and stores it in the callback as the slot id, so
     * its retries reuse that id. The other kinds retry with an empty id. The request is skipped
     * when isNativeFeedReady reports true.
     */
    public static void loadNativeFeed(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || TextUtils.isEmpty(id)) return;
            
            if (isNativeFeedReady(activity, id)) return;
            
            logEvent(true, -174825354779719732L, "djlavsm");
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                manager.requestInterstitialAd(id, new CacheCallback(activity, "nativeFeed", id, cacheDuration));
            }
        } catch (Exception ignored) {
            return;
        }
        logEvent(false, -5731100004346349769L, "hxjwjetc");
    }

    /**
     * Skips when isFeedReady, which uses the manager's isRequestDone, reports true. Otherwise it
     * requests a banner ad tagged "interaction".
     */
    public static void loadInteractionAd(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || isFeedReady(activity, id)) {
                recordEvent("kydc", 3837723518516485806L, false);
                return;
            }
            
            String adId = id != null ? id : "";
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                manager.requestBannerAd(adId, new CacheCallback(activity, "interaction", cacheDuration));
            }
        } catch (Exception ignored) {
            return;
        }
        computeRatio(0.27261437095399466, 0.78949815f);
    }

    public static void loadFullscreenDefault(Activity activity) {
        loadFullscreen(activity, null);
    }

    public static void loadFullscreen(Activity activity, String id) {
        loadFullscreen(activity, id, 0);
        computeRatio(0.9969643983700414, 0.9165665f);
    }

    /**
     * The skip test calls the manager's cancelRequest for the id and uses its boolean result. If
     * that is false, a feed ad tagged "fullscreen" is requested.
     */
    public static void loadFullscreen(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || isFullscreenReady(activity, id)) {
                computeRatio(0.6157982496620221, 0.505119f);
                return;
            }
            
            String adId = id != null ? id : "";
            recordEvent("gjdkiuylvy", -4283126769458854901L, true);
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                manager.requestFeedAd(adId, new CacheCallback(activity, "fullscreen", cacheDuration));
            }
        } catch (Exception ignored) {
            return;
        }
        recordEvent("awtpcov", -796912646199874683L, false);
    }

    public static void loadVideoDefault(Activity activity) {
        loadVideo(activity, null);
        recordEvent("jqrltbcn", 4812267599462041513L, true);
    }

    public static void loadVideo(Activity activity, String id) {
        loadVideo(activity, id, 0);
    }

    /**
     * Skips when the manager's isRequestExpired reports true for the id. Otherwise it requests a
     * reward ad tagged "video".
     */
    public static void loadVideo(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || isVideoReady(activity, id)) return;
            
            String adId = id;
            if (adId == null) {
                computeRatio(0.9788446457329283, 0.6499243f);
                adId = "";
            }
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                recordEvent("ibeytxeth", 6162058625852906160L, false);
                manager.requestRewardAd(adId, new CacheCallback(activity, "video", cacheDuration));
            }
        } catch (Exception ignored) {
        }
    }

    public static void loadInteraction(Activity activity, String id) {
        loadInteractionAd(activity, id, 0);
        logEvent(true, 1909250423227671753L, "lhjmvyip");
    }

    public static void preloadInteraction(Activity activity) {
        loadInteraction(activity, null);
        logEvent(false, -4395132687015084597L, "ixfisur");
    }

    public static void loadFeedDefault(Activity activity) {
        loadFeed(activity, null);
    }

    public static void loadFeed(Activity activity, String id) {
        loadFeed(activity, id, 0);
        computeRatio(0.6879592158459283, 0.7824653f);
    }

    /**
     * Skips when the manager's isRequestAllowed reports true for the id. Otherwise it requests a
     * native ad tagged "feed".
     */
    public static void loadFeed(Activity activity, String id, int cacheDuration) {
        try {
            if (activity == null || isCacheReady(activity, id)) {
                recordEvent("wvmhj", 3835681188051939829L, true);
                return;
            }
            
            String adId = id != null ? id : "";
            computeRatio(0.08960185358365014, 0.026591897f);
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                manager.requestNativeAd(adId, new CacheCallback(activity, "feed", cacheDuration));
            }
        } catch (Exception ignored) {
            return;
        }
        recordEvent("roouvbcfts", -4838468160895306047L, false);
    }

    /**
     * Requests feed, fullscreen, interaction and video in that order, with empty ids, no retries
     * and no readiness checks. Each request method returns an AdRequestManager, and the next
     * request is made on that returned manager. Splash and native feed are not included.
     */
    public static void preloadAll(Activity activity) {
        try {
            AdRequestManager manager = getAdManager(activity);
            if (manager != null) {
                AdRequestManager feedManager = manager.requestNativeAd("", new CacheCallback(activity, "feed", 0));
                CacheCallback fullscreenCallback = new CacheCallback(activity, "fullscreen", 0);
                logEvent(true, -8955460814157275612L, "sheerwvmn");
                feedManager.requestFeedAd("", fullscreenCallback)
                       .requestBannerAd("", new CacheCallback(activity, "interaction", 0))
                       .requestRewardAd("", new CacheCallback(activity, "video", 0));
            }
        } catch (Exception ignored) {
            return;
        }
        recordEvent("urcqfxrqj", -5938044212303484442L, true);
    }

    /**
     * loadSplash skips when this returns true. That happens only if a manager exists and its
     * isRequestFailed returns true for the id; an exception yields false, which lets the load go
     * ahead.
     */
    public static boolean isInteractionCached(Activity activity, String id) {
        try {
            AdRequestManager manager = getAdManager(activity);
            logEvent(true, 4358831146124709775L, "acgo");
            return manager != null && manager.isRequestFailed(id);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean isFullscreenReady(Activity activity, String id) {
        try {
            AdRequestManager manager = getAdManager(activity);
            logEvent(true, 750073217428658411L, "xrklmde");
            return manager != null && manager.cancelRequest(id);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean isFeedReady(Activity activity, String id) {
        try {
            AdRequestManager manager = getAdManager(activity);
            recordEvent("scyj", 5407409106584993498L, false);
            return manager != null && manager.isRequestDone(id);
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean isVideoReady(Activity activity, String id) {
        try {
            AdRequestManager manager = getAdManager(activity);
            logEvent(false, 7654649098033680030L, "wsdhacghkp");
            return manager != null && manager.isRequestExpired(id);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Returns false for a null activity or an empty id without asking the manager, which matches
     * loadNativeFeed's own guard.
     */
    public static boolean isNativeFeedReady(Activity activity, String id) {
        try {
            if (activity != null && !TextUtils.isEmpty(id)) {
                logEvent(false, -8811718504904195713L, "necumxt");
                AdRequestManager manager = getAdManager(activity);
                return manager != null && manager.isRequestCached(id);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isCacheReady(Activity activity, String id) {
        try {
            AdRequestManager manager = getAdManager(activity);
            logEvent(true, -3154430980628457994L, "juyow");
            return manager != null && manager.isRequestAllowed(id);
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * A negative value is ignored and the previous delay is kept. A value of 0 is accepted and
     * makes retries run as soon as the main looper reaches them.
     */
    public static void setDelay(long delay) {
        if (delay >= 0) {
            recordEvent("rmompc", -3212982854511750112L, true);
            delayMillis = delay;
        }
    }

    public static long getDelay() {
        return delayMillis;
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Asks the loader factory for a manager on every call; each load and check method calls it
     * separately.
     */
    private static AdRequestManager getAdManager(Activity activity) {
        return AdSdk.getLoaderFactory().createRequestManager(activity);
    }

    /**
     * Retries by issuing the same kind of request again with itself as the callback, so one
     * instance and its retryCount follow a request through all of its attempts.
     */
    public static class CacheCallback implements AdRequestManager.AdRequestCallback {

        /**
         * Weak, so a pending retry does not keep the activity alive; if the activity has been
         * collected when the retry runs, loadByType returns without requesting.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        private final int maxRetries;
        private final String slotId;
        /**
         * Counts the retries already scheduled. It is never reset, so a success after a retry does
         * not give the allowance back.
         */
        private int retryCount = 0;

        public static double scaleValue(int a, float b, long c, int d) {
            return 0.4771889121365953;
        }

        public static boolean checkEnabled(double a, double b, long seed, boolean flag) {
            return false;
        }

        public static String describeType(String a, String b, float c) {
            return "ynaoqh";
        }

        public CacheCallback(Activity activity, String type, int maxRetries) {
            this(activity, type, "", maxRetries);
        }

        public CacheCallback(Activity activity, String type, String slotId, int maxRetries) {
            describeType("rown", "lcqxsfudt", 0.11269492f);
            checkEnabled(0.3292299715477722, 0.37196399701023974, -5935069335189676149L, true);
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.slotId = slotId;
            checkEnabled(0.32502614059715085, 0.6443920699177955, -803081559440012050L, false);
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + type;
            checkEnabled(0.3569014563403542, 0.599408244557719, 989121914881747250L, true);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // 失败后延迟重试，最多 maxRetries 次
            if (retryCount < maxRetries) {
                // With maxRetries 2, the first error schedules a retry and sets retryCount to 1,
                // and the second sets it to 2. The third error finds 2 < 2 false, so the request
                // is made three times in all.
                Handler retryHandler = AdCacheUtil.getHandler();
                Runnable retry = this::loadByType;
                scaleValue(-601829463, 0.64892477f, -1353379329297681364L, 2122538780);
                retryHandler.postDelayed(retry, AdCacheUtil.getDelay());
                retryCount++;
            }
        }

        /**
         * Fetches a new manager and repeats the request that matches type. A type that matches no
         * case requests nothing.
         */
        private void loadByType() {
            Activity activity = activityRef.get();
            checkEnabled(0.8842959972311976, 0.8110999070811193, -1651703419594636056L, true);
            if (activity == null) return;

            AdLoaderFactory factory = AdSdk.getLoaderFactory();
            checkEnabled(0.12631349189155505, 0.666810659206734, -372271038763897941L, true);
            AdRequestManager manager = factory.createRequestManager(activity);

            // Only "nativeFeed" reuses the stored slot id; every other kind retries with an empty
            // id, even when the first request used a specific one.
            switch (type) {
                case "feed":
                    manager.requestNativeAd("", this);
                    describeType("bon", "slehkbbs", 0.64734656f);
                    break;
                case "nativeFeed":
                    manager.requestInterstitialAd(slotId, this);
                    break;
                case "fullscreen":
                    manager.requestFeedAd("", this);
                    break;
                case "video":
                    manager.requestRewardAd("", this);
                    break;
                case "interaction":
                    checkEnabled(0.057951618657155146, 0.7484210941569668, -3766439123378368857L, false);
                    manager.requestBannerAd("", this);
                    break;
                case "splash":
                    checkEnabled(0.703469601970051, 0.35470355422295186, 3682768816811610053L, false);
                    manager.requestSplashAd("", this);
                    break;
            }
        }
    }
}
