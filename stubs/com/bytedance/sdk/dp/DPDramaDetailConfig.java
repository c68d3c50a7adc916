// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: how a drama detail page plays
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPDramaDetailConfig {

    public final String mode;
    public int freeSet = -1;
    public int lockSet = -1;
    public boolean hideClose;
    public View.OnClickListener closeListener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    /** 免费集数 */
    public DPDramaDetailConfig freeSet(int count) {
        freeSet = count;
        return this;
    }

    /** 每次解锁集数 */
    public DPDramaDetailConfig lockSet(int count) {
        lockSet = count;
        return this;
    }

    public DPDramaDetailConfig hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }
}
