/*
 * Downloads an update package with the system DownloadManager and, when the completion broadcast
 * for that download reports success, opens the saved file and stops the service. onStartCommand
 * starts at most one download per service instance: it deletes any old file, registers a
 * completion receiver, then enqueues the request and keeps its id in downloadId. The receiver
 * compares each broadcast against that id. onDestroy unregisters the receiver, so stopping the
 * service also releases it.
 */
package app.sdk.base.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import java.io.File;

import app.device.StringUtils2;

/**
 * 应用升级：用系统下载器下载 "appurl" 指向的安装包，完成后拉起安装并结束服务。
 */
public class DownloadService extends Service {

    public static final String EXTRA_APP_URL = "appurl";
    private static final String APK_NAME = "app_update.apk";

    /**
     * -1 means no download has been enqueued; once it is set, later start commands are ignored
     * until the service is destroyed.
     */
    private long downloadId = -1;
    private BroadcastReceiver completeReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_APP_URL);
        // A second start while a download is pending returns without stopping, so the running
        // download and its receiver stay alive; only a start with no URL and no pending download
        // stops the service.
        if (TextUtils.isEmpty(url) || downloadId != -1) {
            if (downloadId == -1) stopSelf();
            return START_NOT_STICKY;
        }
        DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // The same file name is reused on every run, so a package left by an earlier run is
        // deleted before the new download writes there.
        final File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        if (apk.exists()) apk.delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(getApplicationInfo().loadLabel(getPackageManager()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apk));
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent data) {
                // Broadcasts for other downloads carry a different id and are ignored. The -2
                // default differs from -1, so a broadcast without the extra never matches, even
                // before enqueue has set the id.
                if (data.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2) != downloadId) return;
                Cursor c = dm.query(new DownloadManager.Query().setFilterById(downloadId));
                // Success needs a row for this id whose status is STATUS_SUCCESSFUL; a failed or
                // removed download still reaches stopSelf but opens nothing.
                boolean ok = c != null && c.moveToFirst()
                        && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                if (c != null) c.close();
                if (ok) StringUtils2.openFile(context, apk.getAbsolutePath(), null);
                stopSelf();
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 a receiver registered at runtime must declare whether it is exported; the
        // completion broadcast is sent by the system download provider, so the exported flag is
        // used.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(completeReceiver, filter);
        }
        // Enqueued only after the receiver is registered, so the completion broadcast cannot
        // arrive before a receiver exists.
        downloadId = dm.enqueue(request);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
