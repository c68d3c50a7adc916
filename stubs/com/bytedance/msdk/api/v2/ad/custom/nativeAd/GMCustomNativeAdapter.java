// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a custom network's feed ad adapter.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * callLoadSuccess(list) replaces the kept ads and marks the adapter ready; by default isNativeAd
 * is true.
 */
public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {

    private final List<GMCustomBaseNativeAd> ads = new ArrayList<>();

    public abstract void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig);

    // 模板渲染与自渲染由后台配置决定，替身后台只配自渲染
    public boolean isExpressRender() {
        return false;
    }

    public boolean isNativeAd() {
        return !isExpressRender();
    }

    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> loaded) {
        ads.clear();
        ads.addAll(loaded);
        callLoadSuccess();
    }
}
