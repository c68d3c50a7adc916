/*
 * Queues an APK download with the system DownloadManager into the public Downloads folder, with a
 * notification that stays after completion. Returns the download id, or -1 when the context is
 * missing, the URL is not http or https, or the service is unavailable.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * 网页里的安装包下载，交给系统下载管理器
 */
public class ApkDownloader {

    public static long downloadApk(Context context, String url) {
        if (context == null || !URLUtil.isNetworkUrl(url)) {
            return -1;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL; for example, a URL ending in game.apk is saved as
        // game.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        return manager.enqueue(request);
    }
}
