/*
 * Full-screen, untitled dialog that shows a WebView on a white background, with a centred spinner
 * and an optional text label placed over it. onCreate builds the layout, and an inner client hides
 * the spinner when a page finishes, then forwards each callback to the caller's client.
 * setDialogTitle only takes effect if called before onCreate. loadUrl does nothing until onCreate
 * has created the WebView, so it must be called after the dialog is shown.
 */
package webdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.device.DisplayUtils;

public class WebLoadingDialog extends Dialog {

    private WebView webView;

    private String url;

    /**
     * The caller's client. setupWebView replaces a null one with a plain WebViewClient, so the
     * forwarding wrapper never needs null checks.
     */
    private WebViewClient client;

    private LinearLayout loadingLayout;

    private String title;

    public WebLoadingDialog(Context context, String url, WebViewClient webViewClient) {
        super(context, android.R.style.Theme_NoTitleBar);

        this.url = url;

        this.client = webViewClient;
    }

    private void setupWebView(RelativeLayout layout) {
        webView = new WebView(getContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if (this.client == null) {
            this.client = new WebViewClient();
        }
        // The wrapper is installed rather than the caller's client, so the spinner can be hidden
        // before each callback is forwarded.
        webView.setWebViewClient(new DialogWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(-1, -1);

        layout.addView(webView, webViewParams);
    }


    private void setupLoading(RelativeLayout layout) {

        Context context = getContext();

        loadingLayout = new LinearLayout(context);

        ProgressBar progressBar = new ProgressBar(context);
        // The spinner is a fixed 30dp square, converted to pixels for the current display density.
        int dp = DisplayUtils.dpToPx(context, 30);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dp, dp);


        loadingLayout.addView(progressBar, progressParams);

        // The title is read here during onCreate, so a title set after creation never appears.
        if (this.title != null) {
            TextView textView = new TextView(context);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
            labelParams.leftMargin = DisplayUtils.dpToPx(context, 5);
            labelParams.gravity = Gravity.CENTER_VERTICAL;

            textView.setText(this.title);
            loadingLayout.addView(textView, labelParams);
        }
        RelativeLayout.LayoutParams llParams = new RelativeLayout.LayoutParams(-2, -2);
        // 13 is RelativeLayout.CENTER_IN_PARENT. The spinner is added after the WebView so it
        // draws on top of it.
        llParams.addRule(13);

        layout.addView(loadingLayout, llParams);
    }

    /**
     * Does nothing before onCreate, when loadingLayout is still null.
     */
    private void showLoading(boolean visible) {
        if (loadingLayout != null) {
            if (visible) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any exception from super.dismiss is swallowed, so calling dismiss never throws to the
     * caller.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setBackgroundColor(Color.WHITE);


        setupWebView(layout);
        setupLoading(layout);

        addContentView(layout, new FrameLayout.LayoutParams(-1, -1));
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void loadUrl() {
        if (webView != null)
            webView.loadUrl(this.url);
    }


    /** Hides the loading indicator when a page finishes and forwards all callbacks to the supplied client. */
    public class DialogWebViewClient extends WebViewClient {

        /**
         * The constructor is private, so only the enclosing dialog creates this client.
         */
        private DialogWebViewClient() {}

        @Override
        public void onPageFinished(WebView webView, String url) {
            // The spinner is hidden before the caller's client runs, so it is already gone when
            // that client's onPageFinished sees the page.
            showLoading(false);

            client.onPageFinished(webView, url);

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            client.onPageStarted(webView, url, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return client.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            client.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }
}
