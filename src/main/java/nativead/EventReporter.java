/*
 * Adapts a NativeExpressADView to GMCustomNativeAd: getExpressView exposes the view, render
 * forwards to it, and onDestroy destroys it and clears the reference.
 */
package nativead;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 将广点通模板广告 {@link NativeExpressADView} 适配为 {@link GMCustomNativeAd}，渲染、展示、点击由调用方转发。
 */
public class EventReporter extends GMCustomNativeAd {

    private NativeExpressADView expressADView;

    public EventReporter(NativeExpressADView expressADView, GMAdSlotNative adSlotNative) {
        this.expressADView = expressADView;
    }

    @Override
    public View getExpressView() {
        return expressADView;
    }

    @Override
    public void render() {
        if (expressADView != null) {
            expressADView.render();
        }
    }

    @Override
    public void onDestroy() {
        if (expressADView != null) {
            expressADView.destroy();
            // Once the reference is cleared, further render or destroy calls do nothing and
            // getExpressView returns null.
            expressADView = null;
        }
    }
}
