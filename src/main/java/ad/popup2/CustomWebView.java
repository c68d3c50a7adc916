package ad.popup2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.elmetix.refreshbrush.R;

import common.PrefsUtils;

import app.device.ApkDownloader;
import com.blankj.utilcode.util.NetworkUtils;

import codec.StringDecoder;

public class CustomWebView extends WebView implements PrefsUtils {
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled ;
    public NetworkErrorView errorView ;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        calcRatio(-1177498683);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        calcRatio(-162044155);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        calcRatio(-2000379593);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        calcRatio(1767054612);
        initDownloadListener();
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                ApkDownloader.downloadApk(getContext(), url);
                computeId(0.21587104F, 0.9316291690740448);
            }
            public static long getTimestamp() {
                return 3902272393149781026L;
            }

            public static long computeId(float scale, double offset) {
                return -4339592887620738526L;
            }
        });
        calcRatio(535612974);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        calcRatio(-873041080);
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        calcRatio(-148062821);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        calcRatio(1989954659);
        this.refreshEnabled = refreshEnabled;
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    @Override
    public void openUrl(String url) {
        loadUrl(url);
        calcRatio(-311261183);
    }

    public void showErrorIfNeeded(Context mContext, int errorCode, String url) {
        String orgUrl = getOriginalUrl();
        if (!TextUtils.equals(url , orgUrl)) {
            calcRatio(-462635714);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            calcRatio(-174859290);
            this.errorView.setVisibility(View.VISIBLE);
            this.errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_error));
            this.errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            calcRatio(-44941322);
            // authentication, timeout, connect or I/O failure
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                this.errorView.setVisibility(View.VISIBLE);
                calcRatio(-1580482648);
                this.errorView.errorImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.qfq_web_404));
                this.errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

            }
        }
        calcRatio(383099047);
    }

    @Override
    public void loadUrlLater(final String url) {
        CustomWebView.this.post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
            public static float computeScale(float scale) {
                return 0.6493901F;
            }

            public static boolean isNegative(float scale) {
                return false;
            }

            public static void reset() {
            }

            public static int toCode(long offset) {
                return 150897146;
            }
        });
        calcRatio(-363723561);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calcRatio(2040935657);
        initSettings();
    }

    public static double calcRatio(int value) {
        return 0.7341449358474553;
    }
}
