/*
 * Connects the AdController interface to several ad loaders and launchers. Each public method
 * first checks that the config's activity can still be used, then builds an AdRequest or launcher
 * call from AdConfig2 fields and forwards the loader's callbacks to the caller's listener.
 * Failures reach the listener instead of being thrown; the video-style paths report the final
 * outcome through onResponse, and on most failures its boolean comes from ServiceManager2's
 * debug-ignore flag. loadDraw, loadNative and loadVideoAd can rerun themselves after writing
 * backup label and detail values into the config. Banner providers from setAdListener, and express
 * ads from loadDraw, are torn down when their ComponentActivity is destroyed.
 */
package mediation.platform.adapter.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.ad.splash.SplashManager;
import app.ads.launcher.AdLauncher;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.model.AdCacheInfo;
import ad.model.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

import adevent.AdEvents.AdCallback;
import adevent.AdEvents.AdVideoListener;
import adevent.AdEvents.BannerListener;
import adevent.AdEvents.FeedEvent;
import adevent.AdEvents.RewardEvent;
import adevent.AdEvents.SplashEvent;
import app.adevents.AdOptions;

import app.ads.AdProvider;
import app.ads.AdSdk;
import app.ads.BannerAdLoader;
import app.ads.ConfigDialogLoader;
import app.ads.ExpressAdLoader;
import app.ads.FeedAdLoader;
import app.ads.RewardAdLoader;
import app.ads.SplashAdLoader;
import ad.reward.AbstractAdListener;

import ad.reward.EventReporter;

import app.util2.ScreenHelper;

import callback.SplashAdListener;

import app.ads3.AdConfig2;
import app.ads3.RewardInfo;

import app.coins.AdController;
import app.coins.MiscUtils;
import app.coins.ServiceManager2;

import analytics.sensors.AdFacade;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * The only per-instance state is the log tag and the map of banner providers; everything else
 * comes from the AdConfig2 passed into each call.
 */
public class PlatformAdapter implements AdController {
    /**
     * Uses getClass(), so a subclass logs under its own simple name instead of PlatformAdapter.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Banner广告位
     */
    private Map<String, AdProvider> bannerLoaders = new HashMap<>();

    /**
     * Returns true when the activity is null, finishing or destroyed. The updateLoadState call on
     * that path returns a constant and changes nothing.
     */
    private boolean isActivityGone(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        updateLoadState(true, false);
        return true;
    }

    @Override
    public void loadBanner(final AdConfig2 config, final AdCallback callback) {
        // Every error here is paired with onResponse(false), so a caller waiting on onResponse
        // always gets a final result. A null callback skips the reporting but still stops the
        // load.
        if (config.isActivityGone()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        updateLoadState(false, false);
        // Passes the activity, priority, primary id and loading flag to AdLauncher. The anonymous
        // callback only forwards events.
        AdLauncher.loadInteractionAd(config.getActivity(), config.getPriority(), config.getPrimaryId(), config.isLoading(), new BannerAdLoader.BannerAdCallback() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Dismissal ends the request with success. onAdShow and onAdClicked are forwarded
            // without any onResponse.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
    }

    @Override
    public void loadInterstitial(AdConfig2 config, AdVideoListener videoListener) {
        // Picks one path in a fixed order. A configured config goes to loadExpress even if it is
        // also rewarded; otherwise a rewarded one goes to loadNative, and everything else goes to
        // loadVideoAd. Each of these paths repeats its own activity check.
        if (config.isConfigured()) {
            loadExpress(config, videoListener);
        } else if (config.isRewarded()) {
            loadNative(config, videoListener);
        } else {
            loadVideoAd(config, videoListener);
        }
        updateLoadState(false, true);
    }

    @Override
    public void initSdk(Context context, String pageId, RewardEvent callback) {
        // The splash listener is registered only when a callback is given, but the splash starts
        // either way. onSplashFinish is mapped to the callback's onError with the load type, and
        // onSplashShow passes platform, api path and data on to onSuccess.
        if (callback != null) {
            updateLoadState(true, false);
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onSplashFinish(int loadType) {
                    callback.onError(loadType);
                }

                @Override
                public void onSplashShow(String platform, String apiPath, String data) {
                    callback.onSuccess(platform, apiPath, data);
                }
            });
        }
        // Static start call on SplashManager, separate from the singleton instance that received
        // the listener above.
        SplashManager.startSplash(context, pageId);
    }

    @Override
    public void loadSplash(AdConfig2 config, SplashEvent listener) {
        ViewGroup container = config.getContainer();
        // Needs both a usable activity and a container; if either is missing the call reports code
        // 404 and starts nothing.
        if (config.isActivityGone() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // Hands the container, source and timeout to AdLauncher. Only error and show events are
        // forwarded, so this path gives the listener no click or close events.
        AdLauncher.loadCpuAdView(config.getActivity(), container, config.getSource(), config.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }
        });
        bindView(config.getContainer());
    }

    @Override
    public void showReward(Activity activity, String pageId, RewardInfo rewardInfo, final AdOptions callback) {
        // Same test as isActivityGone, written inline. A gone activity completes the callback with
        // an empty string instead of a JSON result.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // rewardInfo must be non-null, because getType() and toString() are called on it. Its
        // toString() becomes the data payload, and the launcher's JSON result goes straight to
        // onResult.
        AdLauncher.loadPopWindowInternal(activity, pageId, rewardInfo.getType(), rewardInfo.toString(), jsonData -> {
            if (callback != null) callback.onResult(jsonData);
        });
    }

    @Override
    public void loadFeed(AdConfig2 config, FeedEvent listener) {
        Activity context = config.getActivity();
        ViewGroup container = config.getContainer();

        if (config.isActivityGone() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // Passes the display count, forced flag, width, height and primary id to the launcher. The
        // container is known to be non-null here because of the guard above.
        AdLauncher.loadFeedInternal(context, config.getDisplayCount(), container, config.isForced(), config.getWidth(), config.getHeight(),config.getPrimaryId(), new QfqAdLoader.QfqNativeFeedCallback() {
            // The show event without arguments is dropped. Show is reported through the generic
            // overload below, which carries the native ad.
            @Override
            public void onAdShow() {

            }

            @Override
            public <T> void onAdShow(T bridge) {
                if (listener != null) {
                    GMNativeAd nativeAd = (GMNativeAd) bridge;
                    listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    listener.onAdShow(bridge);
                }
            }

            @Override
            public void onAdError(int i, String s) {
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onDislike() {
                if (listener != null) listener.onDislike();
            }
        });
    }

    @Override
    public void loadDraw(AdConfig2 config, SplashEvent callback) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getContainer();
        if (config.isActivityGone() || container == null) {
            if (callback != null)
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        // Falls back to the activity's simple class name as the ad code when no primary id is set.
        // For example, an empty id inside MainActivity gives the code "MainActivity".
        String code = TextUtils.isEmpty(config.getPrimaryId()) ? activity.getClass().getSimpleName() : config.getPrimaryId();
        updateLoadState(true, false);
        // Width is the screen width minus 76dp in pixels. For example, if dpToPx returns 228 for
        // 76dp on a 1080px-wide screen, the accepted width is 852 with a height of 0.
        int width = ScreenHelper.getScreenWidth(activity) - ScreenHelper.dpToPx(activity, 76.0F);

        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(width, 0)
                .userId(AdFacade.getRegion())
                .build();
        // The primary express loader is used only when label and detail are both non-empty;
        // otherwise the alternate loader is used. A null from either factory method ends the
        // request with 404.
        ExpressAdLoader expressAdLoader = !TextUtils.isEmpty(config.getLabel()) && !TextUtils.isEmpty(config.getDetail()) ?
                AdSdk.getLoaderFactory().createExpressLoader(request, activity) :
                AdSdk.getLoaderFactory().createExpressLoaderAlt(request, activity);
        if (expressAdLoader == null) {
            if (callback != null)
                callback.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        ExpressAdLoader.ExpressAdCallback expressAdCallback = new ExpressAdLoader.ExpressAdCallback() {
            @Override
            public void onAdClicked() {
                // With a forced config, a click clears the container before the click is reported.
                if (config.isForced()) {
                    container.removeAllViews();
                }
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                // When the config is closable, a first failure retries once with "backup" as both
                // label and detail. Since both are then non-empty, the retry takes the
                // newExpressLoaderWithIds branch. Any other failure is passed to the caller.
                if (config.isClosable() && !("backup".equals(config.getLabel()) && "backup".equals(config.getDetail()))) {
                    // The config keeps these values after the call. Any later loadDraw with the
                    // same config sees both as "backup" and passes errors straight to the caller.
                    config.setLabelAndDetail("backup", "backup");
                    loadDraw(config, callback);
                } else {
                    if (callback != null) callback.onError(code, msg);
                }
            }
        };
        // The visible flag is forwarded to the loader. A new lifecycle observer is added after
        // each show, including each retry started from onError.
        expressAdLoader.showExpressAd(container, expressAdCallback, config.isVisible());
        bindView(config.getContainer());
        if (activity instanceof ComponentActivity) {
            ComponentActivity bridge = (ComponentActivity) activity;
            // Only a ComponentActivity provides a Lifecycle here. For any other activity, this
            // method never destroys the express ad.
            bridge.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy, the observer first removes itself and then destroys the ad, so
                    // the teardown runs once.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        expressAdLoader.destroyExpressAd();
                    }
                }
            });
        }
    }

    @Override
    public void loadNative(AdConfig2 config, AdVideoListener listener) {
        // A gone activity ends the call with the debug-ignore flag as the result and a null
        // message. This is the same failure shape used everywhere else in this method.
        boolean activityGone = config.isActivityGone();
        if (activityGone) {
            if (listener != null) listener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String codeId = config.getPrimaryId();
        // Asks for a 1080×1920 size. Fullscreen configs request vertical video orientation and the
        // others request horizontal.
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getRegion())
                .orientation(config.isFullscreen() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // The condition runs the other way from loadDraw: if either label or detail is empty, the
        // alternate loader is used. Only when both are set is createRewardLoader used, which is
        // the case on a "backup" retry.
        RewardAdLoader loader = TextUtils.isEmpty(config.getLabel()) || TextUtils.isEmpty(config.getDetail()) ?
                AdSdk.getLoaderFactory().createRewardLoaderAlt(request, config.getActivity()) :
                AdSdk.getLoaderFactory().createRewardLoader(request, config.getActivity());
        updateLoadState(true, false);
        if (loader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) listener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        // Each override calls super first, so AbstractAdListener's own handling runs before the
        // event is forwarded.
        AbstractAdListener callback = new AbstractAdListener() {

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // Retries once. The first failure on a closable config sets label and detail to
                // "backup" and reruns loadNative. A second failure finds both already "backup" and
                // reports to the listener. A config that already holds "backup" in both fields
                // never retries, and the config stays changed for later calls.
                if (config.isClosable() && !("backup".equals(config.getLabel()) && "backup".equals(config.getDetail()))) {
                    config.setLabelAndDetail("backup", "backup");
                    loadNative(config, listener);
                } else {
                    if (listener != null) listener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (listener != null) listener.onVideoShow(s);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onRewardVerified(String msg) {
                super.onRewardVerified(msg);
                // A verified reward is the success result and carries the SDK message. No close
                // event is forwarded, so a video that plays without a reward produces only show
                // and skip events.
                if (listener != null) listener.onResponse(true, msg);
            }
        };
        updateLoadState(true, false);
        loader.showRewardAd(callback, config.isVisible());
    }

    @Override
    public void loadVideoAd(AdConfig2 config, AdVideoListener videoListener) {
        boolean activityGone = config.isActivityGone();
        if (activityGone) {
            if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        String codeId = config.getPrimaryId();
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getRegion())
                .orientation(config.isFullscreen() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // When label and detail are both non-empty they are passed to createUserLoaderWithIds;
        // otherwise createUserLoader is used. A null loader ends the call with the debug-ignore
        // flag.
        app.ads.AdCallback callback = !TextUtils.isEmpty(config.getLabel()) && !TextUtils.isEmpty(config.getDetail()) ?
                AdSdk.getLoaderFactory().createUserLoaderWithIds(request, config.getLabel(), config.getDetail(), config.getActivity()) :
                AdSdk.getLoaderFactory().createUserLoader(request, config.getActivity());
        if (callback == null) {
            updateLoadState(true, false);
            if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        EventReporter listener = new EventReporter() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (videoListener != null) videoListener.onVideoShow(s);
            }

            // A playback error ends the request with the failure outcome. Unlike onAdError, it
            // never retries.
            @Override
            public void onVideoError(int i, String s) {
                super.onVideoError(i, s);
                if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoListener != null) videoListener.onVideoSkip();
            }

            @Override
            public void onRewardVerified(String msg) {
                super.onRewardVerified(msg);
                if (videoListener != null) videoListener.onResponse(true, msg);
            }

            @Override
            public void onAdError(int i, String s, String s1, String s2) {
                super.onAdError(i, s, s1, s2);
                // An error that carries two non-empty backup strings on a closable config
                // starts another video load with them as label and detail. That load therefore
                // uses createUserLoaderWithIds. Any other error ends the request with the
                // debug-ignore flag as its outcome.
                if (config.isClosable() && !TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
                    // The config keeps these strings, so later calls with the same config also
                    // pass them to createUserLoaderWithIds. Each error that again carries two
                    // non-empty strings starts another load.
                    config.setLabelAndDetail(s1, s2);
                    loadVideoAd(config, videoListener);
                } else {
                    if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };
        // Starts the request with the visible flag. Every result then arrives through the
        // EventReporter subclass above.
        callback.requestAd(listener, config.isVisible());
    }

    @Override
    public void loadExpress(AdConfig2 config, AdVideoListener listener) {
        boolean activityGone = config.isActivityGone();
        if (activityGone) {
            // With a null listener, nothing is reported and the call simply returns.
            if (listener != null) {
                updateLoadState(false, false);
                listener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Builds the loader from the activity plus both the primary and secondary ids. A null
        // result is logged and reported as a failure.
        SplashAdLoader loader = AdSdk.getLoaderFactory().createSplashLoader(config.getActivity(), config.getPrimaryId(), config.getSecondaryId());
        updateLoadState(false, true);
        if (loader == null) {
            Log.e(PlatformAdapter.this.tag, "无法获取MixAdLoader");
            if (listener != null) listener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            updateLoadState(true, false);
            return;
        }
        SplashAdLoader.SplashAdCallback callback = new SplashAdLoader.SplashAdCallback() {
            @Override
            public void onError(int type, String code) {
                // Errors report a plain false, not the debug-ignore flag that the guard paths
                // above use, so the outcome depends on where the failure happens.
                if (listener != null) listener.onResponse(false, null);
            }

            @Override
            public void onClick() {
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onVideoSkip();
            }

            @Override
            public void onAdShow(String code) {
                if (listener != null) listener.onVideoShow(code);
            }

            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                // A close counts as success. The result string is the code id taken from
                // AdCacheInfo.getRealShowAdCodeId(), so adInfo must be non-null.
                if (listener != null) listener.onResponse(true, adInfo.getRealShowAdCodeId());
            }
        };
        loader.showSplashAd(callback, config.isVisible());
    }

    @Override
    public void showBanner(final AdConfig2 config, final AdCallback callback) {
        boolean activityGone = config.isActivityGone();
        if (activityGone) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        String codeId = config.getPrimaryId();
        // Builds a feed loader from a 1080×1920 request without orientation. Unlike loadFeed, this
        // method does not check the container, so a null container is passed straight to the
        // loader.
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getRegion())
                .build();
        FeedAdLoader loader = AdSdk.getLoaderFactory().createFeedLoader(request, config.getActivity());
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        loader.loadFeedAd(config.getContainer(), new FeedAdLoader.FeedAdCallback() {
            @Override
            public void onFeedError(int i, String s, String msg, String s2) {
                if (callback != null) {
                    callback.onError(i, s);
                    callback.onResponse(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (callback != null) callback.onResponse(true);
            }
        });
    }

    @Override
    public void destroyAd(AdConfig2 config) {
        // Does nothing when the activity is gone. Otherwise it calls AdLauncher.preloadAd with the
        // primary id and the auto-play flag.
        if (config.isActivityGone()) {
            return;
        }
        AdLauncher.preloadAd(config.getActivity(), config.getPrimaryId(), config.isAutoPlay());
    }

    @Override
    public void requestAd(AdConfig2 config, AdVideoListener videoListener) {
        boolean activityGone = config.isActivityGone();
        if (activityGone) {
            if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        int mode = config.getMode();
        // Builds the dialog payload. adConfig always holds time 3, the orientation as adType and
        // the primary id as adCode. Mode 1 adds textInfo with preDesc, number and unit from title,
        // value and subtitle. Mode 2 adds text1 and text2 from the button text and data. Any other
        // mode adds neither.
        JSONObject requestJson = new JSONObject();
        JSONObject adJson = new JSONObject();
        try {
            adJson.put("time", 3);
            adJson.put("adType", config.getOrientation());
            adJson.put("adCode", config.getPrimaryId());
            requestJson.put("adConfig", adJson);
            if (mode == 1) {
                updateLoadState(false, false);
                JSONObject textJson = new JSONObject();
                textJson.put("preDesc", config.getTitle());
                textJson.put("number", config.getValue());
                textJson.put("unit", config.getSubtitle());
                requestJson.put("textInfo", textJson);
            }else if (mode == 2) {
                requestJson.put("text1", config.getButtonText());
                requestJson.put("text2", config.getButtonData());
            }
            updateLoadState(true, true);
            JSONObject accountJson = new JSONObject();
            int balance = ServiceManager2.getUserInfoService().getCoins();
            // Shows the balance divided by 10000 with one decimal, using the English locale for
            // the number format. For example, 25000 coins gives "25000≈2.5元" and 12345 gives
            // "12345≈1.2元".
            String accountDesc = String.format(Locale.ENGLISH, "%d≈%.1f元", balance, (float) balance / 10000.0F);
            accountJson.put("accountDesc", accountDesc);
            requestJson.put("accountInfo", accountJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is closed in both dialog callbacks, so it is released whichever way the
        // dialog ends. A normal close counts as success with a null message.
        ConfigDialogLoader adapter = AdFacade.createAdapter();
        adapter.showConfigDialog(config.getActivity(), mode, requestJson.toString(), new ConfigDialogLoader.ConfigDialogCallback() {
            @Override
            public void onDialogClose() {
                adapter.close();
                if (videoListener != null) videoListener.onResponse(true, null);
            }

            @Override
            public void onDialogError(String e) {
                adapter.close();
                if (videoListener != null) videoListener.onResponse(ServiceManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
        });
        updateLoadState(true, false);
    }

    @Override
    public void setAdListener(AdConfig2 config, BannerListener listener) {
        ViewGroup container = config.getContainer();
        if (config.isActivityGone() || container == null) {
            updateLoadState(false, false);
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        updateLoadState(true, false);
        String codeId = config.getPrimaryId();
        // The key is the decimal string of config.hashCode(). Whether a later call reuses a
        // provider therefore depends on AdConfig2's hashCode, and configs with equal hashes share
        // one entry.
        String localKey = String.valueOf(config.hashCode());
        AdRequest request = new AdRequest.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(ScreenHelper.getScreenWidth(config.getActivity()), 0)
                .userId(AdFacade.getRegion())
                .build();
        boolean newExpressLoader = false;
        AdProvider loader;
        // For an enabled config, a stored provider is destroyed and then shown again, and no
        // second lifecycle observer is added for it. A first-time provider is stored. A disabled
        // config gets a fresh provider on each call, which is never stored and is destroyed only
        // by its observer.
        if (config.isEnabled()) {
            if (bannerLoaders.containsKey(localKey)) {
                loader = bannerLoaders.get(localKey);
                loader.destroyProvider();
            } else {
                newExpressLoader = true;
                loader = AdSdk.getLoaderFactory().createProviderLoader(request, config.getActivity());
                if (loader != null) bannerLoaders.put(localKey, loader);
            }
        } else {
            newExpressLoader = true;
            loader = AdSdk.getLoaderFactory().createProviderLoader(request, config.getActivity());
        }
        if (loader == null) {
            if (listener != null) listener.onError(404, "AppCompatBannerAdLoader is null");
            return;
        }
        loader.showProviderAd(config.getContainer(), new AdProvider.AdProviderCallback() {
            @Override
            public void onProviderReady() {
                if (listener != null) listener.onReady();
                // A hidden config clears the container as soon as the provider is ready, after the
                // listener has received onReady.
                if (config.isHidden()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
                // The container is emptied on close even when no listener is set.
                container.removeAllViews();
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }
        });

        // Only providers created in this call get an observer. For a provider that was never
        // stored, the map removal on destroy finds nothing.
        if (newExpressLoader && config.getActivity() instanceof ComponentActivity) {
            AdProvider loadedProvider = loader;
            ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (loadedProvider != null) loadedProvider.destroyProvider();
                        // the map is keyed by config hash, so drop the entry holding this provider
                        bannerLoaders.values().remove(loadedProvider);
                    }
                }
            });
        }
        bindView(config.getContainer());
    }

    /**
     * Has an empty body, so the calls made after showing in loadSplash, loadDraw and setAdListener
     * have no effect.
     */
    @Override
    public void bindView(View infoView) {

    }

    @Override
    public String getName() {
        // Delegates the name to MiscUtils.getTypeName, passing this instance.
        return MiscUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string, not read from any build data.
        return "1.0.0";
    }

    /**
     * Returns a fixed float and ignores both arguments. It reads and writes no state, so none of
     * its calls change anything.
     */
    public static float updateLoadState(boolean mActivityGone, boolean hasLoaded) {
        return 0.3728819F;
    }

    /**
     * Returns a fixed double and ignores all three arguments.
     */
    public static double reportEvent(String value, float type, long name) {
        return 0.6753265127238764;
    }

    /**
     * Returns a fixed float and ignores both arguments.
     */
    public static float tickFloat(float load, double mActivityGone) {
        return 0.24948728F;
    }

    /**
     * Returns a fixed double and ignores its argument.
     */
    public static double tickDouble(double type) {
        return 0.019530735140442457;
    }

}
