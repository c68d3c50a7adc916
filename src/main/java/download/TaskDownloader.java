package download;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * 文件下载入口，交给 FileDownloader 执行
 */
public final class TaskDownloader {

    private TaskDownloader() {
    }

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static FileDownloader getInstance() {
        return FileDownloader.getImpl();
    }
}
