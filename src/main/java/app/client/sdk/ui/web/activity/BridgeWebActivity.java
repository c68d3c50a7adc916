/*
 * Hosts a WebView page and links it to native features: a JavaScript bridge, battery status
 * reports, results of an account binding flow, in-layout ad views and back-key handling. Native
 * results reach the page only through evaluateJs, which loads javascript: URLs built from fixed
 * function names or from names that pass isJsFunctionName. Battery reports wait until the page has
 * registered a callback name through the bridge, and are held while the activity is paused. The
 * page can take over the back key by turning interception on and hand it back with
 * releaseBackIntercept.
 */
package app.client.sdk.ui.web.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;
import app.client.sdk.ads.view.FeedAdView;
import app.client.sdk.ads.view.InterstitialAdView;

import com.app.sdk.web.WebBaseActivity;

import battery.BatteryListener;
import battery.BatteryStatus;

import app.web.bridge2.PhoneInfoBridge;

import app.web.host.BatteryStateHolder;

import bind.PrivacyConfig;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.ads.AdProvider;
import app.ads.ExpressAdLoader;

import ads.AdManager;

import advideo.AdVideoConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ToastUtil;

public class BridgeWebActivity extends WebBaseActivity {

    /**
     * Holds only the latest status that arrived while paused; onResume replays it and reportAdInfo
     * clears it once sent.
     */
    private BatteryStatus pendingAdInfo;
    public WeakReference<BridgeWebActivity> activityRef;
    public boolean interceptBack;//是否拦截按键

    public boolean resumed;
    /**
     * Set by bindAuthPlatform so the first result callback after a bind starts is swallowed; only
     * the next one reaches the page and ends the bind.
     */
    private boolean skipNextResult;
    private boolean bindInProgress;
    public Handler handler;

    private InterstitialAdView feedAdView;
    private FeedAdView bannerAd;

    private String callbackName;
    /**
     * Kept as one instance so the remove/add calls in onNameReceived and onDestroy act on the same
     * registered callback.
     */
    private final BatteryListener batteryListener = status -> reportAdInfo(status);
    private Object lock = new Object();

    /**
     * Picks the JS call by tag; a null result counts as failure. Example: an empty tag with true
     * gives bindWechatResult(1), "afterBindAuthPlatform" with false gives
     * afterBindAuthPlatform("0",""), and "onBind" with true gives onBind("{\"result\":\"1\"}"). A
     * tag that is not a valid name sends nothing, but the listener is still removed and the bind
     * ended.
     */
    private void notifyBindResult(String tag, Boolean result) {
        if (skipNextResult) {
            skipNextResult = false;
        } else {
            if (result != null && result) {
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定成功");
            }
            if (TextUtils.isEmpty(tag) || "bindWechatResult".equals(tag)) {
                String js = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result != null && result ? 1 : 0);
                evaluateJs(js);
            } else if ("afterBindAuthPlatform".equals(tag)) {

                String js = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result != null && result ? "1" : "0", "");

                evaluateJs(js);
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("result", result != null && result ? "1" : "0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isJsFunctionName(tag)) {
                    // pass the JSON text as a quoted JS string literal
                    String js = String.format(Locale.ENGLISH, "javascript:%s(%s)", tag, JSONObject.quote(jsonObject.toString()));
                    evaluateJs(js);
                }
            }
            PrivacyConfig.getInstance().removeListener(this);
            bindInProgress = false;
        }
    }


    /**
     * When the system font scale is not 1 (for example 1.3), resources come from a context built
     * on a fresh default Configuration, so layouts do not follow the user's font scaling.
     */
    @Override
    public Resources getResources() {
        if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context newContext = createConfigurationContext(newConfig);
            return newContext.getResources();
        } else {
            return super.getResources();
        }
    }

    /**
     * Calls made while a bind is in progress are ignored. Removing before adding keeps at most one
     * listener for this activity.
     */
    public void bindAuthPlatform(String tag) {
        if (!bindInProgress) {
            bindInProgress = true;
            skipNextResult = true;
            if (!PrivacyConfig.getInstance().isRegistered()) {
                PrivacyConfig.getInstance().removeListener(this);
                PrivacyConfig.getInstance().addListener(this, result -> notifyBindResult(tag, result));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While interception is on, the page's onBack() runs and the activity stays open.
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler on the main looper; onDestroy drops all its pending messages.
        handler = new Handler(getMainLooper());

        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // File access is set after super.onCreate, and only if the base class supplied a WebView.
        WebView webView = getWebView();
        if (webView != null)
            webView.getSettings().setAllowFileAccess(true);
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners so no result or battery callback targets a destroyed
        // activity.
        PrivacyConfig.getInstance().removeListener(this);
        AdManager.getInstance().removeCallback(batteryListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is routed to onBack() and consumed while interception is on.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Sends a status that arrived while paused, now that resumed is true.
        if (pendingAdInfo != null) {
            reportAdInfo(pendingAdInfo);
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Accepts a plain identifier or a dotted path such as "app.cb" or "$x"; rejects null, "",
     * "1abc" and "a(b)". Any name placed before the parentheses of a built javascript: call must
     * pass this.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    /**
     * Ignores empty text and anything not starting with javascript:. loadUrl is posted to the
     * WebView, so callers on any thread reach it on the UI thread.
     */
    public void evaluateJs(String js) {
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (webView != null)
                webView.post(() -> webView.loadUrl(js));
        }
    }

    public boolean isBackIntercepted() {
        return interceptBack;
    }

    /**
     * The flag must be cleared first: onBackPressed then falls through to super, whereas with the
     * flag still set it would only call onBack() again.
     */
    public void releaseBackIntercept() {
        interceptBack = false;//释放后退拦截
        onBackPressed();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        // The page calls the bridge under the name QFQ_SYSTEM. The page passes its callback name
        // to onNameReceived, which starts battery reporting.
        getWebView().addJavascriptInterface(new PhoneInfoBridge(this, new BatteryStateHolder() {
            @Override
            public void onNameReceived(String cb) {
                // Removing before adding leaves one AdManager callback, which reports to the most
                // recently received name.
                callbackName = cb;
                AdManager.getInstance().removeCallback(batteryListener);
                AdManager.getInstance().addCallback(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Example: name "onBattery", health 2, temperature 300, voltage 4200, level 0.85, status 3,
     * technology "Li-ion", capacity 4000 and current 1.5 give
     * javascript:onBattery(2,300,4200,0.850000,3,"Li-ion",4000,1.5). The %d and %f conversions
     * require integer and floating values respectively.
     */
    private void reportAdInfo(BatteryStatus status) {
        if (!resumed) {
            pendingAdInfo = status;
            return;
        }
        pendingAdInfo = null;
        // callbackName stays null until the page registers one, so reports are dropped until then.
        if (!isJsFunctionName(callbackName)) {
            return;
        }
        evaluateJs(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                status.getHealth(),
                status.getTemperature(),
                status.getVoltage(),
                status.getLevel(),
                status.getStatus(),
                status.getTechnology(),
                status.getCapacity(),
                status.getCurrent()));
    }

    /**
     * Places or removes one ad view per type, serialised on lock. The container is R.id.root, or
     * failing that the first child of the content view when it is a ViewGroup; with neither,
     * nothing happens.
     */
    public void showAdvert(AdVideoConfig ad) {
        synchronized (lock) {
            ViewGroup layoutXml = findViewById(R.id.root);

            if (layoutXml == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View root = content.getChildAt(0);
                    layoutXml = root instanceof ViewGroup ? (ViewGroup) root : null;
                }
            }

            if (layoutXml == null) {
                return;
            }
            // Any earlier view of the same type is removed first, so each type has at most one
            // view. A hidden config only removes it, and an unknown type does nothing.
            switch (ad.type) {
                case "banner":
                    if (bannerAd != null) {
                        layoutXml.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!ad.hidden) {
                        bannerAd = new FeedAdView(activityRef.get(), ad);
                        bannerAd.setListen(new AdProvider.AdProviderCallback() {
                            private void reportPosition(AdVideoConfig adVideoConfig) {
                                // Returns if the banner was removed and not replaced before the
                                // posted task ran.
                                if (bannerAd == null) return;
                                adVideoConfig.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adVideoConfig.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // The size is read from a task queued on the view, behind the
                                // current UI work, giving the newly added view a chance to be
                                // measured before its width and height go to the page.
                                bannerAd.post(() -> reportPosition(ad));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onProviderReady() {

                            }
                        });
                        layoutXml.addView(bannerAd);
                    }
                    break;
                case "feed":
                    if (feedAdView != null) {
                        layoutXml.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!ad.hidden) {
                        feedAdView = new InterstitialAdView(activityRef.get(), ad);
                        feedAdView.setListen(new ExpressAdLoader.ExpressAdCallback() {
                            private void reportPosition(AdVideoConfig adVideoConfig) {
                                // As with the banner, the report is skipped when no feed view is
                                // present anymore.
                                if (feedAdView == null) return;
                                adVideoConfig.setSize(feedAdView.getWidth(), feedAdView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adVideoConfig.toString()));
                            }

                            @Override
                            public void onAdShow() {
                                // Size is read in a posted task for the same reason as the
                                // banner's, then sent through loadAdvertViewInPosOnBack.
                                feedAdView.post(() -> reportPosition(ad));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }
                        });
                        layoutXml.addView(feedAdView);
                    }
                    break;
            }
        }
    }

    /**
     * Turns on interception that onBackPressed and onKeyDown check; releaseBackIntercept turns it
     * off again.
     */
    public void markBackIntercepted() {
        interceptBack = true;
    }
}
