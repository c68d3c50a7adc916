/*
 * Adapts FileDownloadListener so a subclass implements one public set of abstract callbacks. The
 * library's protected blockComplete and paused are routed to public overloads. The blockComplete
 * overload adds the small-file byte counts read from the task, while the paused overload drops its
 * counts. warn is left empty.
 */
package download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 下载任务回调：把 FileDownloader 的回调转成统一的 public 方法
 */
public abstract class TaskListener extends FileDownloadListener {

    @Override
    public abstract void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    @Override
    public abstract void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    @Override
    public abstract void started(BaseDownloadTask task);

    @Override
    public abstract void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    @Override
    public abstract void error(BaseDownloadTask task, Throwable e);

    @Override
    public abstract void completed(BaseDownloadTask task);

    @Override
    public abstract void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes);

    public abstract void blockComplete(BaseDownloadTask task, int soFarBytes, int totalBytes);

    public abstract void paused(BaseDownloadTask task);

    @Override
    protected void blockComplete(BaseDownloadTask task) {
        blockComplete(task, task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The byte counts are not passed on, so a subclass that needs them must read them from the
        // task.
        paused(task);
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
