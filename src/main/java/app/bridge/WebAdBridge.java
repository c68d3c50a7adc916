/*
 * Exposes JavaScript-callable methods to a web page inside the app. Through them the page can show
 * toasts and overlays, open native screens and dialogs, drive pull-to-refresh, send analytics
 * events and request reward, full-screen and banner ads. Every Activity lookup goes through the
 * weakly held ReaderClient host, so the bridge does not keep the host alive. Video ad requests go
 * through dispatchVideoAd onto the UI thread and then to a loader chosen by ad type. Results
 * return to the host as reportPair when an ad closes or a reward is verified, or as reportEmpty
 * when no ad can be shown. setWebFragment must be called before stopPullToRefresh can reach a
 * fragment's refresh indicator.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import ad.model.AdConfig2;
import ad.model.AdRequest;
import ad.model.EventReport;
import ad.model2.PopInfo;
import ad.popup.WebBrowserActivity;
import app.reward.dialog.AdLaunchActivity;
import com.velnelin.sdk.ad.popup.RedPopupActivity;
import app.web.fragment.WebViewFragment;
import app.ads.AdCallback;
import app.ads.AdSdk;
import app.ads.BannerAdLoader;
import app.ads.RewardAdLoader;
import app.ads.callback.ProgressListener;
import app.device.AesCipherUtil;
import app.device.CompatUtils;
import app.device.StringUtils2;
import app.util2.ToastUtil;
import app.window.SystemBarController;
import analytics.sensors.AdFacade;
import analytics.sensors.SensorsHelper;
import ads.AdSdkManager;
import ui.overlay.OverlayBase;
import ui.overlay.ProgressOverlay;
import ui.overlay.TipOverlay;
import reader.ReaderClient;
import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAdBridge {

    /**
     * Weak reference to the host that supplies the Activity and receives ad result reports; once
     * the host is collected, getActivity returns null.
     */
    private WeakReference<ReaderClient> hostRef;

    /**
     * Fragment reference that is set only by setWebFragment and read by stopPullToRefresh.
     * getWebFragment does not use it and casts the host instead.
     */
    private WeakReference<WebViewFragment> fragmentRef;

    public WebAdBridge(ReaderClient readerClient) {
        this.hostRef = new WeakReference(readerClient);
    }

    /**
     * Returns the host's activity, or null when no host was given or it has been garbage
     * collected. Callers that chain calls on the result assume the host is still alive.
     */
    private Activity getActivity() {
        if (hostRef != null && hostRef.get() != null) {
            return hostRef.get().getHostActivityCompat();
        }
        return null;
    }

    /**
     * Type 1 shows a short toast. Types 2 and 3 attach a ProgressOverlay to the content view and
     * pass the type on to show. Any other value does nothing. Appending "" turns a null message
     * into the text "null".
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        if (type == 1) {
            ToastUtil.showShortToast(getActivity(), message + "");
        } else if (type == 2 || type == 3) {
            // The overlay is attached to the activity's content container, not to the whole decor
            // view.
            ViewGroup container = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            if (container == null) return;
            OverlayBase overlay = new ProgressOverlay();
            overlay.attach(container);
            overlay.show(type);
        }
    }

    /**
     * Two overloads let the page call with or without the extra argument; this two-argument form
     * passes null as the extra.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int subType, String args) {
        CompatUtils.openWebModule(subType, args, null, getActivity());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int subType, String args, String extra) {
        CompatUtils.openWebModule(subType, args, extra, getActivity());
    }


    /**
     * When the ad turn is disabled, the host still receives a result, as a null pair, and nothing
     * is loaded. Otherwise subType selects the ad kind in dispatchVideoAd: 4 for reward video, 5
     * for full-screen video.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int subType, String adCode, String interstitialParams) {
        if (!StringUtils2.isAdTurnEnabled()) {
            if (hostRef != null) {
                hostRef.get().reportPair(null, null);
            }
            return;
        }
        dispatchVideoAd(subType, adCode, interstitialParams);
    }

    @JavascriptInterface
    public void openDialogWithType(int subType, String args, String extra) {
        CompatUtils.openDialog(subType, args, getActivity(), extra);
    }

    /**
     * The JSON data fills a PopInfo, which is tagged with the calling page's URL and sent as an
     * intent extra to RedPopupActivity. Any parse or start failure is swallowed, so a bad payload
     * simply opens nothing.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String data) {
        try {
            JSONObject object = new JSONObject(data);
            PopInfo info = new PopInfo();
            info.jsonToObject(object);
            info.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            intent.setClass(getActivity(), RedPopupActivity.class);
            getActivity().startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands the raw config string to the host unparsed.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (hostRef != null) {
            hostRef.get().onPageConfigUpdated(config);
        }
    }

    /**
     * A true argument means refresh is disabled, so the call returns at once. Otherwise the web
     * view reload is queued with post, because JavaScript interface calls arrive off the UI thread
     * and a WebView must be touched on its own thread.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean disabled) {
        if (disabled) return;
        // 宿主是 WebBrowserActivity 时，下拉即刷新 WebView
        if (getActivity() != null) {
            if (getActivity() instanceof WebBrowserActivity) {
                WebBrowserActivity webPage = (WebBrowserActivity) getActivity();
                if (webPage.getWebView() != null) {
                    webPage.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webPage.getWebView().reload();
                        }
                    });
                }
            }
        }
        if (getWebFragment() != null && getWebFragment().getWebView() != null) {
            getWebFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getWebFragment().getWebView().reload();
                }
            });
        }
    }

    /**
     * A host counts only if it is itself a WebViewFragment; any other host yields null.
     */
    private WebViewFragment getWebFragment() {
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        return null;
    }

    /**
     * Turns off the refresh spinner on the UI thread. It handles a WebBrowserActivity host and
     * also the fragment registered through setWebFragment.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity() instanceof WebBrowserActivity) {
            WebBrowserActivity activity = (WebBrowserActivity) getActivity();
            if (activity.getSwipeRefreshLayout() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        // fragmentRef stays null until setWebFragment is called, and this branch is skipped until
        // then.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof WebViewFragment) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment webViewFragment = fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * First reports the action with returnValue -1, so reportAction sends an empty return value.
     * Then it opens the file at source and feeds each progress value back into the page by loading
     * a URL built from decoded pieces placed around baseUrl and the progress number. The activity
     * is the host's own when it is a WebBrowserActivity, otherwise the host fragment's.
     */
    @JavascriptInterface
    public void reinstallApk(String source, String baseUrl, String adResponseJson) {
        reportAction(adResponseJson, StringDecoder.decode(new byte[]{}, new byte[]{}), source, -1);
        final Activity activity;
        final boolean isWebPage = getActivity() instanceof WebBrowserActivity;
        activity = isWebPage ? getActivity() : getWebFragment().getActivity();
        StringUtils2.openFile(activity, source, new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // isWebPage is captured when the call starts, so every progress callback writes to
                // the same kind of host.
                if (isWebPage) {
                    WebBrowserActivity webPageActivity = (WebBrowserActivity) getActivity();
                    webPageActivity.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getWebFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseUrl +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * An empty extra is replaced by a decoded default before it is parsed as JSON. Events are sent
     * only when the ad config exists and its turn is above zero. Catching Throwable keeps a
     * malformed extra or an analytics failure from reaching the page.
     */
    @JavascriptInterface
    public void track(String eventName, String extra) {
        if (TextUtils.isEmpty(extra)) {
            extra = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getConfigModel();
            if (config != null && config.getTurn() > 0) {
                SensorsHelper.track(eventName, new JSONObject(extra));
            }
        } catch (Throwable ignored) {
            // 捕获所有异常与错误
        }
    }

    /**
     * Unlike track, this does not check the ad turn and passes true to trackInternal; any
     * exception is dropped.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject object) {
        try {
            SensorsHelper.trackInternal(eventName, object, true);
        } catch (Exception e) {
        }
    }

    /**
     * Shows text as a tip overlay on the host activity; hideLoading removes it again from the same
     * activity.
     */
    @JavascriptInterface
    public void showLoading(String text, String text2) {
        TipOverlay.getInstance().showTip(getActivity(), text);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().dismissFrom(getActivity());
    }

    /**
     * Answers with the shared confirmation flag kept by CompatUtils.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return CompatUtils.isAdPopConfirmed();
    }

    @JavascriptInterface
    public void closeDialog(String type) {
        CompatUtils.closeDialog(type);
    }

    /**
     * Reads an action id, a task id and a jump flag from the optional ad JSON; the flag defaults
     * to true. A parse error leaves whatever values were set before it. With jump set,
     * AdLaunchActivity starts with the interaction type, ad code and both ids; otherwise a banner
     * ad is loaded directly.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, final int interactionType, String adResponseJson) {
        boolean shouldJump = true;
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isNullOrEmpty(adResponseJson)) {
            try {
                JSONObject object = new JSONObject(adResponseJson);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                shouldJump = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (shouldJump) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity(), AdLaunchActivity.class);
            getActivity().startActivity(intent);
        } else {
            // Builds the request and loads the banner on the UI thread, since this method is
            // entered from JavaScript.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest.Builder builder = new AdRequest.Builder()
                            .adCode(adCode)
                            .interactionType(interactionType);
                    final AdRequest request = builder.build();
                    BannerAdLoader bannerAdLoader = AdSdk.getLoaderFactory().createBannerLoader(request, getActivity());
                    // A null loader ends the request silently, with no report to the host.
                    if (bannerAdLoader == null) return;
                    bannerAdLoader.loadBannerAd(null, new BannerAdLoader.BannerAdCallback() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        // When the first loader fails, one retry is made with the alternate banner
                        // loader built from the same request. That loader's own errors end the
                        // chain.
                        @Override
                        public void onError(int code, String msg) {
                            BannerAdLoader fallbackLoader = AdSdk.getLoaderFactory().createBannerLoaderAlt(request, getActivity());
                            if (fallbackLoader == null) return;
                            fallbackLoader.loadBannerAd(null, new BannerAdLoader.BannerAdCallback() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int code, String msg) {

                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Passes the ad type and code to the host's message handler; nothing is loaded in this class.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int adType, String adCode) {
        if (hostRef != null) {
            hostRef.get().handleJsMessage(adType, adCode);
        }
    }

    /**
     * Forwards the page's ready signal to the host, which performs its one-time script injection.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            hostRef.get().injectJsOnce();
        }
    }

    /**
     * Static, so the result depends only on AdFacade's cached channel and not on any host.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdFacade.getCachedChannel();
    }

    /**
     * Encrypts the page's data with AesCipherUtil and returns the ciphertext to JavaScript as a
     * string.
     */
    @JavascriptInterface
    public String formatParams(String data) {
        return AesCipherUtil.encrypt(data);
    }

    /**
     * Uses the system bar height when the controller supports this window, otherwise the plain
     * status bar height.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (SystemBarController.getInstance().checkSupported(getActivity().getWindow())) {
            return SystemBarController.getInstance().getSystemBarHeight(getActivity().getWindow());
        } else {
            return SystemBarController.getInstance().getStatusBarHeight(getActivity().getWindow());
        }

    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdFacade.getAdTurn2();
    }


    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public int getTurn() {
        return AdFacade.getTurn2();
    }

    /**
     * Must be called before stopPullToRefresh can reach a fragment; the weak reference does not
     * extend the fragment's life.
     */
    public void setWebFragment(WebViewFragment fragment) {
        this.fragmentRef = new WeakReference(fragment);
    }


    /**
     * Moves to the UI thread and chooses the loader by type: 4 goes to showRewardVideo, 5 to
     * loadFullScreenVideo, and any other type is ignored. If the host activity is gone, nothing
     * runs and no report is sent.
     */
    private void dispatchVideoAd(final int adType, final String adCode, final String jsonData) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (adType == 4) {
                        showRewardVideo(adCode, jsonData);
                    } else if (adType == 5) {
                        loadFullScreenVideo(adCode, jsonData);
                    }
                }
            });
        }
    }

    /**
     * Second attempt after showRewardVideo fails, using the ids that came with the error. A null
     * loader or another four-argument error reports empty to the host, which ends the chain with
     * no further retry.
     */
    private void invokeRewardVideoWithRequest(final AdRequest request, String actionId, String taskId) {
        AdCallback adCallback = AdSdk.getLoaderFactory().createUserLoaderWithIds(request, actionId, taskId, getActivity());
        if (adCallback == null) {
            if (hostRef != null) {
                hostRef.get().reportEmpty();
            }
            return;
        }
        adCallback.loadAd(new AdCallback.AdListener() {
            // Set when the ad shows and sent with the supplier id on close; it stays null if close
            // comes without a show.
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            @Override
            public void onAdError(int errorCode, String errorMsg) {

            }

            @Override
            public void onAdClose(String suppId) {
                if (hostRef != null) {
                    hostRef.get().reportPair(suppId, shownAdId);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // This error variant is the one that ends the retry chain with an empty report.
            @Override
            public void onAdError(int code, String msg, String actionId, String taskId) {
                if (hostRef != null) {
                    hostRef.get().reportEmpty();
                }
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Builds a 1080x1920 request with the user id and the action and task ids parsed from the
     * JSON; missing or malformed JSON leaves both ids empty. A null loader reports empty. A
     * four-argument error retries once through invokeRewardVideoWithRequest. Closing the ad
     * reports the supplier id together with the shown ad id.
     */
    private void showRewardVideo(String adCode, String adResponseJson) {
        String actionId1 = "";
        String taskId = "";
        if (!StringUtils2.isNullOrEmpty(adResponseJson)) {
            try {
                JSONObject object = new JSONObject(adResponseJson);
                actionId1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId1)
                .taskId(taskId)
                .build();
        AdCallback adCallback = AdSdk.getLoaderFactory().createUserLoader(request, getActivity());
        if (adCallback == null) {
            if (hostRef != null) {
                hostRef.get().reportEmpty();
            }
            return;
        }
        adCallback.loadAd(new AdCallback.AdListener() {
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            // The two-argument error does nothing here; only the four-argument variant below
            // starts the retry.
            @Override
            public void onAdError(int errorCode, String errorMsg) {

            }

            @Override
            public void onAdClose(String suppId) {
                if (hostRef != null) {
                    hostRef.get().reportPair(suppId, shownAdId);
                }
            }

            // Passes the same request plus the ids from the error to the retry path.
            @Override
            public void onAdError(int code, String msg, String actionId, String taskId) {
                invokeRewardVideoWithRequest(request, actionId, taskId);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    /**
     * Uses the same request shape as showRewardVideo but goes through the reward loader. A
     * verified reward reports the pair, and an error reports empty. A null loader returns without
     * any report.
     */
    private void loadFullScreenVideo(String adCode, String adResponse) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isNullOrEmpty(adResponse)) {
            try {
                JSONObject object = new JSONObject(adResponse);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAdLoader rewardAdLoader = AdSdk.getLoaderFactory().createRewardLoader(request, getActivity());
        if (rewardAdLoader == null) return;
        rewardAdLoader.loadRewardAd(new RewardAdLoader.RewardAdCallback() {
            public String shownAdId = null;

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
            }

            // Reports only on reward verification, not on close, pairing the supplier id with the
            // ad id recorded in onAdShow.
            @Override
            public void onRewardVerified(String supId) {
                if (hostRef != null) {
                    hostRef.get().reportPair(supId, shownAdId);
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String msg) {
                if (hostRef != null) {
                    hostRef.get().reportEmpty();
                }
            }
        });
    }

    /**
     * Parses data as JSON and builds an EventReport with action id, task id and code, each read by
     * a decoded key and set to "" if optString gives null. returnValue maps to one of two decoded
     * strings: above zero gives the first, zero gives the second, negative gives "". For example,
     * -1 from reinstallApk gives "". Invalid JSON or any other exception is printed and nothing is
     * reported.
     */
    public void reportAction(final String data, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject object = new JSONObject(data);
            EventReport report = EventReport.create()
                    .actionId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
            report.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
