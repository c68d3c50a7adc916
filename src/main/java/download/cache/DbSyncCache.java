/*
 * Caches download task state in memory and copies it to a database after a delay. Every write goes
 * to memoryCache, while dbStore gets direct writes only for ids in blockedIds. scheduleSync posts
 * a delayed message whose what is the task id; the handler thread copies that task's memory state
 * to dbStore and adds the id to blockedIds. setCompleted and setFailed first flush, or wait for a
 * running flush, then write to dbStore and remove the id; setTotal also removes it.
 */
package download.cache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import records.TaskRecord;
import downloader.CacheRegistry;
import downloader.DebugLog;
import downloader.DownloadConfig;
import downloader.StatusBarUtils;

public class DbSyncCache implements CacheStore {
    /** 用于唤醒等待线程的消息 */
    private final static int UNPARK_WHAT = 0;

    /** 已同步到数据库的任务ID */
    private final List<Integer> blockedIds = Collections.synchronizedList(new ArrayList<Integer>());

    /** 同步中的任务ID */
    private AtomicInteger activeId = new AtomicInteger();

    private final MemoryCache memoryCache = new MemoryCache();
    private final DbStore dbStore = new DbStore();
    private final long dbSyncDelay = DownloadConfig.instance().delayMs;

    private Handler syncHandler;
    /**
     * Volatile so the handler thread sees the parked caller; cleared after each unpark.
     */
    private volatile Thread waitingThread;

    public DbSyncCache() {
        // The thread must be started before getLooper; its looper handles messages one at a time,
        // so handler-run syncs do not overlap.
        HandlerThread thread = new HandlerThread(StatusBarUtils.threadName("RemitHandoverToDB"));
        thread.start();

        syncHandler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == UNPARK_WHAT) {
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }

                int id = msg.what;
                try {
                    activeId.set(id);
                    syncToDb(id);
                    // The contains check keeps at most one copy of each id, so the single remove
                    // in setTotal, setCompleted and setFailed fully unblocks it.
                    if (!blockedIds.contains(id)) blockedIds.add(id);
                } finally {
                    // Runs even if syncToDb throws, so activeId is reset and a parked caller still
                    // wakes.
                    activeId.set(0);
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void clear() {
        memoryCache.clear();
        dbStore.clear();
    }

    // 若该任务正在同步则等待同步结束，否则立即同步到数据库
    private void syncOrWait(int id) {
        // Dropping the queued message stops a second sync later; if this id is mid-sync, the
        // wake-up message queues behind it and is handled only after that sync returns.
        syncHandler.removeMessages(id);
        if (activeId.get() == id) {
            waitingThread = Thread.currentThread();
            syncHandler.sendEmptyMessage(UNPARK_WHAT);
            LockSupport.park();
        } else {
            syncToDb(id);
        }
    }

    private void syncToDb(int id) {
        if (DebugLog.enabled) {
            DebugLog.log(this, "sync cache to db %d", id);
        }
        dbStore.update(memoryCache.find(id));

        // After the model is written, deleteById runs for the id and each memory record is
        // inserted again.
        List<TaskRecord> records = memoryCache.findRecords(id);
        dbStore.deleteById(id);
        for (TaskRecord record : records) {
            dbStore.insertRecord(record);
        }
    }

    @Override
    public void insert(FileDownloadModel model) {
        memoryCache.insert(model);
        // Unsynced ids stay in memory only; the pending sync later writes the whole memory state.
        if (isUnblocked(model.getId())) return;
        dbStore.insert(model);
    }

    // 尚未同步到数据库的任务只写入内存缓存
    private boolean isUnblocked(int id) {
        return !blockedIds.contains(id);
    }

    @Override
    public boolean remove(int id) {
        dbStore.remove(id);
        return memoryCache.remove(id);
    }

    @Override
    public void update(FileDownloadModel model) {
        memoryCache.update(model);
        if (isUnblocked(model.getId())) return;
        dbStore.update(model);
    }

    @Override
    public void scheduleSync(int id) {
        // Each call queues its own message, so several calls for one id before it fires lead to
        // several syncs.
        syncHandler.sendEmptyMessageDelayed(id, dbSyncDelay);
    }

    @Override
    public List<TaskRecord> findRecords(int id) {
        return memoryCache.findRecords(id);
    }

    @Override
    public Snapshot snapshot() {
        return dbStore.query(memoryCache.records, memoryCache.index);
    }

    /**
     * Example: with id 5 unsynced and idle, its queued sync is cancelled and nothing reaches
     * dbStore; if id 5 is mid-sync, the caller parks, then writes the total. Integer.valueOf makes
     * remove drop the value 5, not position 5.
     */
    @Override
    public void setTotal(int taskId, long totalBytes) {
        memoryCache.setTotal(taskId, totalBytes);
        if (isUnblocked(taskId)) {
            syncHandler.removeMessages(taskId);
            if (activeId.get() == taskId) {
                waitingThread = Thread.currentThread();
                syncHandler.sendEmptyMessage(UNPARK_WHAT);
                LockSupport.park();
                dbStore.setTotal(taskId, totalBytes);
            }
        } else {
            dbStore.setTotal(taskId, totalBytes);
        }
        blockedIds.remove(Integer.valueOf(taskId));
    }

    @Override
    public void setError(int taskId, Throwable error) {
        memoryCache.setError(taskId, error);
        if (isUnblocked(taskId)) return;
        dbStore.setError(taskId, error);
    }

    @Override
    public void insertRecord(TaskRecord record) {
        memoryCache.insertRecord(record);
        if (isUnblocked(record.getId())) return;
        dbStore.insertRecord(record);
    }

    @Override
    public void setConnected(int taskId, String etag, long startMs, long endMs, int code) {
        memoryCache.setConnected(taskId, etag, startMs, endMs, code);
        if (isUnblocked(taskId)) return;
        dbStore.setConnected(taskId, etag, startMs, endMs, code);
    }

    @Override
    public void setBlockCount(int taskId, int count) {
        memoryCache.setBlockCount(taskId, count);
        if (isUnblocked(taskId)) return;
        dbStore.setBlockCount(taskId, count);
    }

    @Override
    public FileDownloadModel find(int taskId) {
        return memoryCache.find(taskId);
    }

    @Override
    public void setPending(int taskId) {
        memoryCache.setPending(taskId);
        if (isUnblocked(taskId)) return;
        dbStore.setPending(taskId);
    }

    @Override
    public void setRetry(int taskId, int status, long retryAtMs) {
        memoryCache.setRetry(taskId, status, retryAtMs);
        if (isUnblocked(taskId)) return;
        dbStore.setRetry(taskId, status, retryAtMs);
    }

    @Override
    public void setSoFar(int taskId, long soFarBytes) {
        memoryCache.setSoFar(taskId, soFarBytes);
        if (isUnblocked(taskId)) return;
        dbStore.setSoFar(taskId, soFarBytes);
    }

    @Override
    public void setCompleted(int taskId, long totalBytes) {
        memoryCache.setCompleted(taskId, totalBytes);
        // Flushes memory state to dbStore, or waits for a running flush, before the completion is
        // written.
        if (isUnblocked(taskId)) syncOrWait(taskId);
        dbStore.setCompleted(taskId, totalBytes);
        // After removal, later writes for this id go to memory only.
        blockedIds.remove(Integer.valueOf(taskId));
    }

    @Override
    public void setFinished(int taskId, long finishedAtMs, String savePath, String tempPath) {
        memoryCache.setFinished(taskId, finishedAtMs, savePath, tempPath);
        if (isUnblocked(taskId)) return;
        dbStore.setFinished(taskId, finishedAtMs, savePath, tempPath);
    }

    @Override
    public void deleteById(int taskId) {
        memoryCache.deleteById(taskId);
        if (isUnblocked(taskId)) return;
        dbStore.deleteById(taskId);
    }

    @Override
    public void setFailed(int taskId, Throwable error, long finishedAtMs) {
        memoryCache.setFailed(taskId, error, finishedAtMs);
        if (isUnblocked(taskId)) syncOrWait(taskId);
        dbStore.setFailed(taskId, error, finishedAtMs);
        blockedIds.remove(Integer.valueOf(taskId));
    }

    public static class CacheFactory implements CacheRegistry.Factory {
        @Override
        public CacheStore create() {
            return new DbSyncCache();
        }
    }
}
