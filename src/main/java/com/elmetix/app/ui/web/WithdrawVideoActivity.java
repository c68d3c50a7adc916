/*
 * Bridge web activity. When it is started with the ext_load_withdraw_video extra set to true, it
 * fetches remote config and requests the elmetix_withdraw_interaction ad if
 * ad_config.elmetix_withdraw.onoff is true. It also attaches a ReaderClient as the DRQFQ
 * JavaScript interface. Its RemoteCallback routes bind requests to bindAuthPlatform, script URLs
 * to evaluateJs while a WebView exists, ad video configs to showAdvert, refresh to reloadContent
 * and close to closeWebPage. The config fetch starts in onCreate, and the bridge is added in
 * setupJsBridge.
 */
package com.elmetix.app.ui.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import jsbridge.ReaderClient;

import app.ads3.AdConfig2;

import app.coins.ServiceManager2;

import app.util4.RemoteCallback;

import advideo.AdVideoConfig;

import app.client.sdk.ui.web.activity.BridgeWebActivity;

/**
 * 提现视频 Activity：继承 BridgeWebActivity。
 * 检测 Intent 中的 ext_load_withdraw_video 标志，按配置开关触发
 * elmetix_withdraw 插屏，并注册 DRQFQ JS 接口。
 */
public class WithdrawVideoActivity extends BridgeWebActivity {

    public static void setIgnoreBuffer(boolean desiredAutoZoom) {
        
    }

    /**
     * Calls closeWebPage on the given activity; onClose reaches it through here.
     */
    public static void reloadPage(WithdrawVideoActivity videoActivity) {
        videoActivity.closeWebPage();
    }

    public static void deliverResult(WithdrawVideoActivity videoActivity, AdVideoConfig videoConfig) {
        // Passes the config to showAdvert; onResult reaches it through here.
        videoActivity.showAdvert(videoConfig);
    }

    /**
     * Requests the interaction ad only when ad_config.elmetix_withdraw.onoff is true. A null
     * body, a missing key or a non-object value returns without a request, and a missing onoff
     * reads as false.
     */
    private void handleAdConfig(JSONObject config) {
        if (config == null || !config.has("ad_config")) {
            return;
        }
        setIgnoreBuffer(false);
        JSONObject adConfig2 = config.optJSONObject("ad_config");
        if (adConfig2 == null || !adConfig2.has("elmetix_withdraw")) {
            return;
        }
        JSONObject elmeTixConfig = adConfig2.optJSONObject("elmetix_withdraw");
        if (elmeTixConfig != null && elmeTixConfig.optBoolean("onoff")) {
            setIgnoreBuffer(true);
            sendWithdrawEvent();
        }
    }

    private void sendWithdrawEvent() {
        // The ad is requested for the activity held in activityRef, with a null second argument.
        // The primary id is the only field set on AdConfig2.
        ServiceManager2.getAdService().requestAd(
                new AdConfig2(activityRef.get())
                        .setPrimaryId("elmetix_withdraw_interaction"),
                null);
        setIgnoreBuffer(false);
    }

    public static void refreshPage(WithdrawVideoActivity videoActivity) {
        // Calls reloadContent on the given activity; onRefresh reaches it through here.
        videoActivity.reloadContent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getBooleanExtra defaults to false. A missing extra or a null intent skips the fetch, and
        // no ad is requested.
        if (intent != null && intent.getBooleanExtra("ext_load_withdraw_video", false)) {
            setIgnoreBuffer(true);

            // 从配置读取 elmetix_withdraw 开关并触发插屏
            ServiceManager2.getConfigService().fetchConfig(this::handleAdConfig);
        }
    }

    @Override
    public void setupJsBridge() {
        // The base bridge setup runs before DRQFQ is added.
        super.setupJsBridge();

        setIgnoreBuffer(false);

        getWebView().addJavascriptInterface(
                new ReaderClient(this, new RemoteCallback() {
                    @Override
                    public void onBind(String platform) {
                        bindAuthPlatform(platform);
                    }

                    @Override
                    public void onResult(AdVideoConfig videoConfig) {
                        // Every result is forwarded to showAdvert through deliverResult, with no
                        // host check.
                        deliverResult(WithdrawVideoActivity.this, videoConfig);
                        idle();
                    }

                    @Override
                    public void onEvaluate(String jsUrl) {
                        // When getWebView() returns null, the script URL is dropped rather than
                        // evaluated.
                        if (getWebView() != null) {
                            evaluateJs(jsUrl);
                        }
                    }

                    @Override
                    public void onRefresh() {
                        // Refresh calls reloadContent, while close below calls closeWebPage.
                        refreshPage(WithdrawVideoActivity.this);
                        formatValue(0.41256136814873445);
                    }

                    @Override
                    public void onClose() {
                        reloadPage(WithdrawVideoActivity.this);
                        foldValue(-2859591324891124413L, 1551699911);
                    }

                    public static void idle() {}

                    public static String formatValue(double value) {
                        return "wwsts";
                    }

                    public static long combineValues(double first, double second, boolean flag, long seed) {
                        return -8277692572162455376L;
                    }

                    public static int foldValue(long value, int seed) {
                        return 1934831053;
                    }
                }),
                "DRQFQ");

        setIgnoreBuffer(false);
    }
}
