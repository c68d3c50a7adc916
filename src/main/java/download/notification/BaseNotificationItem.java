/*
 * Tracks one download's notification state: its id, file name, path, byte counts, and a current
 * status compared against the status seen at the previous notification. setStatus changes the
 * status, and notifyStatus reports to the subclass's onStatusChanged whether the status moved
 * since the last report, then records the current status as the last one. update stores byte
 * counts and always forces a report. The NotificationManager is fetched lazily from ContextHolder
 * and is used only to cancel the notification by id.
 */
package download.notification;

import android.app.NotificationManager;
import android.content.Context;

import util.ContextHolder;

public abstract class BaseNotificationItem {
    /**
     * Both lastStatus and status start at 0, so hasStatusChanged stays false until a non-zero
     * status is set.
     */
    private int lastStatus = 0;
    private NotificationManager notificationManager;

    private int status = 0;
    private int id;
    private String path, fileName;
    private int sofarBytes, totalBytes;
    public void notifyStatus(boolean force) {
        // Java evaluates arguments left to right, so the change check reads the old lastStatus
        // before commitLastStatus overwrites it; the second argument is therefore the current
        // status, e.g. last 0 and status 3 gives (true, 3, force), and an immediate repeat gives
        // (false, 3, force).
        onStatusChanged(hasStatusChanged(), commitLastStatus(), force);
    }


    /**
     * forced is true when called from update, so a subclass can refresh progress even when
     * statusChanged is false.
     */
    public abstract void onStatusChanged(boolean statusChanged, int previousStatus, boolean forced);

    public boolean hasStatusChanged() {
        return lastStatus != status;
    }

    public String getPath() {
        return path;
    }


    public int getLastStatus() {
        return lastStatus;
    }

    public int getId() {
        return id;
    }

    public BaseNotificationItem(int id, String fileName, String path) {
        this.id = id;
        this.fileName = fileName;
        this.path = path;
    }

    public NotificationManager getNotificationManager() {
        // Needs ContextHolder to hold a context by the first call; the service is then cached for
        // later cancels.
        if (notificationManager == null) {
            this.notificationManager =
                    (NotificationManager) ContextHolder.getContext()
                            .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusValue(int s) {
        this.status = s;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void update(final int sofarBytes, final int totalBytes) {
        this.sofarBytes = sofarBytes;
        this.totalBytes = totalBytes;
        // Forcing the report means a progress tick reaches onStatusChanged even when the status
        // did not change.
        notifyStatus(true);
    }

    public void cancelNotification() {
        // Cancels using the id held now, so a later setId changes which notification this removes.
        getNotificationManager().cancel(id);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setSofarBytes(int sofarBytes) {
        this.sofarBytes = sofarBytes;
    }

    public int getSofarBytes() {
        return sofarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    // Remembers the current status as the last notified one and returns it.
    public int commitLastStatus() {
        lastStatus = status;
        return lastStatus;
    }
}
