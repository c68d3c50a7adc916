// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the text-link component's params
package com.bytedance.sdk.dp;

public final class DPWidgetTextChainParams {

    public int mDrawChannelType;
    public boolean mIsHideFollow;

    private DPWidgetTextChainParams() {
    }

    public static DPWidgetTextChainParams obtain() {
        return new DPWidgetTextChainParams();
    }

    @Override
    public String toString() {
        return "DPWidgetTextChainParams{}";
    }
}
