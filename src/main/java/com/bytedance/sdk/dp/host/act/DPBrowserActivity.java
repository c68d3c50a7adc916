/*
 * Shows one URL, passed as the key_url extra, in a web view with a close button and an error view.
 * The load listener switches the error view on for failures of that URL and off when a page
 * finishes, and both the retry button and the setup step check the network state before loading.
 * Back and close first step back through the web view's history and only finish when there is
 * none; onDestroy releases the web view and clears the field.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.web.DPWebView;
import com.bytedance.sdk.dp.host.core.web.WebViewSettingsBuilder;
import com.bytedance.sdk.dp.proguard.webclient.WebClientAdapter;
import com.bytedance.sdk.dp.proguard.webclient.WebChromeClientAdapter;
import com.bytedance.sdk.dp.proguard.webclient.WebLoadListener;
import com.bytedance.sdk.dp.proguard.toast.ToastHelper;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.StatusBarHelper;

/**
 * 浏览器
 */
public class DPBrowserActivity extends BaseActivity {

    private DPErrorView errorView;
    private DPWebView webView;

    private String url;
    /**
     * Called from both the web view client and chrome client adapters built in setupWebView.
     */
    private WebLoadListener webListener = new WebLoadListener() {
        @Override
        public void onPageLoaded(String url) {
            super.onPageLoaded(url);
            // Hiding on every finished page also clears the error shown before a successful retry.
            errorView.show(false);
        }

        @Override
        public void onLoadError(String url, int errorCode, String description) {
            super.onLoadError(url, errorCode, description);
            LG.d("DPBrowserActivity", "browser load error: " + errorCode + ", " + description);
            // 只管 error url 是当前 web view 加载的 url 时的情况
            if (url != null && url.equals(DPBrowserActivity.this.url)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }
    };

    public static void start(String url) {
        Intent intent = new Intent(InnerManager.getContext(), DPBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        InnerManager.getContext().startActivity(intent);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_browser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);
        if (!initData()) {
            LG.d("DPBrowserActivity", "initData error then call finish");
            finish();
            return;
        }

        initViews();
    }

    public boolean initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LG.d("DPBrowserActivity", "initData error: intent=null");
            return false;
        }
        url = intent.getStringExtra("key_url");
        // A missing or empty extra returns false, and onCreate finishes without building views.
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void configureWindow(@Nullable Window window) {
        StatusBarHelper.setDarkStatusText(this);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
    }

    private void initViews() {
        findViewById(R.id.ttdp_browser_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shouldFinish()) {
                    finish();
                }
            }
        });
        // errorView must be assigned before setupWebView runs, since the offline path there shows
        // it.
        errorView = findViewById(R.id.ttdp_browser_error_view);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getString(R.string.ttdp_str_author_page_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载 Web page
                if (NetworkUtils.isActive(DPBrowserActivity.this)) {
                    webView.loadUrl(url);
                } else {
                    ToastHelper.show(InnerManager.getContext(),
                            DPBrowserActivity.this.getResources().getString(R.string.ttdp_report_no_network_tip));
                }
            }
        });
        webView = findViewById(R.id.ttdp_browser_web);
        setupWebView();
    }

    private void setupWebView() {
        WebViewSettingsBuilder.with(this)
                .setJavaScriptEnabled(true)
                .setCacheEnabled(false)
                .apply(webView);
        webView.setWebViewClient(new WebClientAdapter(webListener));
        webView.setWebChromeClient(new WebChromeClientAdapter(webListener));

        // When offline the URL is never loaded at setup; only the retry button can start it.
        if (!NetworkUtils.isActive(this)) {
            errorView.show(true);
        } else {
            webView.loadUrl(url);
        }
    }

    private boolean shouldFinish() {
        // Returns false after navigating back in the web history so callers stay on the screen;
        // true only when there is no history or no web view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after super.finish so it applies to every way this
        // screen closes, including the close button and back.
        overridePendingTransition(R.anim.ttdp_anim_no_anim,R.anim.ttdp_anim_right_out);
    }

    @Override
    public void onBackPressed() {
        if (shouldFinish()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field afterwards makes onResume and shouldFinish skip the destroyed view.
        releaseWebViews(webView);
        webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers affects the timers of every WebView in the process, not only this one.
            webView.resumeTimers();
        }
    }
}
