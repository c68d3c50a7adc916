/*
 * Adapts a splash ad from the network SDK to the mediation framework's custom splash adapter. load
 * creates a SplashAD whose listener maps SDK events to the base class's splash and load callbacks,
 * then fetches the ad without showing it. When the framework calls showAd, the stored ad is
 * rendered into the given container on the main thread. receiveBidResult relies on the SplashAD
 * created by load, and onDestroy drops it.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Set by load and cleared by onDestroy; the show, readiness and bid-result paths all read it.
     */
    private SplashAD splashAd;
    private final Handler mainHandler;

    public QfqGdtCustomerSplash() {
        this.mainHandler =  new Handler(Looper.getMainLooper());
    }

    /**
     * Clears the container first so the splash is its only child; skipped when either the ad or
     * the container is null.
     */
    private void showSplashAd(ViewGroup viewGroup) {
        if (splashAd != null && viewGroup != null) {
            viewGroup.removeAllViews();
            splashAd.showAd(viewGroup);
        }
    }

    /**
     * Bidding type 1 selects the priced load callback in onADLoaded.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness mirrors the SDK's own validity check on the fetched ad.
        if (splashAd != null && splashAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig config) {
        // Only fetch the splash ad here; it is shown later through showAd.
        splashAd = new SplashAD(context, config.getADNNetworkSlotId(), new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // A null SDK error is still reported as a load failure with a generic message.
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long l) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The ad counts as expired when less than 1s remains before its expiry time
                long now = SystemClock.elapsedRealtime();
                // With now at 10000 ms, an expiry of 15000 leaves 5000 ms and succeeds, while
                // 10800 leaves 800 ms and fails; exactly 1000 ms also fails because the test is
                // strict.
                if (expireTimestamp - now > 1 * 1000) { //加载成功，此次广告没有过期
                    if (isBidding()) {
                        double ecpm = splashAd.getECPM(); //从SDK获取ECPM
                        // Negative ecpm is reported as 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        callLoadSuccess(ecpm);
                    } else {
                        callLoadSuccess();
                    }
                } else { //加载成功，此次广告已经过期
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
            }
        }, 3000);

        if (!TextUtils.isEmpty(slot.getUserID())) {
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(slot.getUserID()).build());
        }
        // Nothing is displayed here; display waits until showAd posts showSplashAd.
        splashAd.fetchAdOnly();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        // With the reference cleared, isReadyStatus reports not ready and a later showAd does
        // nothing.
        splashAd = null;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        // A win forwards the framework's price; a loss sends fixed values whatever loseReason and
        // extra hold.
        Map<String,Object> ext = new HashMap<>();
        if (win) {
            ext.put("expectCostPrice", winPrice);
            //竞胜时调用此方法
            splashAd.sendWinNotification(ext);
        } else {
            ext.put("lossReason", 1);
            ext.put("winPrice", 0);
            ext.put("adnId", 2);
            //竞败时调用此方法
            splashAd.sendLossNotification(ext);
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Display is posted to the main looper; onDestroy removes the task if it has not run yet.
        mainHandler.post(() -> showSplashAd(viewGroup));
    }
}
