// Stand-in for the ByteDance live plugin (com.bytedance.android.live.base.api), not served by any registry: a live room preview cover
package com.bytedance.android.live.base.api;

import com.bytedance.android.live.base.api.callback.EmptyCallback;

public interface ILiveOuterPreviewCoverView {

    void stream(String streamUrl);

    void onShow();

    void release();

    void setOnDislikeCallback(EmptyCallback callback);
}
