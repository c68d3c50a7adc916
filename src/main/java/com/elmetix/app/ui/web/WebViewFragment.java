/*
 * Web fragment that builds its arguments from a QfqModuleConfig and attaches a ReaderClient to its
 * WebView under the name DRQFQ. ReaderClient reports back through a RemoteCallback that this class
 * routes to the base WebFragment. Bind requests go to requestWechatBind, script URLs to
 * evaluateJs, refresh to exitPage and close to blockBack. Ad video configs go to showAd, but only
 * while the fragment is hosted by AnswerVideoActivity. The static helpers take the fragment as a
 * parameter and forward to those base calls.
 */
package com.elmetix.app.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import jsbridge.ReaderClient;

import app.util4.RemoteCallback;

import com.elmetix.app.ui.home.AnswerVideoActivity;

import advideo.AdVideoConfig;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.sdk.ui.web.activity.WebFragment;

/**
 * WebViewFragment：继承 WebFragment，注册 DRQFQ JS 接口并桥接其回调。
 */
public class WebViewFragment extends WebFragment {

    /**
     * Calls blockBack on the given fragment; onClose reaches it through here.
     */
    public static void refreshView(WebViewFragment webViewFragment) {
        webViewFragment.blockBack();
    }

    /**
     * Calls exitPage on the given fragment; onRefresh reaches it through here.
     */
    public static void closePage(WebViewFragment webViewFragment) {
        webViewFragment.exitPage();
    }

    /**
     * 根据 QfqModuleConfig 创建实例：写入页面 URL，扩展配置非空时以 JSON 写入页面配置。
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle arguments = new Bundle();

        double bigSmallRed = 0.6718679740685384;
        String redStraight = "itdiwptnw";

        long position = -1495861021120885226L;
        scaleDefaultRadiusMultiplier(bigSmallRed, redStraight, position);
        // The URL key is always written. The ext map is serialized by QfqStringUtil, and the page
        // config key is added only when that JSON is non-empty, so readers must allow
        // ext_webView_pageconfig to be absent.
        arguments.putString("ext_webView_from_url", config.getUrl());
        String extJson = QfqStringUtil.toJson(config.getExt());

        if (!TextUtils.isEmpty(extJson)) {
            arguments.putString("ext_webView_pageconfig", extJson);
            
        }

        float aBigSmallRed = 0.08561653F;
        math2("cee", aBigSmallRed, false);

        // A new fragment is created on every call, and its arguments are attached before it is
        // returned.
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void deliverJsResult(WebViewFragment webViewFragment, AdVideoConfig videoConfig) {
        webViewFragment.showAd(videoConfig);
    }

    @Override
    public void addJsInterfaces() {
        // Interfaces from the base class are added first, then DRQFQ.
        super.addJsInterfaces();

        math2("bkoqivry", 0.030292809F, true);

        // Page scripts reach the ReaderClient under the name DRQFQ.
        getWebView().addJavascriptInterface(
                new ReaderClient(this, new RemoteCallback() {
                    @Override
                    public void onBind(String platform) {
                        // Forwards the platform string unchanged to the base bind request.
                        requestWechatBind(platform);
                    }

                    @Override
                    public void onResult(AdVideoConfig videoConfig) {
                        // The host is checked on each result. If the fragment sits in another
                        // activity, or is detached so getActivity() is null, the config is
                        // dropped.
                        if (getActivity() instanceof AnswerVideoActivity) {
                            scaleValue(0.114509165F);
                            deliverJsResult(WebViewFragment.this, videoConfig);
                        }
                    }

                    @Override
                    public void onEvaluate(String jsUrl) {
                        // Hands jsUrl to the base evaluateJs as given.
                        evaluateJs(jsUrl);
                        nextStamp();
                    }

                    @Override
                    public void onRefresh() {
                        // Refresh leaves the page: closePage calls exitPage.
                        closePage(WebViewFragment.this);
                        blend(true, true, 0.36143733522634724, "ttt");
                    }

                    @Override
                    public void onClose() {
                        // Close goes through refreshView, which calls blockBack.
                        refreshView(WebViewFragment.this);
                        blend(false, false, 0.9870346038958556, "locdxndoqn");
                    }

                    public static boolean isAvailable() {
                        return true;
                    }

                    public static double blend(boolean first, boolean second, double value, String tag) {
                        return 0.36295305565592517;
                    }

                    public static boolean checkValue(double value) {
                        return false;
                    }

                    public static long nextStamp() {
                        return -3787623614853525968L;
                    }

                    public static double scaleValue(float value) {
                        return 0.7222421675968733;
                    }
                }),
                "DRQFQ");

        isWebViewReady();
    }

    public static boolean isWebViewReady() {
        return true;
    }

    public static double scaleDefaultRadiusMultiplier(double radius, String serial, long position) {
        double increaseBufferIfDistMeters = 0.3404337011492571;
        return increaseBufferIfDistMeters;
    }

    public static float scaleBuffer(long stamp, float factor, double desiredApplyRadiusMeters, double increaseBufferIfDistMeters) {
        float disableDrivingForFailMilliseconds = 0.20807105F;

        return disableDrivingForFailMilliseconds;
    }

    public static float math2(String tag, float disableDrivingForFailMilliseconds, boolean unitCityPeak) {
        return 0.5626249F;
    }
}
