/*
 * Wraps NativeUnifiedADData as a GMCustomNativeAd and copies the title and description at
 * construction. adData must be non-null, and getAdData returns the same wrapped instance.
 */
package nativead;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 将广点通自渲染广告 {@link NativeUnifiedADData} 适配为 {@link GMCustomNativeAd}，素材交给聚合层渲染。
 */
public class BaseAdapter2 extends GMCustomNativeAd {

    private final NativeUnifiedADData adData;

    public BaseAdapter2(Context context, NativeUnifiedADData adData, GMAdSlotNative adSlotNative) {
        this.adData = adData;
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
    }

    public NativeUnifiedADData getAdData() {
        return adData;
    }
}
