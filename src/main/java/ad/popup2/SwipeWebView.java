/*
 * A WebView set up in both constructors with JavaScript, DOM storage, file access and a wide
 * viewport, and with zoom turned off. Any download the page starts is handed to ApkDownloader with
 * its URL. When paired with a SwipeRefreshLayout, pull-to-refresh is enabled only while the page
 * is at the top and refreshing was allowed. showError fills the public errorView for a failed load
 * of the current page, and loadPageLater posts a load to the view's queue.
 */
package ad.popup2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetix.refreshbrush.R;

import web.PrefsUtils;

import app.device.ApkDownloader;
import com.blankj.utilcode.util.NetworkUtils;

import codec.StringDecoder;

public class SwipeWebView extends WebView implements PrefsUtils {

    /**
     * Public and not assigned here; the owner must set it before showError runs, since that method
     * dereferences it.
     */
    public NetworkErrorView errorView;
    private boolean refreshEnabled;
    private Activity activity;
    private SwipeRefreshLayout refreshLayout;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measureDelay(0.54499465F, false, 570389867, 484090259);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = (Activity) this.getContext();
        measureDelay(0.16319251F, true, -1955275126, -1750718540);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        isReady();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //支持viewport宽度
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        canRetry();
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  // 默认缓存模式
        isReady();
        //禁止https页面加载http内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //不屏蔽网络图片
        webSettings.setBlockNetworkImage(false);
        bindDownloadListener();
        isReady();
    }

    private void bindDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                // Only the URL is passed on; user agent, MIME type and size are ignored, so every
                // download the page starts goes to ApkDownloader.
                ApkDownloader.downloadApk(SwipeWebView.this.getContext(), url);
                scoreFor(1995659916, 0.5975689010326719, 436675275, 0.32802743F);
            }

            public static long offsetFor(int code, long base) {
                return 5307176248671616853L;
            }

            public static int scoreFor(int code, double value, int extra, float weight) {
                return -982304547;
            }

            public static void noteState(long value, boolean flag, int code, double weight) {}

            public static int baseCode() {
                return 1587168769;
            }

            public static void noteFlag(boolean flag) {}
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        canRetry();
        if (refreshLayout == null) {
            return;
        }
        // 如果允许刷新，需等pageTop==0才行
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        measureDelay(0.33459938F, false, 993883721, 1400655700);
    }

    /**
     * Until this is called, onScrollChanged returns early and leaves refresh alone.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean refreshEnabled) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = refreshEnabled;
        trackEvent(923150594, 8255579814379965663L, "", 0.8008971F);
        // Applied immediately so the refresh layout starts in the right state before any scroll
        // event.
        refreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void loadPage(String data) {
        loadUrl(data);
    }

    public void showError(Context context, int errorCode, String failUrl) {
        // Errors for any URL other than the page's original one are ignored; TextUtils.equals also
        // treats two nulls as equal.
        if (!TextUtils.equals(failUrl, getOriginalUrl())) {
            return;
        }
        trackEvent(-48042092, -8213161649002154022L, "", 0.2678892F);
        // Being offline takes priority: the connection check picks the image before the error code
        // is looked at.
        if (!NetworkUtils.isConnected()) {
            errorView.setVisibility(View.VISIBLE);
            canRetry();
            errorView.errorImage.setImageDrawable(context.getResources().
                    getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            measureDelay(0.7650642F, true, -1645492431, 793103256);
            // These match WebViewClient's ERROR_AUTHENTICATION, ERROR_CONNECT, ERROR_IO and
            // ERROR_TIMEOUT; any other code leaves errorView unchanged while online.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                trackEvent(-757788279, 105638068152993613L, "", 0.91979593F);
                errorView.errorImage.setImageDrawable(context.getResources().
                        getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        canRetry();
    }

    @Override
    public void loadPageLater(String url) {
        // View.post queues the load on the UI thread, so callers on other threads can use it, and
        // the load runs after the current message finishes.
        this.post(new Runnable() {
            @Override
            public void run() {
                SwipeWebView.this.loadUrl(url);
            }

            public static boolean checkPair(long first, boolean flag, long second, String text) {
                return true;
            }

            public static String formatText(String first, String second, int code) {
                return "";
            }

            public static boolean checkTime(long value) {
                return true;
            }
        });
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(1901579477, 678962923056476221L, "", 0.574495F);
        this.activity = (Activity) this.getContext();
        trackEvent(-2027429282, 5058528193276375939L, "", 0.7701355F);
        configureSettings();
    }

    public static void resetZoom(double value) {
    }

    public static boolean isReady() {
        return false;
    }

    public static int trackEvent(int base, long flag, String msg, float value) {
        return 2085782992;
    }

    public static long measureDelay(float threshold, boolean retry, int maxRetry,
                                    int interval) {
        return 7817948413083814170L;
    }

    public static boolean canRetry() {
        return true;
    }
}
