package app.ringtone;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import download.TaskListener;

import compat.ReceiverCompat;

import download.ReaderClient;

import com.elmetix.refreshbrush.R;

/**
 * Gets an audio file to a local path and reports the outcome to one ReaderClient. The listener,
 * download id and path are single fields, so a second fetch on the same instance replaces the
 * state of the first.
 */
public class RingtoneDownloader {
    private DownloadManager downloadManager;
    private long downloadId;
    private String filePath;
    private ReaderClient listener;
    private String localDir;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
        }
    };

    /**
     * Runs on every DOWNLOAD_COMPLETE broadcast, so the query is filtered by the stored
     * downloadId. Only the terminal statuses STATUS_SUCCESSFUL and STATUS_FAILED unregister the
     * receiver; any other status leaves it registered for later broadcasts.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // A download that is still running is skipped here and re-checked on the next
            // broadcast.
            if (status != DownloadManager.STATUS_RUNNING) {
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    if (listener != null) {
                        listener.onSuccess(filePath);
                    }
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                    }
                } else if (status == DownloadManager.STATUS_FAILED) {
                    if (listener != null) {
                        listener.onFailure(null);
                    }
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                    }
                }
            }
        }
        cursor.close();
    }

    /**
     * Cache subfolder whose files copyLocalFile copies instead of downloading.
     */
    private void initLocalDir(Context context) {
        this.localDir = context.getCacheDir().getAbsolutePath() + "/local_dialer";
    }

    /**
     * Uses the system DownloadManager, and the result arrives through receiver. Any file already
     * at targetPath is deleted first so the path holds only the new download.
     */
    private void startDownload(Context context, String url, String targetPath) {
        initLocalDir(context);
        this.filePath = targetPath;
        FileUtils.delete(targetPath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedOverRoaming(false);
        // The notification shows while the download runs and is removed when it ends.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(targetPath)));
        if (downloadManager == null) {
            // Looked up once and reused by later calls.
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // If the service is unavailable nothing is enqueued and downloadId keeps its previous
        // value.
        if (downloadManager != null) {
            this.downloadId = downloadManager.enqueue(request);
        }
        // The broadcast fires for every download on the device, which is why checkDownloadStatus
        // filters by id.
        ReceiverCompat.registerReceiver(context, this.receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Downloads through FileDownloader. Only error and completed reach the listener; the other
     * callbacks are no-ops.
     */
    private void downloadFile(String url, String targetPath) {
        this.filePath = targetPath;
        FileUtils.delete(targetPath);
        FileDownloader.getImpl().create(url).setPath(targetPath).setListener(new TaskListener() {
            @Override
            public void pending(BaseDownloadTask downloadTask, int i, int i2) {
            }

            @Override
            public void connected(BaseDownloadTask downloadTask, String etag, boolean isContinue, int i, int i2) {
            }

            @Override
            public void started(BaseDownloadTask downloadTask) {
            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int i, int i2) {
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable th) {
                if (th != null) {
                    // Appending "" turns a null message into the text "null" before it is shown.
                    ToastUtils.showShort(th.getMessage() + "");
                }
                if (RingtoneDownloader.this.listener != null) {
                    RingtoneDownloader.this.listener.onFailure(null);
                }
            }

            @Override
            public void completed(BaseDownloadTask downloadTask) {
                if (RingtoneDownloader.this.listener != null) {
                    // Reports the targetPath passed to this call, not the filePath field, which a
                    // later call may overwrite.
                    RingtoneDownloader.this.listener.onSuccess(targetPath);
                }
            }

            @Override
            public void blockComplete(BaseDownloadTask downloadTask, int i, int i2) {
            }

            @Override
            public void retry(BaseDownloadTask downloadTask, Throwable th, int i, int i2) {
            }

            @Override
            public void paused(BaseDownloadTask downloadTask) {
            }
        }).start();
    }

    /**
     * Returns false when sourcePath is not under localDir, so the caller downloads instead.
     * Otherwise the file is copied only if the target does not exist yet. A target of length zero
     * or less is reported as a failure with "".
     */
    private boolean copyLocalFile(String sourcePath, String targetPath) {
        if (!sourcePath.startsWith(this.localDir)) {
            return false;
        }
        if (!FileUtils.isFileExists(targetPath)) {
            FileUtils.copy(sourcePath, targetPath);
        }
        if (this.listener != null) {
            if (FileUtils.getLength(targetPath) > 0) {
                this.listener.onSuccess(targetPath);
            } else {
                this.listener.onFailure("");
            }
        }
        return true;
    }

    /**
     * Order of sources: a non-empty file already at targetPath, then a copy from localDir, then a
     * download. On SDK 33 and later, both media read permissions must be granted.
     */
    public void fetchAudio(Context context, String source, String targetPath, ReaderClient readerClient) {
        initLocalDir(context);
        this.listener = readerClient;
        boolean granted = Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED : PermissionUtils.isGranted(new String[]{"STORAGE"});
        if (!granted) {
            String[] permissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(targetPath) > 0) {
                        if (RingtoneDownloader.this.listener != null) {
                            RingtoneDownloader.this.listener.onSuccess(targetPath);
                        }
                    } else if (!RingtoneDownloader.this.copyLocalFile(source, targetPath)) {
                        // After the permission grant, the DownloadManager path is used; the branch
                        // where permission was already granted uses FileDownloader.
                        RingtoneDownloader.this.startDownload(context, source, targetPath);
                    }
                }

                @Override
                public void onDenied() {
                    if (RingtoneDownloader.this.listener != null) {
                        RingtoneDownloader.this.listener.onFailure("denied");
                    }
                }
            }).request();
        } else if (FileUtils.getLength(targetPath) > 0) {
            if (this.listener != null) {
                this.listener.onSuccess(targetPath);
            }
        } else if (!copyLocalFile(source, targetPath)) {
            // Initialized before every FileDownloader download.
            FileDownloader.setup(context);
            downloadFile(source, targetPath);
        }
    }
}
