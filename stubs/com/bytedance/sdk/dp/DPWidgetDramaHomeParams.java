// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the drama home widget's params
package com.bytedance.sdk.dp;

import java.util.List;

public final class DPWidgetDramaHomeParams {

    public int width;
    public int height;
    public boolean mShowPageTitle = true;
    public boolean mShowBackBtn = true;
    public boolean mShowChangeBtn = true;
    public int mTopOffset = -1;
    public long mTopDramaId;
    public List<String> mTopDramaIds;
    public DPDramaDetailConfig mDetailConfig = DPDramaDetailConfig.obtain("common");
    public IDPDramaListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        mShowPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        mShowBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        mDetailConfig = config;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "DPWidgetDramaHomeParams{showPageTitle=" + mShowPageTitle + ", showBackBtn=" + mShowBackBtn + "}";
    }
}
