/*
 * Hosts a web page in a fragment and links it to native features through script calls and a
 * JavaScript bridge named QFQ_SYSTEM. Once the page names a callback through the bridge, battery
 * status from AdManager is formatted into a javascript: URL and run in the WebView. While the
 * fragment is hidden, only the latest status is held back, and it is replayed when the fragment
 * becomes visible. A bind request registers a PrivacyConfig listener that ignores its first
 * callback and then reports the result to one of several page functions. showAd adds or removes
 * native banner and feed ad views in the root container and reports their measured size back to
 * the page.
 */
package app.client.sdk.ui.web.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.app.sdk.web.CommonWebFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import bind.PrivacyConfig;

import app.util2.ToastUtil;

import advideo.AdVideoConfig;

import app.ads.AdProvider;
import app.ads.ExpressAdLoader;

import app.web.bridge2.PhoneInfoBridge;

import battery.BatteryListener;
import battery.BatteryStatus;

import app.web.host.BatteryStateHolder;

import annotation.ContextTag;
import annotation.AttributeTag;

import ads.AdManager;

import app.client.sdk.ads.view.InterstitialAdView;
import app.client.sdk.ads.view.FeedAdView;

public class WebFragment extends CommonWebFragment {

    public FeedAdView bannerAd;
    public InterstitialAdView feedAd;
    private String callbackName;
    /**
     * Holds one lambda instance, so the same reference can be both added to and removed from
     * AdManager.
     */
    private final BatteryListener batteryListener = batteryStatus -> forwardAdInfo(WebFragment.this, batteryStatus);
    public Handler mainHandler;
    private boolean bindPending;
    private boolean bindWaiting;
    /**
     * The latest status that arrived while the fragment was hidden; a newer one replaces it, and
     * it is cleared once sent.
     */
    private BatteryStatus pendingAdInfo;
    private View rootView;
    public boolean backBlocked;
    public Object lock = new Object();
    public WeakReference<WebFragment> selfRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the main looper so that onDestroy can drop every pending post with one call.
        mainHandler = new Handler(Looper.getMainLooper());
        // selfRef is set here, so addJsInterfaces must run after onCreate or the bridge receives
        // null.
        selfRef=new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @ContextTag LayoutInflater inflater, @Nullable @AttributeTag ViewGroup container, @Nullable @AttributeTag Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops the bind listener added in requestWechatBind and the battery callback.
        PrivacyConfig.getInstance().removeListener(this);
        // Removes the same instance that onStateChanged adds.
        AdManager.getInstance().removeCallback(batteryListener);
        if (mainHandler != null) {
            // Passing null removes every pending callback and message, not only a single one.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only the most recent deferred status is replayed, because sendAdInfo overwrites
        // pendingAdInfo.
        if (visible && pendingAdInfo != null) {
            sendAdInfo(pendingAdInfo);
        }
    }

    public boolean isUnavailable() {
        // Returns true if any one of these holds, so callers get false only while the fragment is
        // attached to a live activity that is not finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void requestWechatBind(String callback) {
        // bindPending stays true until onWechatBindResult completes, so a repeated request before
        // then is ignored.
        if(bindPending){
            return;
        }
        bindPending = true;
        // Marks the first listener callback as one to skip.
        bindWaiting = true;

        if (!PrivacyConfig.getInstance().isRegistered()) {
            // Removing before adding keeps a single listener for this fragment.
            PrivacyConfig.getInstance().removeListener(this);
            PrivacyConfig.getInstance().addListener(this, result ->
                onWechatBindResult(callback, result));
        }
    }

    public static String setCallbackName(WebFragment fragment, String name) {
        fragment.callbackName = name;
        return name;
    }

    public static void forwardAdInfo(WebFragment fragment, BatteryStatus status) {
        fragment.sendAdInfo(status);
    }

    private void sendAdInfo(BatteryStatus info) {
        // Uses the inherited visible flag; while the fragment is hidden, the status is stored and
        // nothing is sent.
        if (!visible) {
            pendingAdInfo = info;
            return;
        }
        pendingAdInfo = null;
        // Only dotted identifiers pass, so a name the page supplies is never spliced into the
        // script unchecked.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Example: callback cb with health 2, temperature 250, voltage 4200, level 0.85, status 3,
        // technology Li-ion, capacity 4000 and current 1.25 gives
        // javascript:cb(2,250,4200,0.850000,3,"Li-ion",4000,1.3).
        evaluateJs(String.format(
            Locale.ENGLISH,
            "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
            callbackName,
            info.getHealth(),
            info.getTemperature(),
            info.getVoltage(),
            info.getLevel(),
            info.getStatus(),
            info.getTechnology(),
            info.getCapacity(),
            info.getCurrent()
        ));
    }

    private void onWechatBindResult(String callback, Boolean bound) {
        // 注册监听后的首次回调不处理
        if (bindWaiting) {
            bindWaiting = false;
            return;
        }
        // A null result counts as failure.
        boolean success = bound != null && bound;
        if (success) {
            ToastUtil.showShortToast(getContext(), "微信绑定成功");
        }
        // An empty callback or bindWechatResult falls to the else branch and calls
        // bindWechatResult with 1 or 0.
        if (!TextUtils.isEmpty(callback) && !"bindWechatResult".equals(callback)) {
            if ("afterBindAuthPlatform".equals(callback)) {
                // Sends two string arguments, a "1" or "0" result and an empty string.
                evaluateJs(String.format(
                    Locale.ENGLISH,
                    "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    success ? "1" : "0",
                    ""
                ));
            } else if (isCallbackName(callback)) {
                // Example: a valid name cb on success runs cb("{\"result\":\"1\"}"), with the JSON
                // passed as a quoted string. An invalid name sends nothing.
                JSONObject payload = new JSONObject();
                try {
                    payload.put("result", success ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                evaluateJs(String.format(
                    Locale.ENGLISH,
                    "javascript:%s(%s)",
                    callback,
                    JSONObject.quote(payload.toString())
                ));
            }
        } else {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success ? 1 : 0));
        }
        // Drops the listener and clears bindPending, so a later requestWechatBind can start again.
        PrivacyConfig.getInstance().removeListener(this);
        bindPending = false;
    }

    private static boolean isCallbackName(String name) {
        // Example: window.onBattery and $cb_1 match; cb(1), 1cb and a.b. do not.
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    public void evaluateJs(String script) {
        // Drops any empty script or any script without the javascript: prefix.
        if (TextUtils.isEmpty(script) || !script.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // Posts to the WebView, so this may be called from any thread; the script runs later
            // on the WebView's thread.
            webView.post(() -> webView.loadUrl(script));
        }
    }

    public void exitPage() {
        // Clears the flag before the back press, so isBackBlocked reports false while the press is
        // being handled.
        backBlocked = false;
        getActivity().onBackPressed();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new PhoneInfoBridge(
            selfRef.get(),
            new BatteryStateHolder() {
                @Override
                public void onStateChanged(String callbackName) {
                    // Stores the name the page supplied; sendAdInfo checks it before each use.
                    setCallbackName(WebFragment.this,callbackName);
                    // Once the page names its callback, battery updates from AdManager reach
                    // sendAdInfo. Removing before adding leaves one callback for this fragment.
                    AdManager.getInstance().removeCallback(batteryListener);
                    AdManager.getInstance().addCallback(batteryListener);
                }
            }
        ), "QFQ_SYSTEM");
    }
    public void blockBack() {
        backBlocked = true;
    }

    public boolean isBackBlocked() {
        return backBlocked;
    }

    // 允许页面通过 JSBridge 动态加载/隐藏原生广告组件。
    public void showAd(AdVideoConfig config) {
        // Calls to showAd are serialised on lock, so two calls cannot both swap the same ad field.
        synchronized(lock){
            // 页面根容器，广告视图挂载到其中。
            ViewGroup container = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (container == null) {
                return;
            }
            switch (config.type) {
                case "banner":
                    // 每次展示前移除旧视图，避免重复叠加。
                    if(bannerAd!=null){
                        container.removeView(bannerAd);
                        bannerAd = null;
                    }
                    // A hidden config only removes the current banner and adds no new one.
                    if(config.hidden)
                        return;
                    bannerAd = new FeedAdView(getActivity(), config);
                    bannerAd.setListen(new AdProvider.AdProviderCallback() {
                        @Override
                        public void onError(int code, String message) {}

                        @Override
                        public void onAdShow() {
                            // Reads bannerAd when the runnable runs, so if the banner was removed
                            // by then, no size is reported.
                            Runnable report = () -> {
                                FeedAdView view = bannerAd;
                                if (view == null) {
                                    return;
                                }
                                config.setSize(view.getWidth(), view.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            };
                            // Posting to the view delays the report until after layout, so
                            // getWidth and getHeight give measured sizes rather than 0.
                            bannerAd.post(report);
                        }

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onAdClose() {}

                        @Override
                        public void onProviderReady() {}
                    });
                    container.addView(bannerAd);
                    break;
                // Follows the same replace, hide and report steps as banner, using feedAd. A type
                // matching neither case changes no views.
                case "feed":
                    if(feedAd!=null){
                        container.removeView(feedAd);
                        feedAd = null;
                    }
                    if(config.hidden)
                        return;
                    feedAd = new InterstitialAdView(getActivity(), config);
                    feedAd.setListen(new ExpressAdLoader.ExpressAdCallback() {
                        @Override
                        public void onError(int code, String msg) {}

                        @Override
                        public void onAdShow() {
                            if (feedAd != null) {
                                Runnable report = () -> {
                                    InterstitialAdView view = feedAd;
                                    if (view == null) {
                                        return;
                                    }
                                    config.setSize(view.getWidth(), view.getHeight());
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                                };
                                feedAd.post(report);
                            }
                        }

                        @Override
                        public void onAdClicked() {}
                    });
                    container.addView(feedAd);
                    break;
            }
        }
    }
}
