/*
 * Holds a follow-list View and forwards follow-list calls to the LiveService looked up through
 * ServiceManager. The View comes either from the service by id or from wrap, and the private
 * constructor leaves those two factories as the only way to build an instance. refresh,
 * setEmptyListener and setErrorListener pass no view argument to the service, so the held view
 * plays no part in them.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.live.LiveService;
import com.bytedance.sdk.dp.proguard.live.ResultCallback;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

public class FollowListWrapper {

    private View view;

    private FollowListWrapper(View view) {
        this.view = view;
    }

    public static FollowListWrapper ofFollowListId(String showFollowListId) {
        View view = ServiceManager.getInstance().getService(LiveService.class)
                .getFollowListView(showFollowListId);
        return new FollowListWrapper(view);
    }

    public static FollowListWrapper wrap(View view) {
        return new FollowListWrapper(view);
    }

    /**
     * May be null, because both factories store whatever view they receive without checking it.
     */
    @Nullable
    public View getView() {
        return view;
    }

    public void refresh() {
        ServiceManager.getInstance().getService(LiveService.class)
                .refreshFollowListView();
    }

    public void setEmptyListener(ResultCallback<Boolean> emptyListener) {
        ServiceManager.getInstance().getService(LiveService.class)
                .setFollowListViewEmptyListener(emptyListener);
    }

    public void setErrorListener(ResultCallback<Boolean> errorListener) {
        ServiceManager.getInstance().getService(LiveService.class)
                .setFollowListViewErrorListener(errorListener);
    }
}
