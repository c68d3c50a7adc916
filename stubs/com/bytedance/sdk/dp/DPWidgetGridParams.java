// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the grid feed widget's params
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {

    public int mCardStyle = 1;

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams cardStyle(int style) {
        mCardStyle = style;
        return this;
    }

    @Override
    public String toString() {
        return "DPWidgetGridParams{cardStyle=" + mCardStyle + "}";
    }
}
