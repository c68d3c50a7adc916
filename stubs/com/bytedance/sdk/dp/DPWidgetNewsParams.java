// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the news feed widget's params
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {

    public int mOffscreenPageLimit = 1;
    public boolean mShowRefreshAnim = true;
    public String mChannelCategory = "__all__";
    public boolean mAllowDetailScreenOn = true;
    public boolean mAllowDetailShowLock;
    public boolean mDisableLuckView;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int limit) {
        mOffscreenPageLimit = limit;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        mShowRefreshAnim = show;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        mChannelCategory = category;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "DPWidgetNewsParams{category=" + mChannelCategory + ", offscreenPageLimit=" + mOffscreenPageLimit + "}";
    }
}
