/*
 * Hosts an in-app browser page. onCreate reads a JSON page configuration and a URL, from the saved
 * state when one is given and from the launching intent otherwise. It parses the configuration
 * with Gson into a PageConfig, styles the status bar, toolbar and buttons from it, and loads the
 * URL into a SwipeWebView. The WebViewClient keeps the progress bar and error view in step with
 * loading and records one request header seen on resource requests. That header is attached to
 * later navigations that match two accepted URL prefixes, while other URLs are offered to external
 * apps.
 */
package ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ad.popup.base.BaseActivity2;
import ad.model.PageConfig;
import ad.popup2.NetworkErrorView;
import ad.popup2.SwipeWebView;
import com.elmetix.refreshbrush.R;

import app.device.StatusBarUtil;
import app.device.StringUtils2;

import codec.StringDecoder;

public class WebPageActivity extends BaseActivity2 {
    /**
     * Stays null when no configuration string is supplied, in which case applyConfig changes
     * nothing and the layout defaults remain.
     */
    private PageConfig config;
    /**
     * Written from shouldInterceptRequest, which the platform WebView calls off the main thread,
     * and read on the main thread in shouldOverrideUrlLoading; the most recently seen value wins.
     */
    private String capturedHeader;
    private String url;
    private RelativeLayout toolbar = null;
    private SwipeWebView webView = null;
    private TextView titleView = null;
    private ProgressBar progressBar = null;
    private ImageView backButton = null;
    private ImageView closeButton = null;
    private ImageView refreshButton = null;
    private Context context = this;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String configStr;
        super.onCreate(savedInstanceState);
        applyTransitions();
        setContentView(R.layout.qfq_activity_ext_web);
        // Sets the default status bar colour first, so a configured colour applied later in
        // applyConfig replaces it.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg), 0);
        // Must run before applyConfig and loadUrl, because both use the view fields assigned
        // there.
        initViews();
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null or empty string skips parsing and leaves config null.
        if (!StringUtils2.isNullOrEmpty(configStr)) {
            Gson gson = new Gson();
            this.config = gson.fromJson(configStr, PageConfig.class);
        }
        applyConfig(this.config);
        this.webView.loadUrl(this.url);
    }

    private void initViews() {
        this.webView = (SwipeWebView) findViewById(R.id.tbsWebview);
        this.backButton = (ImageView) findViewById(R.id.back_iv);
        this.closeButton = (ImageView) findViewById(R.id.close_iv);
        this.titleView = (TextView) findViewById(R.id.title_tv);
        this.progressBar = (ProgressBar) findViewById(R.id.tbsProgress);
        this.refreshButton = (ImageView) findViewById(R.id.refresh_iv);
        this.toolbar = (RelativeLayout) findViewById(R.id.toolbar_rl);
        // The error view is stored on the web view so that showError can reach it; this must
        // happen before its reload button is wired on the next line.
        this.webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        this.webView.errorView.reloadButton.setOnClickListener(retryClickListener());
        this.refreshButton.setOnClickListener(refreshClickListener());
        this.backButton.setOnClickListener(backClickListener());
        this.closeButton.setOnClickListener(closeClickListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Each new page load hides any earlier error view, which showError can bring back
                // if this load fails.
                WebPageActivity.this.progressBar.setVisibility(View.VISIBLE);
                WebPageActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                WebPageActivity.this.progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // The two onReceivedError overloads are called on older and newer platform
                // versions respectively; neither checks which frame or resource failed before
                // showing the error view.
                WebPageActivity.this.webView.showError(WebPageActivity.this.context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebPageActivity.this.webView.showError(WebPageActivity.this.context, error.getErrorCode(), request.getUrl().toString());
            }

            // Remembers a request header so that later navigations can send it again.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    WebPageActivity.this.capturedHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The string overload's default returns null, so the request is not replaced and
                // the WebView loads it as usual.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs with one of the two accepted prefixes load inside this view; the
                // captured header is added when one exists, and otherwise an empty header map is
                // passed.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(WebPageActivity.this.capturedHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebPageActivity.this.capturedHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app, if one can handle them.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves resolution to the intent's action,
                // category and data alone.
                intent.setComponent(null);
                intent.setSelector(null);
                if (intent.resolveActivity(WebPageActivity.this.getPackageManager()) != null) {
                    intent.setFlags(270532608);
                    WebPageActivity.this.startActivity(intent);
                    return true;
                }
                // Returning true even when no app resolves keeps the WebView from loading the URL
                // itself, so the current page stays.
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title received here replaces any title set from the configuration.
                WebPageActivity.this.titleView.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress arrives as 0 to 100 and is passed to the bar unchanged.
                WebPageActivity.this.progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Any exception, such as Color.parseColor rejecting a malformed colour string, is caught once
     * around the whole body, so the later steps are skipped; for example, a bad status bar colour
     * leaves the toolbar and buttons unstyled.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!StringUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()), 0);
                    }
                }
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same resource colour used for the
                    // default status bar.
                    if (StringUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        this.toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // With no configured title, the view's visibility is left as the layout sets
                    // it, although onReceivedTitle still fills in its text.
                    if (!StringUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        this.backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so
                        // the other toolbar views stay where they are.
                        this.backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        this.closeButton.setVisibility(View.VISIBLE);
                    } else {
                        this.closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        this.refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        this.refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private View.OnClickListener retryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload goes through onPageStarted, which hides the error view again.
                WebPageActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener refreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation ani = AnimationUtils.loadAnimation(WebPageActivity.this.context, R.anim.qfq_360_anim_rotate);
                // The rotation is only visual; the reload starts at once without waiting for it to
                // end.
                v.startAnimation(ani);
                WebPageActivity.this.webView.reload();
            }
        };
    }

    private View.OnClickListener backClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the page history first and leaves the screen only from the first
                // page, where onPageExit is also called.
                if (WebPageActivity.this.webView.canGoBack()) {
                    WebPageActivity.this.webView.goBack();
                } else {
                    WebPageActivity.this.finish();
                    WebPageActivity.this.onPageExit();
                }
            }
        };
    }

    private View.OnClickListener closeClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back on the first page, closing finishes without calling onPageExit.
                WebPageActivity.this.finish();
            }
        };
    }

    private void applyTransitions() {
        // Called from onCreate before the layout is set, this gives the opening of this screen its
        // enter animation and the screen beneath it its exit animation.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
