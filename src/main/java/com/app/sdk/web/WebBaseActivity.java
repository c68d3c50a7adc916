/*
 * Base activity for web popups that pins the WebView text zoom, resets the view through
 * ScreenStatusHelper and registers the JavaScript bridge under the name DRQFQ. A
 * ScreenHeightAdjuster is attached in onCreate and detached in onDestroy.
 */
package com.app.sdk.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.client.app.login.LoginManager;

import lib.common.core.web.activity.PopupBaseActivity;

import app.web.bridge.WebJsBridge;

import app.util2.ScreenStatusHelper;
import app.util2.ScreenHeightAdjuster;

import ad.request.RequestParams;

public class WebBaseActivity extends PopupBaseActivity {
    private ScreenHeightAdjuster statsHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statsHelper = ScreenHeightAdjuster.attach(this);

        WebView webView = getWebView();
        if (webView != null) {
            RequestParams requestParams = LoginManager.getInstance().getConfig();
            // Zoom is fixed at 100 unless the config extras explicitly set KEEP_WEB_FONT_SCALE to
            // false, the same rule CommonWebFragment applies.
            if (requestParams == null
                    || requestParams.getExtras() == null
                    || requestParams.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)
            ) {
                webView.getSettings().setTextZoom(100);
            }

            ScreenStatusHelper.resetView(webView);
        }
    }

    @Override
    public void onDestroy() {
        if (statsHelper != null) {
            statsHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void setupJsBridge() {
        super.setupJsBridge();
        getWebView().addJavascriptInterface(new WebJsBridge(this), "DRQFQ");
    }

}
