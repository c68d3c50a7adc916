/*
 * Holds notification items keyed by download id and routes status and progress changes to them.
 * put replaces any item with the same id, updateProgress and updateStatus set the status and
 * trigger the item's report, and remove or cancelAll drop items and cancel their notifications.
 * Ids with no stored item are ignored by every update method.
 */
package download.notification;

import android.util.SparseArray;

import androidx.annotation.Nullable;

/**
 * 辅助类，用于管理Notification通知
 * 1.实现对Notification的更新操作，并可根据不同状态作不同处理
 */
public class NotificationItemStore<T extends BaseNotificationItem> {
    /**
     * Keys come from getId at put time; calling setId on a stored item later does not move it to a
     * new key.
     */
    private final SparseArray<T> items = new SparseArray<>();

    @Nullable
    public T remove(int id) {
        // Looks up first so the removed item can be returned, or null when the id is absent.
        T item = get(id);
        if (item != null) {
            items.remove(id);
            return item;
        }
        return null;
    }

    public void removeAndCancel(int id) {
        BaseNotificationItem removeItem = remove(id);
        if (removeItem == null) {
            return;
        }
        removeItem.cancelNotification();
    }

    public boolean contains(int id) {
        return get(id) != null;
    }

    public void cancelAll() {
        // The map is cleared before any cancel runs, and the loop walks the copy, so it is empty
        // whether or not a cancel call throws.
        SparseArray<T> allNotification = items.clone();
        items.clear();
        for (int i = 0; i < allNotification.size(); i++) {
            allNotification.get(allNotification.keyAt(i)).cancelNotification();
        }
    }

    @Nullable
    public T get(int id) {
        return items.get(id);
    }

    public void put(T notificationItem) {
        // Removing first means an older item with the same id is replaced.
        items.remove(notificationItem.getId());
        items.put(notificationItem.getId(), notificationItem);
    }

    public void updateProgress(int id, int progress, int max) {
        T notificationItem = get(id);
        if (notificationItem == null) {
            return;
        }
        // 3 is the status used while a download is in progress
        notificationItem.setStatus(3);
        // update forces a report, so each progress call notifies even when the status was already
        // 3.
        notificationItem.update(progress, max);
    }

    public void updateStatus(int id, int status) {
        T notificationItem = get(id);
        if (notificationItem == null) {
            return;
        }
        notificationItem.setStatus(status);
        // Not forced, so the subclass learns through statusChanged whether this status differs
        // from the last one reported.
        notificationItem.notifyStatus(false);
    }
}
