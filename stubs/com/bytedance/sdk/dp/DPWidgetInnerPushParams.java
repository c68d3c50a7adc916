// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the in-app push component's params
package com.bytedance.sdk.dp;

public final class DPWidgetInnerPushParams {

    private DPWidgetInnerPushParams() {
    }

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }

    @Override
    public String toString() {
        return "DPWidgetInnerPushParams{}";
    }
}
