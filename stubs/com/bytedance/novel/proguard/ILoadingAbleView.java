// Stand-in for the novel SDK's loading-view contract (com.bytedance.novel.proguard.ILoadingAbleView).
package com.bytedance.novel.proguard;

public interface ILoadingAbleView {
    void showLoading(boolean autoHide);

    void hideLoading(boolean hide);

    void onError(int code, String msg);
}
