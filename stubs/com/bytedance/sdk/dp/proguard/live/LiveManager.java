// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.live), not served by any registry: live plugin start-up and its listeners
package com.bytedance.sdk.dp.proguard.live;

import android.content.Context;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.live.vod.TTLiveCardHelper;
import com.bytedance.sdk.dp.live.vod.TTLiveHelper;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;

public final class LiveManager {

    public static final LiveManager INSTANCE = new LiveManager();

    private final List<ILiveListener> listeners = new ArrayList<>();
    private boolean initialized;
    private boolean firstLaunch = true;
    private boolean personalRec = true;

    private LiveManager() {
    }

    /** 启动直播插件，完成后通知等待的监听 */
    public void init(Context context) {
        String appId = DevInfo.sLiveConfig != null ? DevInfo.sLiveConfig.generalAppId : null;
        TTLiveCardHelper.initLive(appId, new ILiveHostContextParam.Builder(), new ILiveInitCallback() {
            @Override
            public void onLiveInitFinish() {
                onInitResult(true);
            }

            @Override
            public void onLiveInitFailed(String msg) {
                LG.e("LiveManager", "live init failed: " + msg);
                onInitResult(false);
            }
        });
    }

    private synchronized void onInitResult(boolean success) {
        initialized = success;
        for (ILiveListener listener : listeners) {
            listener.onLiveInitResult(success);
        }
        listeners.clear();
    }

    /** 已初始化时立即回调，否则等初始化完成 */
    public synchronized void addListener(ILiveListener listener, String from) {
        if (listener == null) {
            return;
        }
        if (initialized) {
            listener.onLiveInitResult(true);
        } else {
            listeners.add(listener);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isFirstLaunch() {
        boolean first = firstLaunch;
        firstLaunch = false;
        return first;
    }

    public void setPersonalRec(boolean personalRec) {
        this.personalRec = personalRec;
    }

    public void enterRoomWithDraw() {
        TTLiveHelper.enterRoomWithDraw();
    }
}
