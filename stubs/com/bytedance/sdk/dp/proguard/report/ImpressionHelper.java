// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.report), not served by any registry: tells which list items were seen and for how long
package com.bytedance.sdk.dp.proguard.report;

import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class ImpressionHelper {

    /** 条目展示、隐藏与曝光时长 */
    public abstract static class ImpressionListener {
        public void onItemShow(Object item, int position) {
        }

        public void onItemHide(Object item, int position) {
        }

        public void onImpression(Object item, long startTime, long endTime) {
        }
    }

    private final Map<Integer, Long> shown = new HashMap<>();
    private RecyclerView recyclerView;
    private ImpressionListener listener;
    private boolean started;

    public void bind(RecyclerView recyclerView, ImpressionListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public void start() {
        started = true;
        check();
    }

    public void stop() {
        started = false;
        long now = SystemClock.elapsedRealtime();
        for (Map.Entry<Integer, Long> entry : shown.entrySet()) {
            listener.onImpression(tagOf(entry.getKey()), entry.getValue(), now);
        }
        shown.clear();
    }

    public void onScrolled(RecyclerView view, int dx, int dy) {
        check();
    }

    private Object tagOf(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.getTag();
    }

    private void check() {
        if (!started || recyclerView == null || listener == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position >= 0 && !shown.containsKey(position)) {
                shown.put(position, now);
                listener.onItemShow(child.getTag(), position);
            }
        }
    }
}
