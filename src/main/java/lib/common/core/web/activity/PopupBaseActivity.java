/*
 * Builds its layout in code, a vertical root holding a full-size frame with a WebView, and loads
 * the URL from the EXTRA_URL extra. setupJsBridge runs after the WebView is configured and before
 * the URL loads, so a subclass's JavaScript interfaces are present for the first page. Back walks
 * web history before closing the activity, and onDestroy detaches and destroys the WebView.
 */
package lib.common.core.web.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 网页容器页：竖向根布局里一个放 WebView 的内容区，打开 ext_webView_from_url 指向的页面；
 * 子类在 setupJsBridge 里注册自己的 JS 接口。
 */
public class PopupBaseActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "ext_webView_from_url";

    private FrameLayout contentGroup;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        contentGroup = new FrameLayout(this);
        root.addView(contentGroup, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on for pages that rely on scripts and
        // localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        contentGroup.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        setupJsBridge();
        // A missing intent or extra leaves the WebView blank, with no error.
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getContentGroup() {
        return contentGroup;
    }

    /** 子类注册 JS 接口 */
    public void setupJsBridge() {
    }

    public void reloadContent() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void closeWebPage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // History is checked first so back steps through pages before the activity closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Removed from its parent before destroy, then the field is cleared so later
            // reloadContent or onBackPressed calls skip it.
            contentGroup.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
