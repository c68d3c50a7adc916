// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the video card component's params
package com.bytedance.sdk.dp;

public final class DPWidgetVideoCardParams {

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoCardParams{}";
    }
}
