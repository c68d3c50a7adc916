/*
 * Adapts a rewarded-video ad from the network SDK to the mediation framework's custom reward
 * adapter. load builds a RewardVideoAD whose listener forwards SDK events (load, error, show,
 * click, reward, completion, cache, close) to the matching call* methods of the base class, then
 * requests the ad. The framework then checks isReadyStatus, may report an auction outcome through
 * receiveBidResult, and calls showAd, which posts the display onto the main thread. load must run
 * before receiveBidResult, since rewardVideoAd is only created there.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {
    /**
     * Created anew on each load call and read by the show, readiness and bid-result paths; null
     * until the first load.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Bound to the main looper so tasks posted by showAd run on the UI thread whatever thread
     * calls it; onDestroy clears its pending tasks.
     */
    private final Handler mainHandler;

    public QfqGdtCustomerRewardVideo() {
        mainHandler =  new Handler(Looper.getMainLooper());
    }

    /**
     * A show request that arrives before any ad is loaded is dropped without a callback.
     */
    private void showRewardAd(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
    }

    /**
     * Bidding is assumed when the framework's bidding type equals 1; the load callback branches on
     * this.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad exists and the SDK still reports it valid, so a stale load reads
        // as not ready.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config) {
        String adnNetworkSlotId = config.getADNNetworkSlotId();
        RewardVideoADListener rewardVideoAdListener = new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                // In bidding mode the ecpm is passed back with callLoadSuccess
                if (isBidding()) {
                    double ecpm = rewardVideoAd.getECPM(); //从SDK获取ECPM
                    // Negative prices are clamped before reporting, e.g. an ecpm of -1 is passed
                    // on as 0.
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Always marked verified, with amount and name from the request slot (0 and empty
                // when slot is null) and the SDK's map passed through as custom data.
                RewardItem rewardItem = new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return slot == null ? 0 : slot.getRewardAmount();
                    }

                    @Override
                    public String getRewardName() {
                        return slot == null ? "" : slot.getRewardName();
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                };
                callRewardVerify(rewardItem);
            }

            @Override
            public void onADClick() {
                callRewardClick();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // A null SDK error still ends the load as a failure, so the framework is not
                    // left waiting.
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }
        };
        // The SDK takes a volume flag, the inverse of the slot's muted setting.
        boolean volumeOn = !slot.isMuted();
        rewardVideoAd = new RewardVideoAD(context, adnNetworkSlotId, rewardVideoAdListener, volumeOn);

        // Verification options are attached only when the slot carries a non-empty user id.
        if (!TextUtils.isEmpty(slot.getUserID())) {
            rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(slot.getUserID()).build());
        }
        rewardVideoAd.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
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
            rewardVideoAd.sendWinNotification(ext);
        } else {
            ext.put("lossReason", 1);
            ext.put("winPrice", 0);
            ext.put("adnId", 2);
            //竞败时调用此方法
            rewardVideoAd.sendLossNotification(ext);
        }
    }

    @Override
    public void showAd(Activity activity) {
        mainHandler.post(() -> showRewardAd(activity));
    }
}
