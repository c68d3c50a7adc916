/*
 * Forwards each live bridge call to the live plugin layer, which is LiveManager,
 * LiveTokenRefresher and the TTLiveCardHelper and TTLiveHelper helpers, but only when AdSdkUtils
 * reports a plugin SDK. Otherwise calls do nothing, and queries return false or null. init stores
 * the live config in DevInfo and, in plugin builds, pre-initializes and starts LiveManager. The
 * view and preview methods also require LiveManager to report that it is initialized.
 * getFollowListView caches the list view it creates, and the refresh and listener setters act only
 * on that cached instance, so they take effect only after it.
 */
package com.bytedance.sdk.dp.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.base.api.IBaseHorizontalLiveListView;
import com.bytedance.android.live.base.api.callback.Callback;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.live.vod.LivePreviewCoverView;
import com.bytedance.sdk.dp.live.vod.TTLiveCardHelper;
import com.bytedance.sdk.dp.live.vod.TTLiveHelper;
import com.bytedance.sdk.dp.proguard.bridge.ILiveBridge;
import com.bytedance.sdk.dp.proguard.bridge.ILiveCallback;
import com.bytedance.sdk.dp.proguard.bridge.ILivePreviewCoverView;
import com.bytedance.sdk.dp.proguard.live.LiveManager;
import com.bytedance.sdk.dp.proguard.livetoken.LiveTokenRefresher;
import com.bytedance.sdk.dp.proguard.preinit.LivePreInitializer;
import com.bytedance.sdk.dp.utils.AdSdkUtils;

@Keep
public final class DPLiveInnerBridge implements ILiveBridge {

    /**
     * The follow list view last created by getFollowListView. It is null until then, or when
     * creation returned null; while it is null, refresh and the listener setters do nothing.
     */
    private IBaseHorizontalLiveListView mLiveListView;

    @Override
    public void init(@NonNull DPSdkConfig.LiveConfig config, @NonNull Context context) {
        // Stored before the plugin check, so isLive reports a configured live feature even in
        // non-plugin builds.
        DevInfo.sLiveConfig = config;
        if (AdSdkUtils.isPluginSdk()) {
            LivePreInitializer.getInstance().preInit();
            LiveManager.INSTANCE.init(context);
        }
    }

    @Override
    public boolean isLive() {
        // Depends only on whether init has stored a config, not on plugin mode or LiveManager
        // initialization.
        return DevInfo.sLiveConfig != null;
    }

    @Override
    public boolean isLiveInited() {
        if (AdSdkUtils.isPluginSdk()) {
            // Delegates to isLiveInitialized, so both methods report the same value.
            return isLiveInitialized();
        }
        return false;
    }

    @Override
    public boolean isLiveInitialized() {
        if (AdSdkUtils.isPluginSdk()) {
            return LiveManager.INSTANCE.isInitialized();
        }
        return false;
    }

    @Override
    public boolean isFirstLaunch() {
        if (AdSdkUtils.isPluginSdk()) {
            return LiveManager.INSTANCE.isFirstLaunch();
        }
        return false;
    }

    @Override
    public void prepareLive(@NonNull ILiveListener listener) {
        if (AdSdkUtils.isPluginSdk()) {
            // The "live_card" tag separates listeners added here from those added through
            // registerLiveListener, which use "developer_register".
            LiveManager.INSTANCE.addListener(listener, "live_card");
        }
    }

    @Override
    public void onTokenRefresh() {
        if (AdSdkUtils.isPluginSdk()) {
            // Token refresh is forwarded without the initialization check that the view methods
            // use.
            LiveTokenRefresher.INSTANCE.refresh();
        }
    }

    @Override
    public void registerLiveListener(ILiveListener listener) {
        if (AdSdkUtils.isPluginSdk()) {
            LiveManager.INSTANCE.addListener(listener, "developer_register");
        }
    }

    @Override
    public void enterRoomWithDraw() {
        if (AdSdkUtils.isPluginSdk()) {
            LiveManager.INSTANCE.enterRoomWithDraw();
        }
    }

    public boolean enablePreview(@Nullable View view) {
        // Like the other card methods, this needs both plugin mode and completed LiveManager
        // initialization; before initialization it reports false.
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            return TTLiveCardHelper.enablePreview(view);
        }
        return false;
    }

    @Override
    public void bindRoom(@Nullable View view, @Nullable String enterFrom, @Nullable String roomExtra,
                         @Nullable String categoryName, @Nullable String logPb, boolean dislike, boolean openAlphaAnim, boolean verticalAlphaAnim) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            TTLiveCardHelper.bindRoom(view, enterFrom, roomExtra, categoryName, logPb, dislike, openAlphaAnim, verticalAlphaAnim);
        }
    }

    @Override
    public void startPreview(@Nullable View view) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            TTLiveCardHelper.startPreview(view);
        }
    }

    @Override
    public void stopPreview(@Nullable View view, boolean immediately) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            TTLiveCardHelper.stopPreview(view, immediately);
        }
    }

    @Nullable
    @Override
    public View getLiveCardView(@Nullable Context context, int width, int height) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            return TTLiveCardHelper.getLiveCardView(context, width, height);
        }
        return null;
    }

    @Nullable
    @Override
    public View getFollowListView(@Nullable String enterFrom) {
        if (AdSdkUtils.isPluginSdk()) {
            if (!isLiveInitialized()) return null;
            // Each call replaces the cached view, so listeners set on an earlier list view do not
            // carry over to the new one.
            mLiveListView = TTLiveCardHelper.getFollowListView(enterFrom);
            // self() gives the Android View for the list. If the helper returned null, this
            // returns null and mLiveListView stays null.
            if (mLiveListView != null) return mLiveListView.self();
        }
        return null;
    }

    @Override
    public void refreshFollowListView() {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            if (mLiveListView != null) {
                mLiveListView.refresh();
            }
        }
    }

    @Override
    public void setFollowListViewEmptyListener(@NonNull final ILiveCallback<Boolean> listener) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            if (mLiveListView != null) {
                // Adapts the plugin Callback to the bridge's ILiveCallback and passes the Boolean
                // through unchanged; the error listener below does the same.
                mLiveListView.setEmptyListener(new Callback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        listener.onResult(aBoolean);
                    }
                });
            }
        }
    }

    @Override
    public void setFollowListViewErrorListener(@NonNull final ILiveCallback<Boolean> listener) {
        if (AdSdkUtils.isPluginSdk() && isLiveInitialized()) {
            if (mLiveListView != null) {
                mLiveListView.setErrorListener(new Callback<Boolean>() {
                    @Override
                    public void invoke(Boolean aBoolean) {
                        listener.onResult(aBoolean);
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public ILivePreviewCoverView makePreviewCoverView(@Nullable Context context,
                                                      @NonNull String enterFrom,
                                                      @NonNull String enterMethod) {
        if (AdSdkUtils.isPluginSdk()) {
            if (!isLiveInitialized()) return null;
            // enterFrom goes under "enter_from_merge", the same key that
            // TTLiveCardHelper.getFollowListView uses for its bundle.
            Bundle bundle = new Bundle();
            bundle.putString("enter_from_merge", enterFrom);
            bundle.putString("enter_method", enterMethod);
            return new LivePreviewCoverView(TTLiveHelper.makePreviewCoverView(context, bundle));
        }
        return null;
    }

    @Override
    public void setPersonalRec(boolean isPersonalRec) {
        if (AdSdkUtils.isPluginSdk()) {
            // Forwarded in plugin mode without waiting for LiveManager initialization.
            LiveManager.INSTANCE.setPersonalRec(isPersonalRec);
        }
    }
}
