// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bridge), not served by any registry: a live preview cover inside the SDK
package com.bytedance.sdk.dp.proguard.bridge;

import android.view.View;

public interface ILivePreviewCoverView {

    View getView();

    void onShow();

    void release();

    void stream(String streamUrl);

    void setOnDislikeCallback(ILiveCallback<Void> listener);
}
