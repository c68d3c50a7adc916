// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served by any registry: a placeholder reward video; showing it reports show, exposure, video complete, reward and close, in that order.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.noFill();
            if (error != null) {
                listener.onError(error);
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return 0;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    /**
     * Unlike the real SDK, no video plays: every callback, the reward included, fires at once, and
     * transId is built locally from the position id and the time.
     */
    public void showAD(Activity activity) {
        GDTAdSdk.post(() -> {
            if (!valid) {
                listener.onError(new AdError(20002, "not ready"));
                return;
            }
            valid = false;
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            if (options != null) {
                reward.put("userId", options.getUserId());
            }
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
