// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.visibility), not served by any registry: which detail pages are visible
package com.bytedance.sdk.dp.proguard.visibility;

import android.util.SparseBooleanArray;

public final class DetailVisibilityManager {

    private static final DetailVisibilityManager INSTANCE = new DetailVisibilityManager();
    private final SparseBooleanArray visible = new SparseBooleanArray();

    public static DetailVisibilityManager getInstance() {
        return INSTANCE;
    }

    public void setVisible(int key, boolean isVisible) {
        visible.put(key, isVisible);
    }

    public boolean isVisible(int key) {
        return visible.get(key);
    }
}
