// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: common part of the custom network adapters; the stand-in mediation runs none of them, so what they report is only kept.
package com.bytedance.msdk.api.v2.ad.custom.base;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;

import java.util.Map;

public abstract class GMCustomBaseAdapter {

    private boolean loaded;
    private double ecpm;
    private GMCustomAdError loadError;

    // 0 表示普通（非竞价）广告位
    public int getBiddingType() {
        return 0;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return loaded ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
        loaded = false;
    }

    public final void callLoadSuccess() {
        loaded = true;
    }

    public final void callLoadSuccess(double ecpm) {
        this.ecpm = ecpm;
        loaded = true;
    }

    public final void callLoadFail(GMCustomAdError error) {
        loadError = error;
        loaded = false;
    }

    public final void callAdVideoCache() {
    }
}
