// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the universal video component's params
package com.bytedance.sdk.dp;

public final class DPWidgetUniversalParams {

    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }

    @Override
    public String toString() {
        return "DPWidgetUniversalParams{}";
    }
}
