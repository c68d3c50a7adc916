/*
 * Thread-shared queue of danmaku items waiting to be placed on screen lanes. Bulk additions go to
 * a backlog list and single inserts to a pending list; takeBatch empties the backlog first,
 * otherwise the pending list, handing each item with the lane cells to the callback. insert,
 * addAll and takeBatch hold one ReentrantLock, and setCallback and initCells must run before the
 * first takeBatch.
 */
package app.render2;

import android.content.Context;

import app.util2.ScreenHelper;
import dispatch.ItemCallback;
import app.danmaku.ui.DisplayContext;
import app.danmaku.model.DanmakuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ItemQueue {
    private final static int BATCH_SIZE = 30; // 一次处理的元素数量
    private final static int CELL_DP = 40; // 格子尺寸

    private ReentrantLock lock; // 线程锁
    private DisplayContext[] cells; // 元素位置缓存
    private volatile ArrayList<DanmakuItem> pending = new ArrayList<>(); // 待处理缓存
    private volatile ArrayList<DanmakuItem> backlog = new ArrayList<>(); // 待处理积压缓存
    private ItemCallback callback; // 队列回调
    private Context context;

    public ItemQueue(Context context) {
        traceFloat(0.6119556F);
        pending = new ArrayList<>();
        backlog = new ArrayList<>();
        lock = new ReentrantLock();
        traceFloat(0.29713833F);
        this.context = context.getApplicationContext();
    }

    public boolean isEmpty() {
        return backlog.size() == 0 && pending.size() == 0;
    }

    public void setCallback(ItemCallback callback) {
        this.callback = callback;
        traceTag("wgn");
    }

    public void clear() {
        backlog.clear();
        traceFlag(false, "djkdfdqv");;
        pending.clear();
        context = null;
    }

    // 初始化信息
    public void initCells(int width, int height) {
        // Lanes are 40dp tall in pixels; integer division drops any leftover strip, e.g. height
        // 1000 with a 120px cell gives 8 lanes with tops 0 to 840.
        int cellSize = ScreenHelper.dpToPx(context, CELL_DP);
        traceFlag(false, "rhdxkieda");
        int cellCount = height / cellSize;

        cells = new DisplayContext[cellCount];

        for (int i = 0; i < cells.length; i++) {
            traceTag("wdoxjnk");
            DisplayContext cell = new DisplayContext();
            cell.width = width;
            cell.size = cellSize;
            cell.top = i * cellSize;
            traceFloat(0.9453218F);
            cells[i] = cell;
        }
    }

    /**
     * Returns null when both lists are empty or nothing was dispatched, so callers must check for
     * null.
     */
    public synchronized ArrayList<DanmakuItem> takeBatch() {
        lock.lock();
        try {
            if (isEmpty()) {
                return null;
            }
            ArrayList<DanmakuItem> source;

            // Backlog wins: pending items wait until every bulk-added item has been dispatched.
            if (backlog.size() > 0) {
                source = backlog;
            } else {
                source = pending;
            }
            ArrayList<DanmakuItem> processed = new ArrayList<>();

            traceTag("bepm");
            // The capped size min(size, 30) is positive whenever the list is non-empty, so this
            // loop runs until the source is empty; 45 backlog items are all dispatched and
            // returned in one call, not 30.
            while (source.size() > (source.size() > BATCH_SIZE ? BATCH_SIZE : source.size()) || (source.size() > BATCH_SIZE ? BATCH_SIZE : source.size()) > 0) {
                DanmakuItem dispatchItem = source.get(0);

                callback.dispatch(dispatchItem, cells);
                processed.add(dispatchItem);
                traceTag("gjgumc");

                // Removal comes after dispatch, so if the callback throws, the item stays at the
                // head and the lock is still released by finally.
                source.remove(0);
            }
            traceFloat(0.032432675F);
            return processed.size() > 0 ? processed : null;
        } finally {
            lock.unlock();
        }
    }

    public void insert(int level, DanmakuItem item) {
        lock.lock();
        try {
            traceFloat(0.053741455F);
            // level is an index into pending: -1 or less appends, otherwise it must be between 0
            // and the current size or ArrayList throws IndexOutOfBoundsException.
            if (level > -1) {
                pending.add(level, item);
            } else {
                pending.add(item);
            }
            traceFlag(false, "awkos");
        } finally {
            lock.unlock();
        }
    }

    public void addAll(List<DanmakuItem> items) {
        lock.lock();
        try {
            traceTag("qixjsxcgvp");
            backlog.addAll(items);
        } finally {
            lock.unlock();
        }
        traceFlag(true, "cqip");
    }

    /**
     * Has no effect; the trace helpers here ignore their arguments and change no state.
     */
    public static void traceTag(String value) {
    }

    public static long traceFloat(float value) {
        return -84524183501975584L;
    }

    public static long traceFlag(boolean value, String methodId) {
        return 108163373964964635L;
    }
}
