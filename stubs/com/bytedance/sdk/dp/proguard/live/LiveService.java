// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.live), not served by any registry: the live service widgets use; it forwards to the live bridge
package com.bytedance.sdk.dp.proguard.live;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.proguard.bridge.ILiveBridge;

public class LiveService {

    private final ILiveBridge bridge = DPSdk.liveService();

    public void enterRoomWithDraw() {
        bridge.enterRoomWithDraw();
    }

    public void prepareLive(ILiveListener listener) {
        bridge.prepareLive(listener);
    }

    public void bindRoom(View view, String enterFrom, String roomExtra, String categoryName, String logPb, boolean dislike, boolean openAlphaAnim, boolean verticalAlphaAnim) {
        bridge.bindRoom(view, enterFrom, roomExtra, categoryName, logPb, dislike, openAlphaAnim, verticalAlphaAnim);
    }

    public void startPreview(View view) {
        bridge.startPreview(view);
    }

    public void stopPreview(View view, boolean immediately) {
        bridge.stopPreview(view, immediately);
    }

    public View getLiveCardView(Context context, int width, int height) {
        return bridge.getLiveCardView(context, width, height);
    }

    public View getFollowListView(String enterFrom) {
        return bridge.getFollowListView(enterFrom);
    }

    public void refreshFollowListView() {
        bridge.refreshFollowListView();
    }

    public void setFollowListViewEmptyListener(ResultCallback<Boolean> listener) {
        bridge.setFollowListViewEmptyListener(listener);
    }

    public void setFollowListViewErrorListener(ResultCallback<Boolean> listener) {
        bridge.setFollowListViewErrorListener(listener);
    }
}
