/*
 * Wraps a plugin ILiveOuterPreviewCoverView behind the SDK's ILivePreviewCoverView interface. It
 * forwards lifecycle and stream calls directly and adapts the dislike callback. Each instance
 * keeps one wrapped view for its whole life.
 */
package com.bytedance.sdk.dp.live.vod;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.api.ILiveOuterPreviewCoverView;
import com.bytedance.android.live.base.api.callback.EmptyCallback;
import com.bytedance.sdk.dp.proguard.bridge.ILiveCallback;
import com.bytedance.sdk.dp.proguard.bridge.ILivePreviewCoverView;

public final class LivePreviewCoverView implements ILivePreviewCoverView {

    @NonNull
    private final ILiveOuterPreviewCoverView previewCoverView;

    public LivePreviewCoverView(@NonNull ILiveOuterPreviewCoverView previewCoverView) {
        this.previewCoverView = previewCoverView;
    }

    @NonNull
    @Override
    public View getView() {
        // The wrapped object is cast to View, so it must be a View subclass, or this throws
        // ClassCastException.
        return (View) previewCoverView;
    }

    @Override
    public void onShow() {
        previewCoverView.onShow();
    }

    @Override
    public void release() {
        previewCoverView.release();
    }

    @Override
    public void stream(@NonNull String streamUrl) {
        previewCoverView.stream(streamUrl);
    }

    @Override
    public void setOnDislikeCallback(final ILiveCallback<Void> listener) {
        // The plugin's argument-less EmptyCallback becomes an ILiveCallback<Void> call with null
        // as the result.
        previewCoverView.setOnDislikeCallback(new EmptyCallback() {
            @Override
            public void invoke() {
                listener.onResult(null);
            }
        });
    }
}
