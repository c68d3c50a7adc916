/*
 * Static helpers that reach the live plugin through LivePluginHelper. getFollowListView asks the
 * live room service for a follow list view, and initLive starts the plugin with the host
 * application. Both take the context they pass to the plugin from HostContext.
 */
package com.bytedance.sdk.dp.live.vod;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.api.IBaseHorizontalLiveListView;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.dp.utils.HostContext;

@Keep
public class TTLiveCardHelper {

    public static void bindRoom(View view, String enterFrom, String roomExtra,
                                String categoryName, String logPb, boolean dislike, boolean openAlphaAnim, boolean verticalAlphaAnim) {
    }

    public static boolean enablePreview(View view) {
        return false;
    }

    public static void startPreview(View view) {
    }

    public static void stopPreview(View view, boolean immediately) {
    }

    public static View getLiveCardView(Context context, int width, int height) {
        return null;
    }

    public static IBaseHorizontalLiveListView getFollowListView(String enterFrom) {
        // The service is null while the plugin is not ready. In that case null is returned, and
        // DPLiveInnerBridge caches no list view.
        IOuterLiveRoomService service = LivePluginHelper.getLiveRoomService();
        if (service != null) {
            Bundle bundle = new Bundle();
            // enterFrom may be null; it is stored as given under "enter_from_merge".
            bundle.putString("enter_from_merge", enterFrom);
            return service.makeFollowListView(HostContext.getContext(), bundle, null);
        }
        return null;
    }

    public static void initLive(String appId, ILiveHostContextParam.Builder builder, ILiveInitCallback resultCallback) {
        // The host context is cast to Application, so HostContext must hold the application
        // context or the cast throws.
        Application app = (Application) HostContext.getContext();
        LivePluginHelper.initLive(app, appId, builder, resultCallback);
    }

}
