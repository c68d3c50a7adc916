// Stand-in for the ByteDance live plugin (com.bytedance.android.openliveplugin), not served by any registry: a local live service whose rooms are placeholders.
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.android.live.base.api.IBaseHorizontalLiveListView;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.live.base.api.ILiveOuterPreviewCoverView;
import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.IOuterLiveService;
import com.bytedance.android.live.base.api.callback.Callback;
import com.bytedance.android.live.base.api.callback.EmptyCallback;

public final class LivePluginHelper {

    private static LiveRoomService sService;

    private LivePluginHelper() {
    }

    /** 初始化直播：本地服务立即可用 */
    public static void initLive(Application app, String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback callback) {
        sService = new LiveRoomService();
        if (callback != null) {
            callback.onLiveInitFinish();
        }
    }

    public static IOuterLiveRoomService getLiveRoomService() {
        return sService;
    }

    /** 占位直播间服务 */
    static final class LiveRoomService implements IOuterLiveRoomService, IOuterLiveService {

        @Override
        public void enterRoomWithDraw() {
            // 本地没有可进入的直播间
        }

        @Override
        public IBaseHorizontalLiveListView makeFollowListView(Context context, Bundle bundle, Object extra) {
            return new FollowListView(context);
        }

        @Override
        public ILiveOuterPreviewCoverView makePreviewCoverView(Context context, Bundle bundle) {
            return new PreviewCoverView(context);
        }
    }

    /** 关注直播列表：本地没有关注的直播间，刷新后报告为空 */
    static final class FollowListView extends LinearLayout implements IBaseHorizontalLiveListView {

        private Callback<Boolean> emptyListener;

        FollowListView(Context context) {
            super(context);
        }

        @Override
        public View self() {
            return this;
        }

        @Override
        public void refresh() {
            if (emptyListener != null) {
                emptyListener.invoke(getChildCount() == 0);
            }
        }

        @Override
        public void setEmptyListener(Callback<Boolean> listener) {
            emptyListener = listener;
        }

        @Override
        public void setErrorListener(Callback<Boolean> listener) {
        }
    }

    /** 直播预览封面：显示拉流地址的占位画面 */
    static final class PreviewCoverView extends FrameLayout implements ILiveOuterPreviewCoverView {

        private final TextView label;
        private EmptyCallback dislikeCallback;

        PreviewCoverView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setOnLongClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.invoke();
                }
                return true;
            });
        }

        @Override
        public void stream(String streamUrl) {
            label.setText(streamUrl);
        }

        @Override
        public void onShow() {
            setVisibility(VISIBLE);
        }

        @Override
        public void release() {
            label.setText(null);
        }

        @Override
        public void setOnDislikeCallback(EmptyCallback callback) {
            dislikeCallback = callback;
        }
    }
}
