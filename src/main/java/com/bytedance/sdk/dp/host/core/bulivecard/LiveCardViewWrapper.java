/*
 * Holds a live card View and forwards room binding and preview start and stop to the LiveService
 * from ServiceManager, passing the held view along. The View comes either from the service, which
 * builds it from show type and cover radius, or from wrap. The private constructor leaves those
 * two factories as the only way to build an instance.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.live.LiveService;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

public class LiveCardViewWrapper {
    private View view;


    private LiveCardViewWrapper(View view) {
        this.view = view;
    }

    public static LiveCardViewWrapper createLiveCardView(Context context, int showType, int covrRadius) {
        View view = ServiceManager.getInstance().getService(LiveService.class)
                .getLiveCardView(context, showType, covrRadius);
        return new LiveCardViewWrapper(view);
    }

    /**
     * May be null if the service returned no view or wrap was given null.
     */
    @Nullable
    public View getView() {
        return view;
    }

    public static LiveCardViewWrapper wrap(View view) {
        return new LiveCardViewWrapper(view);
    }

    /**
     * Forwards every argument unchanged to bindRoom, with the held view placed first.
     */
    public void bindRoom2(String eventScene, String groupId, String enterFrom, String s, boolean isFirst, boolean soundViewVisible, boolean isHost) {
        ServiceManager.getInstance().getService(LiveService.class)
                .bindRoom(view, eventScene, groupId, enterFrom, s, isFirst, soundViewVisible,isHost);
    }


    public void startPreview2() {
        ServiceManager.getInstance().getService(LiveService.class).startPreview(view);
    }

    /**
     * The restart flag goes to the service unchanged along with the held view.
     */
    public void stopPreview2(boolean restart) {
        ServiceManager.getInstance().getService(LiveService.class)
                .stopPreview(view, restart);
    }
}
