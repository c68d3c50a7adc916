/*
 * Turns FileDownloader listener callbacks into updates on a NotificationItemStore. pending creates
 * an item through the abstract createItem and pushes the task status; started and retry push the
 * status again; progress forwards byte counts. paused, completed and error go through
 * handleStatus, which pushes the final status and then removes the item from the store. Subclasses
 * can override shouldIgnore to skip tasks and isSameTask to keep a finished item's notification.
 */
package download.notification;

import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 帮助操作通知
 */

public abstract class NotificationListener extends FileDownloadListener {
    /**
     * Raw type, so stored items are handled as BaseNotificationItem here.
     */
    private final NotificationItemStore store;

    public NotificationListener(NotificationItemStore store) {
        if (store == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.store = store;
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        handleStatus(task);
    }

    @Override
    public void started(BaseDownloadTask task) {
        // Calls the FileDownloadListener base behaviour before syncing the status.
        super.started(task);
        syncStatus(task);
    }


    @Override
    public void completed(BaseDownloadTask task) {
        handleStatus(task);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        handleStatus(task);
    }

    public NotificationItemStore getStore() {
        return store;
    }

    public boolean shouldIgnore(BaseDownloadTask task) {
        return false;
    }

    public void syncStatus(BaseDownloadTask task) {
        if (shouldIgnore(task)) {
            return;
        }
        store.updateStatus(task.getId(), task.getStatus());
    }

    public void syncProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (shouldIgnore(task)) {
            return;
        }
        // The byte counts come from the task's small-file getters, not from this method's
        // soFarBytes and totalBytes parameters.
        store.updateProgress(task.getId(),
                task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The item must be stored before syncStatus, since updates for an id with no item are
        // dropped.
        addItem(task);
        syncStatus(task);
    }

    public void addItem(BaseDownloadTask task) {
        if (shouldIgnore(task)) {
            return;
        }
        BaseNotificationItem item = createItem(task);
        if (item != null) {
            store.put(item);
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        syncProgress(task, soFarBytes, totalBytes);
    }

    /**
     * warn and blockComplete leave notifications unchanged.
     */
    @Override
    public void warn(BaseDownloadTask task) {
    }

    @Override
    public void blockComplete(BaseDownloadTask task) {
    }


    @Override
    public void retry(BaseDownloadTask task, Throwable throwable, int retryingTimes, int soFarBytes) {
        super.retry(task, throwable, retryingTimes, soFarBytes);
        syncStatus(task);
    }

    public void handleTaskById(int downloadId) {
        // Id 0 is skipped. Only tasks FileDownloadList still returns get an item, and their status is
        // not pushed here.
        if (downloadId == 0) {
            return;
        }
        BaseDownloadTask.IRunningTask taskAdapter = FileDownloadList.getImpl().get(downloadId);
        if (taskAdapter != null) {
            addItem(taskAdapter.getOrigin());
        }
    }

    public void handleStatus(BaseDownloadTask task) {
        if (shouldIgnore(task)) {
            return;
        }
        // The status update runs before removal so the item still reports the paused, completed or
        // error status once.
        store.updateStatus(task.getId(), task.getStatus());
        BaseNotificationItem baseNotificationItem = store.remove(task.getId());
        // With the default isSameTask returning false, every removed item's notification is
        // cancelled, so a completed task's notification is shown once and then cancelled.
        if (!isSameTask(task, baseNotificationItem) && baseNotificationItem != null) {
            baseNotificationItem.cancelNotification();
        }
    }
    /**
     * Default false; an override that returns true leaves the removed item's notification in
     * place.
     */
    public boolean isSameTask(BaseDownloadTask task, BaseNotificationItem item) {
        return false;
    }
    @Nullable
    public abstract BaseNotificationItem createItem(BaseDownloadTask task);
}
