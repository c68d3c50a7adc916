/*
 * Base for a red-packet popup that loads a feed ad into a container; when a button is chosen, it
 * stores the button data under fromUrlHash in CallbackRegistry and closes. The ad callbacks switch
 * directClose and animateClicks, which track how a close tap behaves. They are true and false
 * before the ad shows, false and true once it shows, and directClose is true again after an error
 * or a click. A clickedUrl saved before leaving for the ad page is delivered in onResume.
 * onDestroy cancels the close countdown and releases the ad.
 */
package app.sdk.core.ad.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import app.ads.ExpressAdLoader;
import app.ads2.AdLoaderFactory;
import app.ads2.CallbackRegistry;
import app.device.StringUtils2;
import com.elmetix.refreshbrush.R;

/**
 * 红包弹窗基类：在容器里加载信息流广告，按钮结果回传给打开弹窗的网页后关闭。
 */
public abstract class BaseActivity3 extends AppCompatActivity {

    public AdInfo2 adInfo;
    public AdRequest adRequest;
    public String fromUrlHash;
    // 广告样式，0 表示点关闭直接回传
    public int originalityStyle;
    // 广告未展示或已点击时，关闭直接回传
    public boolean directClose;
    // 广告已展示，点关闭先停留在当前页
    public boolean animateClicks;
    public boolean animating;
    public String clickedUrl;
    public CountDownTimer closeCountdown;

    private ExpressAdLoader adLoader;

    public abstract void onAdLoading();

    public abstract void onAdClick();

    public abstract void onAdError();

    public abstract void onNetworkRestored();

    /**
     * 广告位初始状态；有网络时通知子类
     */
    public void setupAdSlot() {
        // Reset on every call, so calling it again returns to the state before any ad was shown.
        directClose = true;
        animateClicks = false;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // onNetworkRestored runs only if a network is connected at this moment; nothing waits for
        // a connection that comes later.
        if (info != null && info.isConnected()) {
            onNetworkRestored();
        }
    }

    /**
     * 把广告加载进容器
     */
    public void addAdToContainer(RelativeLayout container) {
        adLoader = AdLoaderFactory.createLoaderForRequest(adRequest, adInfo, this);
        // When no loader exists for this request and ad pair, onAdError is called without
        // onAdLoading.
        if (adLoader == null) {
            onAdError();
            return;
        }
        onAdLoading();
        adLoader.loadExpressAd(container, new ExpressAdLoader.ExpressAdCallback() {
            @Override
            public void onError(int code, String message) {
                directClose = true;
                onAdError();
            }

            @Override
            public void onAdShow() {
                directClose = false;
                animateClicks = true;
            }

            @Override
            public void onAdClicked() {
                // After a click, a close tap delivers the result directly again, as it did before
                // the ad showed.
                directClose = true;
                onAdClick();
            }
        });
    }

    /**
     * 把按钮数据回传给来源网页并关闭弹窗
     */
    public void openUrl(String data) {
        // Without a hash the data is stored nowhere, but the popup still closes.
        if (!StringUtils2.isNullOrEmpty(fromUrlHash)) {
            CallbackRegistry.getInstance().updateEntry(fromUrlHash, data);
        }
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从广告页返回后回传之前点击的按钮
        if (clickedUrl != null) {
            // Cleared before openUrl so that a later resume cannot deliver the same button twice.
            String url = clickedUrl;
            clickedUrl = null;
            openUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeCountdown != null) {
            closeCountdown.cancel();
        }
        if (adLoader != null) {
            adLoader.destroyExpressAd();
        }
    }
}
