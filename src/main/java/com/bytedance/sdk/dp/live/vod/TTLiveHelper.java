/*
 * Static helpers that fetch the live room service from LivePluginHelper and then either create a
 * preview cover view or enter a room. Each logs a message when the service is not available yet.
 */
package com.bytedance.sdk.dp.live.vod;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.api.ILiveOuterPreviewCoverView;
import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.IOuterLiveService;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.dp.utils.LG;

@Keep
public class TTLiveHelper {

    public static ILiveOuterPreviewCoverView makePreviewCoverView(final Context context, Bundle bundle) {
        try {
            IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
            if (liveRoomService == null) {
                LG.d("Live room service not ready.");
                return null;
            }
            // The room service is cast to IOuterLiveService to reach makePreviewCoverView. A
            // failed cast or any plugin exception is caught and printed, and the method returns
            // null.
            return ((IOuterLiveService) liveRoomService).makePreviewCoverView(context, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void enterRoomWithDraw() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        if (liveRoomService != null) {
            liveRoomService.enterRoomWithDraw();
            return;
        }
        // Without a service, the call only logs and returns without entering a room.
        LG.d("Live room service not ready.");
    }
}
