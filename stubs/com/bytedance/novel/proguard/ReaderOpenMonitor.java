// Stand-in for the novel SDK's reader-open timer (com.bytedance.novel.proguard.ReaderOpenMonitor).
package com.bytedance.novel.proguard;

import android.os.SystemClock;

public class ReaderOpenMonitor {
    private final long openTime = SystemClock.elapsedRealtime();

    /** 自打开起的毫秒数 */
    public long elapsed() {
        return SystemClock.elapsedRealtime() - openTime;
    }
}
