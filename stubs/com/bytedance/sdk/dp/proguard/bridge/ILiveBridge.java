// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bridge), not served by any registry: the bridge between the SDK and the live plugin
package com.bytedance.sdk.dp.proguard.bridge;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.ILiveListener;

public interface ILiveBridge {

    void init(DPSdkConfig.LiveConfig config, Context context);

    boolean isLive();

    boolean isLiveInited();

    boolean isLiveInitialized();

    boolean isFirstLaunch();

    void prepareLive(ILiveListener listener);

    void onTokenRefresh();

    void registerLiveListener(ILiveListener listener);

    void enterRoomWithDraw();

    void bindRoom(View view, String enterFrom, String roomExtra, String categoryName, String logPb, boolean dislike, boolean openAlphaAnim, boolean verticalAlphaAnim);

    void startPreview(View view);

    void stopPreview(View view, boolean immediately);

    View getLiveCardView(Context context, int width, int height);

    View getFollowListView(String enterFrom);

    void refreshFollowListView();

    void setFollowListViewEmptyListener(ILiveCallback<Boolean> listener);

    void setFollowListViewErrorListener(ILiveCallback<Boolean> listener);

    ILivePreviewCoverView makePreviewCoverView(Context context, String enterFrom, String enterMethod);

    void setPersonalRec(boolean isPersonalRec);
}
