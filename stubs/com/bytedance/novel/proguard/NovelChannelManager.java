// Stand-in for the novel SDK's channel page registry (com.bytedance.novel.proguard.NovelChannelManager): remembers the open channel page.
package com.bytedance.novel.proguard;

import android.app.Activity;
import java.lang.ref.WeakReference;

public class NovelChannelManager {
    private static final NovelChannelManager INSTANCE = new NovelChannelManager();
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static NovelChannelManager getInstance() {
        return INSTANCE;
    }

    public void onNovelChannelCreate(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrentChannel() {
        return current.get();
    }
}
