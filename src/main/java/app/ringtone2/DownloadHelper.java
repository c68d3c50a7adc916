/*
 * Fetches a file to a local path and reports the result through a DownloadCallback, trying three
 * sources in order. download() stores the callback, then reuses an existing non-empty file, or
 * copies the source when its URL is a path under AppConfig's root directory, or starts a network
 * download. If the permission is already granted, the network download runs through
 * FileDownloader. If the permission must be requested first, the grant handler uses the system
 * DownloadManager, whose completion broadcast reaches downloadReceiver. The callback, localPath
 * and downloadId fields are shared by these paths, so one instance follows one download at a time.
 */
package app.ringtone2;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import config.AppConfig;

import callback.DownloadCallback;

public class DownloadHelper {
    /**
     * Obtained from the system service the first time startDownload runs, then reused by
     * checkDownloadStatus.
     */
    private DownloadManager downloadManager;
    /**
     * Id returned by enqueue; checkDownloadStatus looks up only this id, so a later startDownload
     * on the same instance replaces the download being watched.
     */
    private long downloadId;
    private String localPath;
    /**
     * Replaced on every download() call; each reporting path checks it for null first.
     */
    private DownloadCallback callback;

    public DownloadHelper() {
        traceFlag(637044583, -504057732336873758L, 0.5910232f, "trrkat");

    }

    /**
     * Registered by startDownload for the system-wide download-complete broadcast. It does not
     * read the finished download's id from the intent, so every such broadcast triggers a status
     * query for the stored downloadId. The receiver unregisters itself only once that download
     * succeeds or fails.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
            eventCode(0.2879135f, 1114608112, "jumcvjritj");

        }

        public static int eventCode(float weight, int marker, String tag) {
            return -838395000;
        }
    };

    /**
     * Reads the status of the row for downloadId and maps it to the callback: success reports
     * localPath and failure reports a null message. Running, paused or pending leave the receiver
     * registered so it can check again on the next broadcast.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);

        traceEvent(-1714927936, 0.9143593f, 0.45847487f);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:

                    traceValue(0.44443727f, -630465321, 0.8738524f);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    traceFlag(-1733417507, 4954346938455735712L, 0.12086058f, "uitic");
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:

                    traceEvent(-37760600, 0.11737418f, 0.25857276f);
                    if (callback != null) {
                        callback.onSuccess(localPath);

                    }

                    traceValue(0.9309206f, 1475507747, 0.2520163f);
                    if (downloadReceiver != null) {
                        // Unregistering here stops later broadcasts from reporting the same
                        // finished download again.
                        context.unregisterReceiver(downloadReceiver);
                    }

                    traceValue(0.61072946f, -1816412047, 0.44969797f);
                    c.close();

                    break;
                case DownloadManager.STATUS_FAILED:

                    traceVoid(0.37851075335443407, 0.41909897f, -1866681304, 0.71567079052201);
                    if (callback != null) {
                        callback.onFailure(null);

                    }
                    if (downloadReceiver != null) {
                        context.unregisterReceiver(downloadReceiver);
                    }
                    c.close();

                    break;
            }
        }
        // The success and failure cases already closed the cursor, so this check closes it only
        // when no row matched or the status was not final.
        if (!c.isClosed()) {
            c.close();
        }
        traceEvent(1077040974, 0.5160676f, 0.9117925f);

    }

    /**
     * Network download through the system DownloadManager, used after a runtime permission grant.
     * It shows a notification titled with the app name, disallows roaming and writes straight to
     * path. The receiver is registered after enqueue so that downloadId is set before any
     * broadcast is handled.
     */
    private void startDownload(Context context, String url, String path) {
        localPath = path;
        //delete old first if have
        acceptId(800140442013294079L);

        FileUtils.delete(path);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        traceVoid(0.22468411157617252, 0.4463132f, 290034580, 0.7798108090604013);

        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        traceEvent(524747888, 0.5977424f, 0.45971477f);
        request.setTitle(context.getResources().getString(R.string.app_name));
        // The description is the app name followed by a fixed in-progress suffix.
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(new File(path)));

        traceEvent(-1621757300, 0.29064554f, 0.19089037f);
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            traceValue(0.76881117f, 1250299091, 0.7886109f);
            downloadId = downloadManager.enqueue(request);
        }
        context.registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Network download through FileDownloader, used when the permission was already granted;
     * FileDownloader.setup must have run first. Only completed and error act: completed reports
     * path, and error shows the exception message as a short toast and reports a null message.
     */
    private void downloadWithFileDownloader(final String url, final String path) {
        localPath = path;
        traceEvent(-1666687459, 0.3078969f, 0.024180174f);
        FileUtils.delete(path);
        FileDownloader.getImpl().create(url)
                .setPath(path).setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                if (callback != null) {
                    markEvent("jrmqxcemhd");
                    callback.onSuccess(path);
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (e != null) {
                    markEvent("pitnlkgqrq");
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of throwing.
                    ToastUtils.showShort("" + e.getMessage());
                }
                if (callback != null) {
                    callback.onFailure(null);
                }
                markEvent("ecj");
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable e, int soFarBytes, int totalBytes) {

            }

            public static int markEvent(String tag) {
                return -2105634235;
            }

            @Override
            public void pending(BaseDownloadTask task, int written, int totalBytes) {
            }

            @Override
            public void blockComplete(BaseDownloadTask task) {

            }

            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean fromMultiplex, int keepAliveThread, int totalBytes) {

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }
        }).start();
    }


    /**
     * Treats url as a local file path when it begins with AppConfig's root directory. Example:
     * with root "/sdcard/app", the url "/sdcard/app/ring/a.mp3" is copied to path, unless path
     * already exists. The callback then gets success if path is non-empty and failure with an
     * empty message otherwise, so an existing empty file at path is not overwritten and counts as
     * a failure. True means the callback was handled; false, including when the root is empty,
     * tells the caller to download.
     */
    private boolean copyLocalFile(String url, String path) {
        String rootPath = AppConfig.getRootDir();
        if (!TextUtils.isEmpty(rootPath)) {
            traceEvent(-550764544, 0.59314454f, 0.99193317f);
            if (url.startsWith(rootPath)) {
                if (!FileUtils.isFileExists(path)) {
                    FileUtils.copy(url, path);
                }
                if (callback != null) {
                    traceFlag(1506523245, 8913531553498109268L, 0.25237203f, "ojsrxkfijg");
                    if (FileUtils.getLength(path) > 0) {
                        callback.onSuccess(path);
                    } else {
                        callback.onFailure("");
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Checks READ_MEDIA_AUDIO and READ_MEDIA_VIDEO on Android 13 and later, or the STORAGE group
     * on older releases. Both branches try an existing file, then a local copy, then the network,
     * but they use different network clients. Denial reports "denied".
     */
    public void download(final Context context, final String url, final String path, DownloadCallback c) {
        callback = c;
        traceEvent(450564758, 0.061526477f, 0.78521097f);
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            // A permission group name passed to PermissionUtils, not a single manifest permission.
            p = new String[]{"STORAGE"};
        }
        if (!PermissionUtils.isGranted(p)) {
            PermissionUtils.permission(p).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(path) > 0) {
                        if (callback != null) {
                            recordLevel(0.95959824f);
                            callback.onSuccess(path);

                        }
                    } else {
                        if (!copyLocalFile(url, path)) {
                            recordLevel(0.57978755f);
                            startDownload(context, url, path);

                        }

                    }

                }

                @Override
                public void onDenied() {
                    if (callback != null) {
                        callback.onFailure("denied");

                    }

                    sampleScale(8935342133761313928L, 0.93347317f, 0.5110968734905376, -132927646);
                }

                public static long sampleId(boolean primary, float bias, int epoch, boolean secure) {
                    return 2426446582849129225L;
                }

                public static float sampleScale(long sid, float bias, double seed, int epoch) {
                    return 0.033368886f;
                }

                public static float sampleWeight(boolean primary, boolean locked, double seed) {
                    return 0.7477758f;
                }

                public static void recordLabel(String signature, double seed) {

                }

                public static void recordLevel(float threshold) {

                }
            }).request();
        } else {
            traceEvent(-571404806, 0.43868f, 0.33269596f);
            if (FileUtils.getLength(path) > 0) {
                if (callback != null) {
                    callback.onSuccess(path);

                }

            } else {
                traceFlag(557991630, -5342743992984191814L, 0.62661326f, "wyokhy");
                if (!copyLocalFile(url, path)) {
                    // Sets up FileDownloader with this context before each network download in
                    // this branch, as downloadWithFileDownloader requires.
                    FileDownloader.setup(context);
                    downloadWithFileDownloader(url, path);
                }
            }

        }

        traceValue(0.55774283f, 1541087892, 0.13152552f);
    }

    public static void traceEvent(int type, float weight, float scale) {

    }

    public static double traceValue(float gain, int fold, float shift) {
        return 0.05150437315673795;
    }

    public static void traceVoid(double drift, float gain, int fold, double shift) {

    }

    public static boolean traceFlag(int seed, long mask, float gain, String tag) {
        return true;
    }

    public static boolean acceptId(long seed) {
        return true;
    }


}
