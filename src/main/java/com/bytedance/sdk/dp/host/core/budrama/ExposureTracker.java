/*
 * Measures how long each item of a list stays present, as long as tracking is enabled and the
 * bound view passes the ViewUtil visibility check. update compares the callback's current items
 * with trackedItems by the callback's key. It starts a clock for new keys and reports keys that
 * have dropped out. stop reports every tracked key and then clears all state. bind must run before
 * update, because update reads the items through the callback.
 */
package com.bytedance.sdk.dp.host.core.budrama;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.view.ViewUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 曝光时长跟踪器
 * 用于跟踪列表中项目的曝光时长
 * 使用 Map 来缓存当前数据列表的曝光状态
 */
public class ExposureTracker {

    /**
     * 曝光回调接口
     */
    public interface ExposureListener {
        /**
         * 当项目曝光结束时回调
         *
         * @param data      曝光的项目数据
         * @param duration  曝光时长（毫秒）（上次检查以来的时长）
         * @param totalDuration 记录到的最长曝光时长（毫秒）
         */
        void onItemExposed(@Nullable Object data, long duration, long totalDuration);
        List<? extends Object> getItems();
        Object getItemKey(Object data);
    }

    // 最小有效曝光时长（毫秒）
    private int minExposureMs = 1000;  // 默认1秒

    // 曝光开始时间与已记录的曝光时长（毫秒）
    private final Map<Object, Long> firstSeenTimes = new HashMap<>();
    /**
     * Holds the longest duration seen for each key. update leaves these entries in place when a
     * key drops out, so a key that returns still carries its earlier best. For example, 3000 ms
     * then 1500 ms gives a second report of (1500, 3000). Only stop clears them.
     */
    private final Map<Object, Long> reportedDurations = new HashMap<>();
    private final Map<Object, Object> trackedItems = new HashMap<>();

    private View view;
    @NonNull private ExposureListener callback;
    /**
     * This is false by default, so until setEnabled(true) each update just calls stop.
     */
    private boolean enabled;

    /**
     * 绑定视图
     *
     * @param view 要绑定的视图
     */
    public void bind(View view, @NonNull ExposureListener callback) {
        this.view = view;
        this.callback = callback;
    }

    /**
     * 停止跟踪并清空缓存
     */
    public void stop() {
        flushTracked();
        trackedItems.clear();
        firstSeenTimes.clear();
        reportedDurations.clear();
    }

    public boolean canTrack() {
        return enabled && ViewUtil.isVisible(view);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // 更新可见项
    public void update() {
        if (!canTrack()) {
            stop();
            return;
        }

        List<? extends Object> items = callback.getItems();
        Map<Object, Object> currentItems = new HashMap<>();
        // If the list has a duplicate key, trackedItems keeps the first item while currentItems
        // ends with the last one.
        for (Object item : items) {
            Object key = callback.getItemKey(item);
            if (!trackedItems.containsKey(key)) {
                trackedItems.put(key, item);
                // The start time is taken each time a key becomes tracked. elapsedRealtime is
                // monotonic, so changes to the wall clock do not skew durations.
                firstSeenTimes.put(key, SystemClock.elapsedRealtime());
            }
            currentItems.put(key, item);
        }

        Iterator<Object> iterator = trackedItems.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            if (!currentItems.containsKey(key)) {
                // checkItem must run before the removal, because it returns early for keys that
                // are no longer in trackedItems. Removing through the iterator avoids
                // ConcurrentModificationException.
                checkItem(key);
                iterator.remove();
            }
        }
    }

    // 一次性上报
    private void flushTracked() {
        // checkItem only writes firstSeenTimes and reportedDurations and never adds or removes
        // trackedItems keys, which keeps this iteration valid.
        for (Map.Entry<Object, Object> entry : trackedItems.entrySet()) {
            checkItem(entry.getKey());
        }
    }

    private void checkItem(Object key) {
        if (!trackedItems.containsKey(key)) {
            firstSeenTimes.put(key, 0L);
            return;
        }

        Long firstSeen = firstSeenTimes.get(key);
        // A start of 0 means the run was already checked, so taking now as the start makes the
        // duration 0 and nothing fires.
        if (firstSeen == null || firstSeen == 0L) {
            firstSeen = SystemClock.elapsedRealtime();
            firstSeenTimes.put(key, firstSeen);
        }

        long current = SystemClock.elapsedRealtime();
        long duration = current - firstSeen;

        Long reported = reportedDurations.get(key);
        if (reported == null) {
            reported = duration;
            reportedDurations.put(key, reported);
        }

        Object item = trackedItems.get(key);
        if (duration > minExposureMs) {
            reported = Math.max(duration, reported);
            reportedDurations.put(key, reported);
            callback.onItemExposed(item, duration, reported);
        }

        firstSeenTimes.put(key, 0L);
    }

}
