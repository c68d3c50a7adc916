// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the banner component's params
package com.bytedance.sdk.dp;

public final class DPWidgetBannerParams {

    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    @Override
    public String toString() {
        return "DPWidgetBannerParams{}";
    }
}
