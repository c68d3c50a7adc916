// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the live card widget's params
package com.bytedance.sdk.dp;

public final class DPWidgetLiveCardParams {

    public String mScene = "";
    public String mLiveCardCodeId;
    public int mPadding;
    public IDPLiveCardListener mListener;

    private DPWidgetLiveCardParams() {
    }

    public static DPWidgetLiveCardParams obtain() {
        return new DPWidgetLiveCardParams();
    }

    @Override
    public String toString() {
        return "DPWidgetLiveCardParams{scene=" + mScene + ", codeId=" + mLiveCardCodeId + "}";
    }
}
