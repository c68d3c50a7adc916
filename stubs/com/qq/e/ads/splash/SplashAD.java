// Stand-in for the Tencent GDT ad SDK (com.qq.e), not served by any registry: a placeholder splash; showing it puts a solid "AD" view in the container and reports present, exposure, then dismissed; a tap reports a click.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {

    private final SplashADListener listener;
    private boolean valid;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.noFill();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            valid = true;
            // The expiry is a fixed thirty minutes ahead here, not taken from the ad.
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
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

    public void showAd(ViewGroup container) {
        if (!valid || container == null) {
            listener.onNoAD(new AdError(20002, "not ready"));
            return;
        }
        valid = false;
        View view = GDTAdSdk.placeholder(container.getContext());
        view.setOnClickListener(v -> listener.onADClicked());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        GDTAdSdk.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            // No countdown runs: one tick of 0 is reported and dismissal follows at once.
            listener.onADTick(0);
            listener.onADDismissed();
        });
    }
}
