/*
 * Base for red-packet popups that show a feed ad and then pass a button result back to a waiting
 * web page. loadAds builds the loader and applies the disabled timer style. showAd fills the
 * container and refreshes the bottom button when the ad shows or fails. navigate stores the data
 * in CallbackRegistry under urlDigest, and closePopup then cancels the timer, destroys the ad and
 * finishes.
 */
package com.velnelin.sdk.ad.popup.base;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model2.PopInfo;
import app.ads.ExpressAdLoader;
import app.ads2.AdLoaderFactory;
import app.ads2.CallbackRegistry;
import app.device.StringUtils2;
import com.elmetix.refreshbrush.R;

/**
 * 红包弹窗基类：加载信息流广告，广告展示后启用底部按钮，按钮结果回传给来源网页。
 */
public abstract class BasePopupActivity extends AppCompatActivity {

    public PopInfo popInfo;
    public AdInfo2 adInfo;
    public AdRequest adRequest;
    public String urlDigest;
    // 广告样式，0 表示底部按钮直接回传
    public int bottomMode;
    public CountDownTimer countDownTimer;
    // 广告已展示
    public boolean laidOut;
    // 广告未加载成功，按钮直接回传
    public boolean skipAd;
    public boolean waitingForReturn;
    public String pendingUrl;

    private ExpressAdLoader adLoader;

    public abstract void refreshBottomButton();

    public abstract void showTimerDisabledStyle();

    public abstract void onAdClosed();

    public abstract void onAdLoadFailed();

    /**
     * 创建广告加载器，加载前按钮置为不可点
     */
    public void loadAds() {
        // Missing request or ad info, or a null loader below, sets skipAd and leaves the disabled
        // style unapplied.
        if (adRequest == null || adInfo == null) {
            skipAd = true;
            return;
        }
        adLoader = AdLoaderFactory.createLoaderForRequest(adRequest, adInfo, this);
        if (adLoader == null) {
            skipAd = true;
            return;
        }
        showTimerDisabledStyle();
    }

    /**
     * 把广告展示在容器里
     */
    public void showAd(RelativeLayout container) {
        // Reached when loadAds was never called or produced no loader, so the failure path runs at
        // once.
        if (adLoader == null) {
            onAdLoadFailed();
            refreshBottomButton();
            return;
        }
        adLoader.loadExpressAd(container, new ExpressAdLoader.ExpressAdCallback() {
            @Override
            public void onError(int code, String message) {
                // skipAd is set before refreshBottomButton, so the refresh already sees the
                // failure.
                skipAd = true;
                onAdLoadFailed();
                refreshBottomButton();
            }

            @Override
            public void onAdShow() {
                laidOut = true;
                refreshBottomButton();
            }

            @Override
            public void onAdClicked() {
                // Clicking the ad sets the same skipAd flag that a load error sets.
                skipAd = true;
            }
        });
    }

    /**
     * 把按钮数据回传给来源网页并关闭弹窗
     */
    public void navigate(String data) {
        waitingForReturn = false;
        // With no digest the data is not stored and the popup just closes.
        if (!StringUtils2.isNullOrEmpty(urlDigest)) {
            CallbackRegistry.getInstance().updateEntry(urlDigest, data);
        }
        closePopup();
    }

    public void closePopup() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adLoader != null) {
            adLoader.destroyExpressAd();
            // Nulling the loader keeps onDestroy from destroying the ad again and keeps onAdClosed
            // from running twice.
            adLoader = null;
            onAdClosed();
        }
        finish();
        // Called after finish so the fade animations replace the default close transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers finishes that do not go through closePopup, where the loader is still set.
        if (adLoader != null) {
            adLoader.destroyExpressAd();
        }
    }
}
