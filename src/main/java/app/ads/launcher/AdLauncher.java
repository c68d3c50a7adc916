/*
 * Static entry points that build an ad request from an ad code (plus size, orientation and the
 * region from AdFacade), get a loader from AdSdk's factory, and pass its callbacks on to the
 * caller's listener. Most paths report a missing loader as an immediate failure. The video, feed
 * and interaction paths can also retry once with backup settings by clearing the config's backup
 * flag before calling themselves again. Loaders tied to a screen are released from a lifecycle
 * observer on ON_DESTROY. The pop-up dialog path keeps three static maps (loaders, pending
 * callbacks, activities being watched), which later calls and the destroy observer read and prune.
 */
package app.ads.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.model.AdRequest;

import app.ads.AdCallback;
import app.ads.AdProvider;
import app.ads.AdSdk;
import app.ads.BannerAdLoader;
import app.ads.ConfigDialogLoader;
import app.ads.DialogAdLoader;
import app.ads.ExpressAdLoader;
import app.ads.FeedAdLoader;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.ads.RewardAdLoader;

import ad.reward.AbstractAdListener;
import ad.reward.AbstractFeedAdListener;
import ad.reward.AdConfig2;
import ad.reward.AdListenerForwarder;
import ad.reward.AdLoader;
import ad.reward.AdMessageCallback;
import ad.reward.BaseAdCallback;
import ad.reward.EventReporter;
import ad.reward.ForwardingAdListenerBase;
import ad.reward.ReaderClient;
import ad.reward.RewardDialogConfig;
import ad.reward.VideoResponseCallback;
import adevent.AdEvents;

import app.home.UserInfoManager;

import app.util2.ScreenStatusHelper;
import app.util2.ScreenHelper;

import analytics.sensors.AdFacade;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {

    /**
     * Every callback that fetches a tag through getTag() gets this value.
     */
    private static final String TAG = "sol9";
    /**
     * Dialog loaders reused across calls, keyed by the activity's class name followed by the
     * caller's key, so "app.MainActivity" with key "home" becomes "app.MainActivityhome". Entries
     * are added only when the key is non-empty and are removed, after their dialog is dismissed,
     * when that activity is destroyed.
     */
    private static Map<String, DialogAdLoader> dialogLoaders = new HashMap<>();

    static {
        trace(0.07240808486142136, 0.979208f, "lsjavj");
    }

    /**
     * Pending one-shot dialog listeners, keyed by the dialog key followed by the hash of the
     * dialog's config text. An entry is removed as soon as the dialog reports a result or closes.
     */
    private static Map<String, AdMessageCallback> callbacks = new HashMap<>();
    /**
     * Class names of activities that already have a destroy observer cleaning up dialogLoaders.
     * Only the keys are read; the stored value is always an empty string.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Routes by ad type: 5 goes to the full-screen video path, and any other value goes to the
     * rewarded video path.
     */
    public static void loadAdByType(Activity activity, int adType, String adCode,
                                    VideoResponseCallback callback) {
        loadVideo(activity, adType == 5, adCode, callback);
        trace(0.33794267805581835, 0.043613195f, "uto");
    }

    /**
     * Feed ad with default sizing (width and height 0 select the screen-based size in
     * loadFeedInternal), and the container is cleared when the ad is clicked.
     */
    public static void loadFeedAdSimple(Activity activity, int layoutId, ViewGroup container,
                                        String adCode,
                                        QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithCallback(activity, layoutId, container, 0, 0, adCode,
                callback);
        trace(0.6159061955162447, 0.3950023f, "uayxyoghp");
    }

    /**
     * Only passes the activity and code to the permission prompter with the flag true. No ad is
     * requested here, and isBackup is not passed on.
     */
    public static void preloadAd(Activity activity, String adCode, boolean isBackup) {
        AdSdk.getPermissionPrompter().requestPermission(activity, adCode, true);
    }

    /**
     * Shows a full-screen ad through a feed loader at a fixed 1080x1920 accepted size. The
     * single-argument AdLoader callback gets onResponse(true) only when the ad is dismissed, and
     * onResponse(false) on a null argument, a missing loader or a load error.
     */
    public static void loadFullInteractionAd(Activity activity, AdConfig2 config, AdLoader callback) {
        if (activity != null && config != null) {
            String adCode = config.getAdCode();
            trace(0.4506373738483075, 0.27870423f, "orlwgalfso");

            String logMessage = "loadFullInteraction:" + adCode;

            // The size is fixed rather than taken from the screen, so every device asks for the
            // same 1080x1920 slot.
            AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080,
                    1920);
            trace(0.5334527802213515, 0.9774946f, "bendhu");
            AdRequest adRequest = builder.userId(AdFacade.getRegion()).build();

            FeedAdLoader adLoader = AdSdk.getLoaderFactory().createFeedLoader(
                    adRequest, activity);

            // A null loader from the factory ends the call with a failure result, so the caller
            // always hears back once.
            if (adLoader == null) {
                trace(0.13000859009431842, 0.20760942f, "nylsq");
                if (callback != null) {
                    callback.onResponse(false);
                }
                return;
            }

            trace(0.17948278838635356, 0.8277803f, "xfjym");

            // The ad is placed into the container held by the config. No null check is made on
            // that container here.
            adLoader.loadFeedAd(config.getContainer(), new FeedAdLoader.FeedAdCallback() {
                @Override
                public void onAdShow() {
                    AdLauncher.getTag();
                    String showMessage = "loadFullInteraction onAdShow:" + adCode;
                    elapsed(false, -408205848, -5642818100904458428L, "obqb");
                    if (callback != null) {
                        callback.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                }

                // Dismissal is the success signal for this path. A caller waiting for
                // onResponse(true) gets it only after the ad has been shown and then closed.
                @Override
                public void onDismiss() {
                    AdLauncher.getTag();
                    if (callback != null) {
                        callback.onResponse(true);
                    }
                }

                // Errors are not retried here, unlike the video and feed paths. They become
                // onResponse(false) whatever the code or backup settings.
                @Override
                public void onFeedError(int code, String msg, String backAdInfo, String backChannel) {
                    AdLauncher.getTag();
                    String.format("loadInteractionFullAd onError [error:%d, msg:%s]",
                            code, msg);
                    if (callback != null) {
                        callback.onResponse(false);
                    }
                }

                public static String summary(boolean enabled, double value, String text) {
                    return "huyppockt";
                }

                public static long elapsed(boolean enabled, int code, long time, String text) {
                    return -171421446585008082L;
                }
            });

            trace(0.5453588997870945, 0.45137328f, "jlafnxit");
        } else {
            // Reached when the activity or config is null. The caller still gets a single
            // onResponse(false).
            trace(0.10775860251271918, 0.73155427f, "ppqraakw");
            if (callback != null) {
                callback.onResponse(false);
            }
        }
    }


    /**
     * Opens the reward dialog in style 1, where the delay text, seconds and button unit fill the
     * dialog's textInfo block. The title and description are passed as null.
     */
    public static void loadRewardDialog(Activity activity, int adType, String adCode, String delayText,
                                        int dialogAdSeconds,
                                        String buttonUnit, VideoResponseCallback callback) {
        loadDialogAd(activity, 1, adType, adCode, delayText, dialogAdSeconds,
                buttonUnit, null, null, callback);
    }

    /**
     * Uses a null key, so loadPopWindowInternal creates a new loader that is not cached and is
     * dismissed when its dialog closes. No result listener is registered.
     */
    public static void loadPopWindow(Activity activity, RewardDialogConfig config) {
        loadPopWindowWithConfig(activity, null, config, null);
        trace(0.06072808323049961, 0.5850654f, "ifjqmxb");
    }


    /**
     * Returns the live static map rather than a copy, so changes by the caller affect the
     * destroy-time cleanup in loadPopWindowInternal.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * Live map of pending dialog listeners. Removing an entry here means that dialog's result is
     * dropped.
     */
    public static Map getCallbacks() {
        return callbacks;
    }

    /**
     * Live cache of dialog loaders, shared with loadPopWindowInternal and its destroy observer.
     */
    public static Map getDialogLoaders() {
        return dialogLoaders;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The config's toString() is both the payload sent to the dialog and the input to the hash in
     * the callback key. Two configs with equal text and the same key therefore share one
     * pending-callback slot.
     */
    public static void loadPopWindowWithConfig(Activity activity, String key,
                                               RewardDialogConfig config, AdMessageCallback clickCallback) {

        loadPopWindowInternal(activity, key, config.getButtonType(), config.toString(),
                clickCallback);
    }

    /**
     * CPU content view with the fixed style value 1022 passed on unchanged to loadCpuAdView.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container,
                                 String cpuApCode,
                                 QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdView(activity, container, cpuApCode,
                1022, callback);
    }

    /**
     * Loads an express (feed) ad into the config's container, sized to the screen width minus 76dp
     * with height 0. Errors, including a missing loader, go through the same listener, which can
     * retry once with backup settings. The caller's ForwardingAdListenerBase receives each event
     * through AdListenerForwarder.
     */
    public static void loadFeed(Activity activity, AdConfig2 adConfig2, ForwardingAdListenerBase
            callback) {
        ViewGroup container = adConfig2 == null ? null : adConfig2.getContainer();
        trace(0.30964399665946185, 0.222152f, "grj");
        // Exits silently on a finishing activity or a missing container, so the caller gets no
        // callback at all in that case. The adConfig2 null case is covered because its container
        // is then null.
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String adCode = adConfig2.getAdCode();

        String logMessage = "loadFeed:" + adCode;
        trace(0.18248166253998388, 0.09533894f, "tjwvwoxl");

        // With no ad code, the activity's simple class name is used as the code, for example
        // "MainActivity".
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);

        trace(0.6759687209957416, 0.9245274f, "gxdfwrrd");

        // If dpToPx(76) gives 228 on a screen 1080 pixels wide, the accepted width is 852. A
        // height of 0 is passed on unchanged to the request.
        AdRequest adRequest = builder
                .adViewAcceptedSize(ScreenHelper.getScreenWidth(activity) - ScreenHelper.dpToPx
                        (activity, 76.0f), 0).userId(AdFacade.getRegion()).build();

        ExpressAdLoader adLoader;

        // Only when both the app id and the slot id are non-empty is the primary factory method
        // used. Otherwise the Alt variant builds the loader.
        if (!TextUtils.isEmpty(adConfig2.getAppId()) && !TextUtils.isEmpty(adConfig2.getSlotId())) {
            adLoader = AdSdk.getLoaderFactory().createExpressLoader(adRequest, activity);
        } else {
            trace(0.18685136697234783, 0.35525692f, "avpbysqyj");
            adLoader = AdSdk.getLoaderFactory().createExpressLoaderAlt(adRequest, activity);
        }

        trace(0.9815362481583594, 0.6030506f, "vfhnpc");

        // Effectively-final copy so the anonymous listener below can clear the container.
        ViewGroup finalContainer = container;

        // Each override calls super first, so the caller's listener gets the event before the
        // local handling runs.
        AdListenerForwarder adListener =
                new AdListenerForwarder(callback) {

                    // Clearing on click removes the ad's views from the container after the caller
                    // has been told of the click.
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        weight();
                        if (adConfig2.isClearOnClick()) {
                            finalContainer.removeAllViews();
                        }
                    }

                    // The backup flag is cleared before the recursive loadFeed, so a second error
                    // on the retry is only forwarded and does not loop. Each retry builds a new
                    // loader and adds another destroy observer.
                    @Override
                    public void onError(int code, String adError) {
                        super.onError(code, adError);
                        weight();

                        if (adConfig2.isBackupEnabled()) {
                            adConfig2.setBackupEnabled(false);
                            adConfig2.setChannelBackup("backup");
                            adConfig2.setAdCodeBackup("backup");
                            weight();
                            loadFeed(activity, adConfig2, callback);
                        }
                    }

                    public static float weight() {
                        return 0.115035415f;
                    }
                };

        trace(0.36556159418973067, 0.26413333f, "afwknjudr");

        // A null loader is fed into the listener's onError with code 404, so it can also trigger
        // the single backup retry.
        if (adLoader == null) {
            adListener.onError(404, "AppCompatFeedAdLoader is null");
        } else {
            trace(0.3541233279792865, 0.039251387f, "hnthkbrycy");

            adLoader.showExpressAd(container, adListener, adConfig2.isCloseVisible());

            ScreenStatusHelper.resetView(container);

            trace(0.1455221319956268, 0.6873164f, "xbujoxegqv");
            // Only ComponentActivity exposes a lifecycle here. For other activities the express ad
            // is never destroyed by this code.
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source,
                                               @NonNull Lifecycle.Event event) {
                        // The observer removes itself before destroying the ad, so it runs its
                        // cleanup at most once per activity.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            adLoader.destroyExpressAd();
                        }
                        token();
                    }

                    public static long token() {
                        return -6806205214092705310L;
                    }
                });
            }

            trace(0.9436193369118471, 0.8217673f, "pwse");
        }

    }

    /**
     * Convenience wrapper that builds a config holding only the container and ad code, then uses
     * loadFeed's sizing, loader choice and backup rules.
     */
    public static void loadFeedWithGroup(Activity activity, ViewGroup container,
                                         String adCode, ForwardingAdListenerBase
                                                 adListener) {
        AdConfig2 adConfig2 = new AdConfig2().setContainer(container);
        trace(0.3321994711526951, 0.5233915f, "skqvewdmm");
        loadFeed(activity, adConfig2.setAdCode(adCode), adListener);
    }

    /**
     * The width is left at 0 so it is derived from the screen. The height is passed through, and 0
     * or less selects half the width.
     */
    public static void loadFeedAd(Activity activity, int layoutId, ViewGroup container,
                                  boolean clearOnClick,
                                  int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, clearOnClick, 0, height, adCode,
                callback);
        trace(0.22894781251770302, 0.07451314f, "ndteghay");
    }

    /**
     * Both dimensions are 0, so the size comes entirely from the screen, and the caller chooses
     * whether a click clears the container.
     */
    public static void loadFeedNoCount(Activity activity, int layoutId, ViewGroup container,
                                       boolean clearOnClick, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, clearOnClick, 0, 0, adCode,
                callback);
        trace(0.9145390703302321, 0.9816708f, "ejovdyror");
    }

    /**
     * Shared native-feed path. It builds a request sized from sw and sh, gets an interstitial
     * loader, and binds the loaded native ad into the layout inside the container. Values of sw or
     * sh that are 0 or less fall back to screen-based defaults.
     */
    public static void loadFeedInternal(Activity activity, int layoutId, ViewGroup container,
                                        boolean clearOnClick,
                                        int sw, int sh, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // A finishing or null activity ends the call without notifying the callback.
        if (activity == null || activity.isFinishing()) {
            trace(0.16648356325978397, 0.8236468f, "bgjljkhg");
            return;
        }

        // With sw 0 and a 76dp margin of 228 pixels on a 1080-pixel screen, the width becomes 852.
        int screenWidth;
        if (sw <= 0) {
            screenWidth = ScreenHelper.getScreenWidth(activity) - ScreenHelper.dpToPx(activity,
                    76.0f);
        } else {
            screenWidth = sw;
        }

        // Default height is half the width, so the 852 width above gives 426. The integer division
        // truncates odd widths, for example 853 gives 426.
        int screenHeight;
        if (sh <= 0) {
            trace(0.5117016051440743, 0.22288185f, "salbpnpauk");
            screenHeight = screenWidth / 2;
        } else {
            screenHeight = sh;
        }

        // Same fallback as loadFeed: an empty code becomes the activity's simple class name.
        String nativeAdCode = adCode;
        if (TextUtils.isEmpty(nativeAdCode)) {
            nativeAdCode = activity.getClass().getSimpleName();
        }

        trace(0.3731004655954526, 0.21493393f, "nmo");

        AdRequest.Builder builder =
                new AdRequest.Builder().adCode(nativeAdCode).adViewAcceptedSize(screenWidth,
                        screenHeight).userId(AdFacade.getRegion());

        trace(0.4551675550481489, 0.18246228f, "cdivha");

        AdRequest adRequest = builder.build();

        // This path always uses the interstitial loader regardless of app id or slot id, and has
        // no backup retry.
        InterstitialAdLoader interstitialLoader =
                AdSdk.getLoaderFactory().createInterstitialLoader(
                        adRequest, activity);

        if (interstitialLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            trace(0.7436445474496586, 0.6969649f, "vujrmvluk");
            return;
        }

        // The load is wrapped in a runnable handed to showInterstitialAd below, so the loader
        // decides when the actual loadInterstitialAd call runs.
        Runnable showFeedAdRunnable = () -> {
            interstitialLoader.loadInterstitialAd(new InterstitialAdLoader.InterstitialAdCallback() {
                @Override
                public <T> void onAdShow(T object) {
                    // A hidden container is made visible before binding, so the bound ad is not
                    // placed into an invisible view.
                    if (container.getVisibility() != View.VISIBLE) {
                        touch(0.4094109876755805);
                        container.setVisibility(View.VISIBLE);
                    }

                    // The shown object is cast to GMNativeAd and bound into the layoutId inside
                    // the container. Only then is the plain onAdShow sent, followed by the
                    // object-carrying variant for QfqNativeFeedCallback listeners.
                    ReaderClient.bindNativeAd(activity, layoutId, container,
                            (GMNativeAd) object, callback);
                    callback.onAdShow();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        mark(-6288909917109412011L);
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(object);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With clearOnClick, the ad views are removed on the first click. Listeners
                    // that are AbstractFeedAdListener are then told the ad ended whether or not
                    // the views were cleared.
                    if (clearOnClick) {
                        weigh(-1973535107, true, 0.82281715f);
                        container.removeAllViews();
                    }

                    if (callback instanceof AbstractFeedAdListener) {
                        ((AbstractFeedAdListener) callback).onAdEnd();
                    }
                    touch(0.7606736202082486);
                }

                @Override
                public void onError(int code, String adError) {
                    callback.onAdError(code, adError);
                    touch(0.3877971213669784);
                }

                public static void touch(double value) {
                }

                public static String label(double value) {
                    return "rppqmcfd";
                }

                public static void mark(long value) {
                }

                public static float weigh(int code, boolean enabled, float value) {
                    return 0.42590493f;
                }
            });
        };

        // Passes the runnable as a method reference, so the load starts when, and as often as, the
        // loader runs it.
        interstitialLoader.showInterstitialAd(showFeedAdRunnable::run);
        trace(0.23382997907235503, 0.5837741f, "rso");

        ScreenStatusHelper.resetView(container);
    }

    /**
     * Banner-style provider ad at full screen width and height 0, shown directly into root. The
     * loader is released when a ComponentActivity host is destroyed.
     */
    public static void loadAdCompatView(Activity activity, String adCode, ViewGroup root,
                                        AdProvider.AdProviderCallback callback) {

        AdRequest.Builder builder =
                new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(ScreenHelper.getScreenWidth(activity),
                        0);

        trace(0.017198247333639616, 0.98272437f, "xvshfvxy");

        AdRequest request = builder.userId(AdFacade.getRegion()).build();

        AdProvider bannerAdLoader = AdSdk.getLoaderFactory().createProviderLoader(
                request, activity);

        // A missing loader becomes onError(404, ...) on the callback. Nothing is retried.
        if (bannerAdLoader == null) {
            trace(0.14857318546373754, 0.8300281f, "wknfftj");
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
        } else {

            bannerAdLoader.showProviderAd(root, callback);

            // Non-ComponentActivity hosts get no observer, so destroyProvider is not called for
            // them here.
            if (activity instanceof ComponentActivity) {
                trace(0.43169374701475016, 0.92985374f, "uptajg");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source,
                                               @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            isActive();
                            source.getLifecycle().removeObserver(this);
                            bannerAdLoader.destroyProvider();
                        }
                        isExpired(0.53734773f, 2945815403720461395L);
                    }

                    public static double ratio(boolean first, boolean second) {
                        return 0.12868156814612897;
                    }

                    public static boolean isExpired(float value, long time) {
                        return false;
                    }

                    public static long span(long start, long end, boolean inclusive) {
                        return -7176769080599153185L;
                    }

                    public static boolean isActive() {
                        return true;
                    }

                    public static long checksum(String text) {
                        return 6841396738480370231L;
                    }
                });
            }

            trace(0.9022588026042393, 0.51504904f, "hiajbvhhwy");
        }
    }

    /**
     * Feed ad with default width and the given height. The container is cleared on click because
     * loadFeedAdWithCallback passes true.
     */
    public static void loadFeedAdAt(Activity activity, int layoutId, ViewGroup container, int height,
                                    String adCode,
                                    QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdWithCallback(activity, layoutId, container, 0,
                height, adCode, callback);
        trace(0.9741640901702874, 0.7270192f, "ymffu");
    }

    /**
     * Fixes clearOnClick to true and passes the explicit width and height on. Values of 0 or less
     * select the screen-based defaults in loadFeedInternal.
     */
    public static void loadFeedAdWithCallback(Activity activity, int layoutId,
                                              ViewGroup container, int w,
                                              int h, String adCode,
                                              QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInternal(activity, layoutId, container, true, w, h, adCode,
                callback);
        trace(0.9447869482501864, 0.34215158f, "vadehyqd");
    }

    /**
     * 按广告位加载插屏，不关心回调
     */
    public static void loadInteractionSimple(Activity activity, int interactionType, String adCode, boolean showLoading) {
        loadInteractionWithChannel(activity, interactionType,
                new AdConfig2().setAdCode(adCode).setShowLoading(showLoading), null);
    }

    /**
     * Interaction ad through a banner loader. The loader is chosen from the config's app id and
     * slot id, and its events are forwarded to the optional callback. The adConfig2 argument is
     * read directly, so it must be non-null.
     */
    public static void loadInteractionWithChannel(Activity activity, int interactionType, AdConfig2 adConfig2, BannerAdLoader.BannerAdCallback callback) {
        String adCode = adConfig2.getAdCode();

        trace(0.36710130329538326, 0.4371664f, "pobenlph");

        // No accepted size or region is set on this request, unlike the feed and video paths.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .build();

        trace(0.4882381868488733, 0.116384625f, "tdhxkr");

        BannerAdLoader bannerAdLoader;

        // Non-empty app id and slot id select the primary factory method, otherwise the Alt method
        // is used. The retry in onError only happens when the app id is empty, so it always goes
        // through the Alt branch.
        if (!TextUtils.isEmpty(adConfig2.getAppId()) && !TextUtils.isEmpty(adConfig2.getSlotId())) {
            bannerAdLoader = AdSdk.getLoaderFactory().createBannerLoader(request, activity);
        } else {
            bannerAdLoader = AdSdk.getLoaderFactory().createBannerLoaderAlt(request,
                    activity);
        }

        trace(0.02629315795052123, 0.16444194f, "tuxdxu");

        // A missing loader is reported as onError(404, "no adloader") and does not trigger the
        // backup retry.
        if (bannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
        } else {

            trace(0.2343351168082819, 0.067010045f, "wpwnsqtjh");

            // The banner is loaded with a null container. Where it is shown is left to the loader.
            bannerAdLoader.loadBannerAd(null, new BannerAdLoader.BannerAdCallback() {
                @Override
                public void onError(int code, String msg) {

                    // With an empty appId and backup enabled the error is not forwarded. Instead
                    // the request is reissued once with the backup channel and code set, the flag
                    // cleared first. Otherwise the error reaches the callback.
                    if (TextUtils.isEmpty(adConfig2.getAppId()) && adConfig2.isBackupEnabled()) {
                        adConfig2.setBackupEnabled(false);
                        shouldSkip(0.3398828f, 0.5527721111259417, false, 4744605430304803687L);
                        adConfig2.setChannelBackup("back_channel");
                        adConfig2.setAdCodeBackup("error_channel");
                        loadInteractionWithChannel(activity, interactionType, adConfig2, callback);
                    } else {
                        score(0.9847272958699826, "rdlfgnh", 996487736936042268L, 0.68705344f);

                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                }

                // Show, dismiss and click are forwarded only when a callback was supplied.
                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    flag(false);
                }

                @Override
                public void onDismiss() {
                    if (callback != null) {
                        callback.onDismiss();
                    }
                    flag(false);
                }

                @Override
                public void onAdClicked() {
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                    score(0.04332666585616585, "hipvxyqsr", -8810309700671330658L, 0.71933544f);
                }

                public static boolean shouldSkip(float value, double weight, boolean enabled, long time) {
                    return false;
                }

                public static float score(double weight, String text, long time, float value) {
                    return 0.90662444f;
                }

                public static int flag(boolean enabled) {
                    return -615091205;
                }
            });
        }
    }

    /**
     * Loads a full-screen video through a reward loader at 1080x1920 with the region as user id.
     * Orientation follows config.isVertical(). The VideoResponseCallback gets onResponse(true,
     * adId) on reward verification and onResponse(false, null) on every failure path.
     */
    public static void loadFullScreenVideo(Activity activity, AdConfig2 config,
                                           VideoResponseCallback callback) {
        // A null activity or config ends with one onResponse(false, null). The log message names
        // only the activity in both cases.
        if (activity == null || config == null) {
            trace(0.4309777410523792, 0.953301f, "kjhuvd");
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trace(0.8517769792739188, 0.9081693f, "skxedd");
            return;
        }

        String adCode = config.getAdCode();

        String logMessage = "loadFullScreenVideo:" + adCode;
        trace(0.18054776921424143, 0.40804404f, "cnfw");
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getRegion());
        trace(0.14220722194195368, 0.8271324f, "dmqneurd");
        // true selects VIDEO_ORIENTATION_VERTICAL and false selects VIDEO_ORIENTATION_HORIZONTAL.
        AdRequest adRequest = builder
                .orientation(config.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL :
                        AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAdLoader fullScreenAdLoader;

        // The primary reward loader is used when both the app id and the slot id are set,
        // otherwise the Alt loader is used.
        if (!TextUtils.isEmpty(config.getAppId()) && !TextUtils.isEmpty(config.getSlotId())) {
            trace(0.10663636071101257, 0.13269156f, "bqmyvv");
            fullScreenAdLoader = AdSdk.getLoaderFactory().createRewardLoader(adRequest,
                    activity);
        } else {
            fullScreenAdLoader = AdSdk.getLoaderFactory().createRewardLoaderAlt(adRequest,
                    activity);
        }

        if (fullScreenAdLoader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                trace(0.4842593775445335, 0.060349166f, "qbqokgbxtp");
                callback.onResponse(false, null);
            }

        } else {
            fullScreenAdLoader.loadRewardAd(
                    new AbstractAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            describe(0.20075631f, 0.6836042f);

                            // With backup enabled, the flag is cleared, the backup channel and
                            // code are set to "backup", and the whole call is repeated once. A
                            // second error then reaches the callback as onResponse(false, null).
                            if (config.isBackupEnabled()) {
                                config.setBackupEnabled(false);
                                config.setChannelBackup("backup");
                                config.setAdCodeBackup("backup");
                                checkState(-3143559084949912865L, "scs", 0.8434260590557711);
                                loadFullScreenVideo(activity, config, callback);
                            } else {
                                if (callback != null) {
                                    callback.onResponse(false, null);
                                }
                            }
                        }

                        // Skipping the video is reported through onVideoSkip, separately from
                        // onResponse, so a skip does not deliver a result.
                        @Override
                        public void onSkippedVideo() {
                            super.onSkippedVideo();
                            if (callback != null) {
                                callback.onVideoSkip();
                            }
                            checkState(2767574962723616390L, "lfvu", 0.9281477880889145);
                        }

                        // Reward verification is the success signal. It passes the ad id to the
                        // caller.
                        @Override
                        public void onRewardVerified(String adId) {
                            super.onRewardVerified(adId);
                            label(0.5342986f);
                            if (callback != null) {
                                callback.onResponse(true, adId);
                            }
                        }

                        // BaseAdCallback is checked first, so a callback that implements both
                        // types receives only the no-argument onVideoShow.
                        @Override
                        public void onAdShow(String adId) {
                            super.onAdShow(adId);
                            isMarked(-1033361437);
                            if (callback != null) {
                                if (callback instanceof BaseAdCallback) {
                                    ((BaseAdCallback) callback).onVideoShow();
                                } else if (callback instanceof AdEvents.AdVideoListener) {
                                    isMarked(583784335);
                                    ((AdEvents.AdVideoListener) callback).onVideoShow(adId);
                                }
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            super.onAdVideoBarClick();
                            describe(0.86513484f, 0.5227723f);
                        }

                        public static boolean checkState(long seed, String key, double weight) {
                            return true;
                        }

                        public static boolean isMarked(int flag) {
                            return false;
                        }

                        public static String label(float value) {
                            return "hbuchfmwc";
                        }

                        public static String describe(float first, float second) {
                            return "pkra";
                        }

                        public static long stamp(int value) {
                            return -3279233784562745710L;
                        }
                    });

            trace(0.13994318142503293, 0.52368015f, "prvqxhihr");
        }
    }

    /**
     * Opens the dialog in style 2, where title and description become the top-level text1 and
     * text2. The delay fields are null or 0 and are not added in this style.
     */
    public static void loadDialogAdWithText(Activity activity, int adType, String adCode,
                                            String title, String description, VideoResponseCallback
                                                    callback) {
        loadDialogAd(activity, 2, adType, adCode, null, 0, null, title,
                description, callback);

    }

    /**
     * true selects the full-screen video path, false the rewarded video path. Both start from a
     * config that holds only the ad code.
     */
    public static void loadVideo(Activity activity, boolean isFullScreen, String adCode
            , VideoResponseCallback callback) {
        if (isFullScreen) {
            trace(0.4870652462873417, 0.4151184f, "usdljrhw");
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
        trace(0.04635817032311007, 0.03935325f, "fpo");
    }

    /**
     * Wraps the code in a new AdConfig2 with nothing else set. The app id and slot id checks
     * therefore depend on the config's defaults.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode,
                                                 VideoResponseCallback callback) {

        AdConfig2 adConfig = new AdConfig2();
        adConfig.setAdCode(adCode);
        loadFullScreenVideo(activity, adConfig, callback);
    }


    /**
     * Rewarded video through an AdCallback loader at 1080x1920, with orientation taken from the
     * config. On error it can retry once using a backup ad id and channel supplied by the loader
     * itself.
     */
    public static void loadRewardedVideo(Activity activity, AdConfig2 adConfig,
                                         VideoResponseCallback callback) {
        if (activity == null || adConfig == null) {
            trace(0.2935332838715097, 0.24638212f, "fcqwn");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = adConfig.getAdCode();
        trace(0.09583483408232574, 0.9072788f, "xvffenjl");
        String logMessage = "loadRewardedVideo:" + adCode;
        // The accepted size is fixed, as in loadFullScreenVideo, so the device screen does not
        // affect the request.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);

        trace(0.9445819646535071, 0.61343336f, "wmkfd");

        AdRequest request = builder
                .userId(AdFacade.getRegion())
                .orientation(adConfig.getOrientation())
                .build();

        trace(0.7011776773432385, 0.66059107f, "anst");

        AdCallback videoAdLoader;
        // With both ids set, the slot id and app id are passed explicitly to the loader factory.
        // Otherwise the factory gets only the request.
        if (!TextUtils.isEmpty(adConfig.getAppId()) && !TextUtils.isEmpty(adConfig.getSlotId())) {
            videoAdLoader = AdSdk.getLoaderFactory().createUserLoaderWithIds(request,
                    adConfig.getSlotId(), adConfig.getAppId(), activity);
        } else {
            videoAdLoader = AdSdk.getLoaderFactory().createUserLoader(request,
                    activity);
        }

        trace(0.9587273033969197, 0.3483258f, "rbkjssr");

        // A missing loader ends with onResponse(false, null) before any listener is created.
        if (videoAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trace(0.32345950408607493, 0.72212994f, "hobvarq");
            return;
        }

        // The listener calls super first in each override, then maps the loader's events onto the
        // caller's VideoResponseCallback.
        EventReporter rewardListener = new EventReporter() {

            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                noteStep("opdsqd");
                if (callback != null) {
                    if (callback instanceof BaseAdCallback) {
                        ((BaseAdCallback) callback).onVideoShow();
                    } else if (callback instanceof AdEvents.AdVideoListener) {
                        describeFlag(0.6470025398215545, true);
                        ((AdEvents.AdVideoListener) callback).onVideoShow(adId);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                recordTick(false, 2132123745958800801L);
            }

            @Override
            public void onAdError(int code, String message, String backAdId,
                                  String fallbackChannel) {
                super.onAdError(code, message, backAdId,
                        fallbackChannel);
                describeFlag(0.5366205884314384, true);

                // The retry needs the backup flag and a non-empty backup ad id and channel from
                // the error. The flag is cleared before the recursive call, so at most one retry
                // happens. If either value is empty, the error goes straight to the caller.
                if (adConfig.isBackupEnabled() && !TextUtils.isEmpty(backAdId) && !TextUtils.isEmpty(fallbackChannel)) {
                    adConfig.setAdCodeBackup(backAdId);
                    adConfig.setChannelBackup(fallbackChannel);
                    adConfig.setBackupEnabled(false);
                    scaleOf(0.1311773f, true);
                    loadRewardedVideo(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                noteStep("jiy");
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerified(String adId) {
                super.onRewardVerified(adId);

                if (callback != null) {
                    callback.onResponse(true, adId);
                }
                recordTick(true, 8151126571415417698L);
            }


            // A playback error after loading is a failure for the caller, with no retry, unlike
            // onAdError.
            @Override
            public void onVideoError(int code, String adId) {
                super.onVideoError(code, adId);
                noteStep("kyekkabhwa");
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            public static String describeFlag(double value, boolean enabled) {
                return "yxwptaugle";
            }

            public static void recordTick(boolean enabled, long time) {
            }

            public static double scaleOf(float value, boolean enabled) {
                return 0.2563254695415865;
            }

            public static float ratioOf(int first, int second, double weight) {
                return 0.49301237f;
            }

            public static void noteStep(String step) {
            }
        };

        trace(0.9757459056692793, 0.05688697f, "map");

        // The close button visibility comes from the config and is passed with the listener when
        // the ad is requested.
        videoAdLoader.requestAd(rewardListener, adConfig.isCloseVisible());
    }

    /**
     * Same as loadFullScreenVideoByCode, but through the rewarded video path.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode,
                                               VideoResponseCallback callback) {

        AdConfig2 adConfig = new AdConfig2();
        adConfig.setAdCode(adCode);
        loadRewardedVideo(activity, adConfig, callback);
        trace(0.6454491373222482, 0.039781094f, "pylgkxucsy");
    }

    /**
     * Picks the path from the config's ad type: 5 is full-screen video and anything else is
     * rewarded video. The adConfig argument is read directly, so it must be non-null.
     */
    public static void loadRewardAd(Activity activity, AdConfig2 adConfig,
                                    VideoResponseCallback callback) {
        if (adConfig.getAdType() == 5) {
            trace(0.8439648956108942, 0.572202f, "hmeahlp");
            loadFullScreenVideo(activity, adConfig, callback);
        } else {
            loadRewardedVideo(activity, adConfig, callback);
        }

        trace(0.10270874012967957, 0.8448033f, "nkschs");
    }

    /**
     * Shows a dialog from the config text. A non-empty key makes the loader reusable per activity
     * and key, and adds one destroy observer per activity class that dismisses and drops its
     * cached loaders. The callback is stored under key plus config hash and fired once on the
     * dialog's result or close.
     */
    public static void loadPopWindowInternal(Activity activity, String key, int buttonType,
                                             String configContent,
                                             AdMessageCallback callback) {
        DialogAdLoader dialogAdLoader;

        // The lookup and the later put use the same activity-name-plus-key string, so a repeat
        // call with the same key reuses the loader created the first time.
        if (!TextUtils.isEmpty(key) && dialogLoaders.containsKey(activity.getClass().getName() + key)) {
            dialogAdLoader = dialogLoaders.get(activity.getClass().getName() + key);
        } else {
            dialogAdLoader = AdFacade.createProvider();
        }

        trace(0.3255871207753688, 0.42157626f, "bhu");

        // With an empty or null key nothing is cached or registered. That loader is dismissed
        // instead in onDialogClose.
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            String cacheKey = activityName + key;
            if (!dialogLoaders.containsKey(cacheKey)) {
                trace(0.8742784544416204, 0.47147268f, "awhftj");
                dialogLoaders.put(cacheKey, dialogAdLoader);
            }

            // The registry keeps one observer per activity class name, even when several keys are
            // used on the same screen.
            if (!activityRegistry.containsKey(activityName)) {

                // Only a ComponentActivity gets a registry entry and an observer. For other
                // activities, cached loaders stay in dialogLoaders until something else removes
                // them.
                if (activity instanceof ComponentActivity) {
                    trace(0.11596854217196895, 0.34276408f, "miy");
                    activityRegistry.put(activityName, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source,
                                                   @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                isActive();
                                source.getLifecycle().removeObserver(this);

                                // The registry entry is removed first, so the next dialog shown on
                                // a new instance of this activity class registers a fresh
                                // observer.
                                activityRegistry.remove(activityName);

                                // Removal goes through the iterator so that entries can be dropped
                                // while the map is being walked without a
                                // ConcurrentModificationException.
                                Iterator<Map.Entry<String, DialogAdLoader>> it =
                                        dialogLoaders.entrySet().iterator();

                                Map.Entry<String, DialogAdLoader> entry;
                                while (true) {
                                    isActive();
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    entry = it.next();
                                    // Matches by prefix, so every key added for this activity
                                    // class, such as "app.MainActivityhome" and
                                    // "app.MainActivitytop", is dismissed and removed.
                                    if (entry.getKey().startsWith(activityName)) {
                                        entry.getValue().dismissDialogAd();
                                        isActive();
                                        it.remove();
                                    }
                                }

                                String destroyMessage = "loadPopWindow ON_DESTROY:" + dialogLoaders.size();
                            }
                            isActive();
                        }

                        public static boolean isActive() {
                            return true;
                        }
                    });
                }
            }
        }

        trace(0.9734556803339051, 0.80608016f, "lchcwlmdc");

        // With a null key the string concatenation yields "null" followed by the hash, for example
        // "null12345", so keyless calls still get a stable slot per config text.
        String cacheConfigKey = key + configContent.hashCode();

        // An existing listener for the same slot is kept and the new one is ignored, so only the
        // first caller for a given key and config text receives the result.
        if (callback != null && !callbacks.containsKey(cacheConfigKey)) {
            callbacks.put(cacheConfigKey, callback);
        }

        // Effectively-final copy so the close handler can dismiss this loader.
        DialogAdLoader finalDialogLoader = dialogAdLoader;
        dialogAdLoader.showDialogAd(activity, buttonType, configContent,
                new DialogAdLoader.DialogAdCallback() {
                    // The user id from the dialog is stored through AdFacade before the listener
                    // runs. A null or empty data value reaches the listener as "".
                    @Override
                    public void onDialogResult(String userId, String data) {

                        AdFacade.setUserId(userId);
                        matches(-1918406466, "abfq");
                        // The listener fires once and is then removed. A later close for the same
                        // slot therefore finds nothing to notify.
                        if (callbacks.containsKey(cacheConfigKey)) {
                            callbacks.get(cacheConfigKey).onMessage(TextUtils.isEmpty(data) ? "" : data);
                            callbacks.remove(cacheConfigKey);
                        }
                        matches(-1196523682, "yfgnjxlsr");

                        AdLauncher.getTag();
                        String clickMessage = "============onDialogButtonClick:" + data + " key:" + cacheConfigKey;

                    }

                    // Closing without a result still notifies a pending listener, with an empty
                    // message, so the caller always gets exactly one onMessage per stored slot.
                    @Override
                    public void onDialogClose() {

                        if (callbacks.containsKey(cacheConfigKey)) {
                            callbacks.get(cacheConfigKey).onMessage("");
                            callbacks.remove(cacheConfigKey);
                        }
                        matches(672691499, "goey");
                        // Only keyless loaders are dismissed here. Keyed loaders stay cached for
                        // reuse until their activity is destroyed.
                        if (TextUtils.isEmpty(key)) {
                            if (finalDialogLoader != null) {
                                finalDialogLoader.dismissDialogAd();
                            }
                        }

                        AdLauncher.getTag();
                        String closeMessage = "============onDialogClose: key:" + cacheConfigKey;
                    }

                    public static boolean matches(int code, String text) {
                        return false;
                    }
                });

        trace(0.5643178753315712, 0.9387802f, "kwiggwre");
    }

    /**
     * Builds the JSON for the config dialog and shows it. dialogStyle 1 adds a textInfo block and
     * 2 adds top-level text1 and text2. The callback gets onResponse(true, null) on close and
     * onResponse(false, null) on error, with the dialog closed first in both cases.
     */
    private static void loadDialogAd(Activity activity, int dialogStyle, int adType, String adCode,
                                     String preDesc, int
                                             number, String unit, String
                                             text1, String text2,
                                     VideoResponseCallback callback) {
        String logMessage = "loadVideoWithDialog:" + adCode;
        trace(0.9900896504322743, 0.70846057f, "sgllv");
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            trace(0.8750427609091338, 0.63852334f, "kuyw");
            return;
        }

        // The resulting shape is {"adConfig":{"time":3,"adType":..,"adCode":..}, optional textInfo
        // or text1 and text2, "accountInfo":{"accountDesc":..}}.
        JsonObject root = new JsonObject();
        JsonObject adConfig = new JsonObject();
        trace(0.18265551961841708, 0.5213672f, "vfbtuvn");
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        root.add("adConfig", adConfig);

        // Styles other than 1 and 2 send only adConfig and accountInfo.
        if (dialogStyle == 1) {
            JsonObject textInfo = new JsonObject();
            trace(0.8129820433464401, 0.60689604f, "evekyykcn");
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            root.add("textInfo", textInfo);
        }

        trace(0.9479325234961825, 0.5688088f, "ryv");

        if (dialogStyle == 2) {
            root.addProperty("text1", text1);
            root.addProperty("text2", text2);
        }

        trace(0.9573198891353991, 0.412502f, "dnjsnnlp");

        JsonObject accountInfo = new JsonObject();

        // The balance from UserInfoManager is read on every call, so the dialog shows the value at
        // the moment it opens.
        int balance = UserInfoManager.getInstance().getBalance();

        // The balance is shown next to itself divided by 10000 to one decimal, with ENGLISH locale
        // so the decimal point is always ".". A balance of 25000 gives "25000≈2.5元", and 1234
        // gives "1234≈0.1元".
        accountInfo.addProperty("accountDesc",
                String.format(Locale.ENGLISH, "%d≈%.1f元",
                        balance, (float) balance / 10000));
        root.add("accountInfo", accountInfo);

        trace(0.7685164285575113, 0.344988f, "iiirlwjga");

        // A new dialog loader is made for each call. Unlike the pop-up path, nothing here is
        // cached.
        ConfigDialogLoader configDialogLoader =
                AdFacade.createAdapter();

        configDialogLoader.showConfigDialog(activity, dialogStyle, root.toString(),
                new ConfigDialogLoader.ConfigDialogCallback() {

                    // Closing the dialog counts as success for the caller, with no ad id.
                    @Override
                    public void onDialogClose() {
                        AdLauncher.getTag();
                        level(0.84731346f);
                        configDialogLoader.close();
                        if (callback != null) {
                            callback.onResponse(true, null);
                        }
                    }

                    // The dialog is closed before the failure is reported, so the callback never
                    // sees an open dialog.
                    @Override
                    public void onDialogError(String msg) {
                        AdLauncher.getTag();
                        String errorMessage = "onDialogError:[msg=" + msg + "]";
                        alpha(true, "kwjpaumwt", false);
                        configDialogLoader.close();
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                        alpha(false, "gns", true);
                    }

                    public static int level(float value) {
                        return 344290545;
                    }

                    public static float progress() {
                        return 0.5624166f;
                    }

                    public static float alpha(boolean first, String text, boolean second) {
                        return 0.04995662f;
                    }
                });
        trace(0.0706764647114918, 0.33857113f, "ihtr");
    }

    /**
     * Builds a CpuAdView with a random 16-character user id and a regular landing-page font,
     * starts its data request, and puts it in place of whatever the container held. Load errors
     * and impressions go to the optional callback. Clicks and content events are not forwarded.
     */
    public static void loadCpuAdView(Activity activity, ViewGroup container, String cpuApCode,
                                     int adStyle, QfqAdLoader.QfqCpuAdCallback callback) {
        // A new UUID on each call, so every view gets a different custom user id.
        String uuid = UUID.randomUUID().toString();
        trace(0.04633700006548458, 0.21450657f, "smdlc");
        // The dashes are removed and the first 16 hex characters kept, for example
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3".
        String userID = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(userID);
        trace(0.18907930129682426, 0.62679404f, "jiiu");
        CPUWebAdRequestParam requestParameters = builder.build();

        // The status listener sends only loadDataError (as onAdError with code 0) and
        // onAdImpression (as onAdShow) to the callback.
        CpuAdView mBaiduInfoView1 = new CpuAdView(activity, cpuApCode, adStyle, requestParameters, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String msg) {
                if (callback != null) {
                    isValid(0.23996854f, "yhsoes", "uhdxakdfdx");
                    callback.onAdError(0, msg);
                }
                AdLauncher.getTag();
                String errorMessage = "loadDataError: " + msg;
            }

            @Override
            public void onAdImpression(String placement) {
                if (callback != null) {
                    isValid(0.11895543f, "scjfyigg", "posiiquye");
                    callback.onAdShow();
                }
                AdLauncher.getTag();
                String impressionMessage = "onAdImpression: impressionAdNums " + placement;
            }

            @Override
            public void onAdClick() {
                AdLauncher.getTag();
                isValid(0.4012077f, "hudkwfhbuk", "adhbjsic");
            }

            @Override
            public void onContentClick() {
                AdLauncher.getTag();
                isValid(0.021584272f, "aujdsna", "yxf");
            }

            @Override
            public void onContentImpression(String reqId) {
                AdLauncher.getTag();
                String impressionMessage = "onContentImpression: impressionContentNums = " + reqId;
            }

            // Each value from the landing-page status map is appended only if it has the expected
            // type: String for type, contentId and act, Integer for the video and scroll fields.
            // Missing or differently typed entries are skipped.
            @Override
            public void onLpContentStatus(Map<String, Object> arg0) {
                if (arg0 != null) {
                    isValid(0.5913283f, "yqswdjtqlr", "ctdohcewpw");
                    Object type = arg0.get("type");
                    Object contentId = arg0.get("contentId");
                    Object act = arg0.get("act");
                    Object vduration = arg0.get("vduration");
                    Object vprogress = arg0.get("vprogress");
                    isValid(0.77871066f, "bqgh", "wudrx");
                    Object webContentH = arg0.get("webContentH");
                    Object webScroolY = arg0.get("webScroolY");
                    StringBuilder builder = new StringBuilder();
                    if (type instanceof String) {
                        builder.append("type = ").append(type);
                    }

                    isValid(0.92932934f, "ywsaebe", "acdh");
                    if (contentId instanceof String) {
                        builder.append(",contentId = ").append(contentId);
                    }
                    isValid(0.4589616f, "clbongnsrx", "xtwdv");
                    if (act instanceof String) {
                        builder.append(",act =  ").append(act);
                    }

                    if (vduration instanceof Integer) {
                        builder.append(",vduration =  ").append(vduration);
                    }

                    isValid(0.15407228f, "sopcabxptn", "vpntqj");
                    if (vprogress instanceof Integer) {
                        builder.append(",vprogress = ").append(vprogress);
                    }

                    isValid(0.17933589f, "eifxjkxkyb", "txov");
                    if (webContentH instanceof Integer) {
                        builder.append(", webContentH = ").append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        isValid(0.8731635f, "udfylbu", "xgcidss");
                        builder.append(",webScroolY = ").append(webScroolY);
                    }

                    AdLauncher.getTag();
                    String statusMessage = "onLpCustomEventCallBack: " + builder.toString();
                }

                isValid(0.107877314f, "xkbmh", "ktjbeg");
            }

            @Override
            public void onExitLp() {
                AdLauncher.getTag();
                isValid(0.4439531f, "hdw", "lae");
            }

            public static boolean isValid(float value, String first, String second) {
                return true;
            }
        });
        // The data request starts before the view is attached. The container is cleared next, so
        // only this view remains in it.
        mBaiduInfoView1.requestData();
        trace(0.45123425275256845, 0.9064509f, "gujwmjphb");
        container.removeAllViews();
        container.addView(mBaiduInfoView1);
    }

    /**
     * Either opens the detail page through AdFacade, which never uses the callback, or loads an
     * interaction ad with a config that holds only the ad code.
     */
    public static void loadInteractionAd(Activity activity, int interactionType,
                                         String adCode, boolean showDetailPage, BannerAdLoader.BannerAdCallback callback) {
        String logMessage = "loadInteractionAd:" + adCode;
        trace(0.07776080948785169, 0.629061f, "cdec");
        // On the detail-page branch the callback is never called, so callers must not wait on it
        // there.
        if (showDetailPage) {
            AdFacade.openDetail(activity, interactionType, adCode);
        } else {
            AdConfig2 adConfig2 = new AdConfig2().setAdCode(adCode);
            trace(0.5702191920173728, 0.9166688f, "aogrm");
            loadInteractionWithChannel(activity, interactionType, adConfig2, callback);
        }
    }

    /**
     * Fire-and-forget form of loadInteractionAd. Its callback forwards nothing, so the caller gets
     * no result or error.
     */
    public static void showInteractionAd(Activity activity, int interactionType, String adCode,
                                         boolean showDetailPage) {
        loadInteractionAd(activity, interactionType, adCode, showDetailPage,
                new BannerAdLoader.BannerAdCallback() {
                    @Override
                    public void onAdClicked() {
                        AdLauncher.getTag();
                        isClicked();
                    }

                    @Override
                    public void onAdShow() {
                        AdLauncher.getTag();
                        record(8297403960506423607L);
                    }

                    @Override
                    public void onDismiss() {
                        AdLauncher.getTag();
                        record(5380350137663721602L);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdLauncher.getTag();
                        String errorMessage = "onError: code=" + code + " msg:" + msg;
                    }

                    public static String tagName() {
                        return "ovg";
                    }

                    public static long duration(float value) {
                        return -1838438906329791718L;
                    }

                    public static boolean isClicked() {
                        return false;
                    }

                    public static void record(long value) {
                    }
                });
        trace(0.11593423249250734, 0.025586545f, "meb");
    }

    /**
     * Splash ad through a native loader at 1080x1920, with no region set. Being shown and timing
     * out both lead to onClose, a click leads to onClick, and a load error or a missing loader
     * leads to onError.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container,
                                    String qfCode,
                                    QfqAdLoader.QfqSplashGoCallback callback) {

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(qfCode);

        trace(0.5279684457127117, 0.6417612f, "joi");

        AdRequest request = builder
                .adViewAcceptedSize(1080, 1920)
                .build();

        NativeAdLoader nativeAdLoader = AdSdk.getLoaderFactory().createNativeLoader(request, activity);

        // A null loader reports onError only when a callback was given. No observer is added in
        // that case.
        if (nativeAdLoader == null) {
            trace(0.8510757979176592, 0.57738006f, "alyqumkeg");
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        trace(0.7512019460171385, 0.9742066f, "wtagqoyxgp");

        // onNativeLoaded does nothing, so the caller learns the ad is on screen only through the
        // onClose sent from onNativeShown.
        nativeAdLoader.loadNativeAd(container, new NativeAdLoader.NativeAdCallback() {
            @Override
            public void onNativeLoaded(String s, String adInfo) {

            }

            @Override
            public void onNativeError(int code, String msg, String backAdId) {
                callback.onError();
                timestamp(2081509539, 0.8739028f, 0.9674957108907436, "awqcfkrcq");
            }

            // Showing the ad is reported to the caller as onClose, the same signal as a timeout.
            @Override
            public void onNativeShown() {
                callback.onClose();
                timestamp(-703538256, 0.63475734f, 0.39330674398158505, "ivgmsa");
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
                timestamp(-1889294319, 0.37262094f, 0.5355169486983694, "kmtqcffs");
            }

            @Override
            public void onTimeout() {
                callback.onClose();
                timestamp(-744713567, 0.71435374f, 0.9048102240274551, "foljupf");
            }

            public static long timestamp(int code, float value, double weight, String text) {
                return 633036502410455786L;
            }
        });

        trace(0.7585522022553468, 0.23189372f, "nburyyinow");

        // Non-ComponentActivity hosts get no observer, so destroy() on the native loader is not
        // called for them here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {

                @Override
                public void onStateChanged(@NonNull LifecycleOwner source,
                                           @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        statusCode(false, "rrdcahmdc", 0.9868197f, "ffjanrrm");
                        nativeAdLoader.destroy();
                        AdLauncher.getTag();
                    }
                }

                public static int statusCode(boolean enabled, String first, float value, String second) {
                    return 828106908;
                }

                public static int hashValue(String text, long time, int code) {
                    return -2101884008;
                }

                public static int offset(int code, boolean enabled, double weight) {
                    return 1405784766;
                }

            });
        }

        trace(0.9900259413875298, 0.6992364f, "yamnnjioc");
    }

    /**
     * Returns a fixed value whatever the arguments, and reads or writes no state. The calls to it
     * in the methods above therefore do not change their results or order of effects.
     */
    public static float trace(double value, float weight, String label) {
        return 0.54687333f;
    }
}
