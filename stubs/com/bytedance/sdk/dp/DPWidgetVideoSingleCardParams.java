// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the single video card component's params
package com.bytedance.sdk.dp;

public final class DPWidgetVideoSingleCardParams {

    private DPWidgetVideoSingleCardParams() {
    }

    public static DPWidgetVideoSingleCardParams obtain() {
        return new DPWidgetVideoSingleCardParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoSingleCardParams{}";
    }
}
