/*
 * Throttles actions by key: throttle records the last run time for each key and drops calls that
 * fall inside the interval, and setClickEvent applies this to a view's clicks with a 500 ms gap.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 防重复触发工具
 */
public class QfqFunctionUtil {

    /** 同一控件两次点击的最小间隔 */
    private static final long CLICK_INTERVAL = 500L;

    // 控件作为 key 时不阻止其回收
    private static final Map<Object, Long> LAST_RUN = new WeakHashMap<>();

    /**
     * 设置点击事件，间隔内的重复点击被忽略
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // The clicked view is the key, so each view is throttled on its own.
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * 同一 key 在 interval 毫秒内只执行第一次
     */
    public static void throttle(Object key, Runnable action, long interval) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release a
        // click. Example: a run at 1000 ms drops a tap at 1400 and allows one at 1500.
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < interval) {
                return;
            }
            // The time is stored only when the action will run, so dropped calls do not extend the
            // window.
            LAST_RUN.put(key, now);
        }
        if (action != null) {
            // The action runs outside the lock, so a slow action does not hold up other keys.
            action.run();
        }
    }
}
