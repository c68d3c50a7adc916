// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the video detail params
package com.bytedance.sdk.dp;

public final class DPWidgetVideoParams {

    private DPWidgetVideoParams() {
    }

    public static DPWidgetVideoParams obtain() {
        return new DPWidgetVideoParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoParams{}";
    }
}
