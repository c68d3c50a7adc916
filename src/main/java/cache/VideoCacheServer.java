/*
 * Maps a video URL to a file under the cache folder's video-cache directory, named by the URL's
 * MD5 plus .mp4. getProxyUrl returns the local path once that file is non-empty. Otherwise it
 * queues a download on a shared background thread and returns the original URL. Downloads are
 * written to a .download temp file and renamed only when complete.
 */
package cache;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络视频本地缓存：已缓存的返回本地文件，未缓存的边播网络地址边在后台缓存
 */
public class VideoCacheServer {

    /**
     * A single thread is shared by all instances, so downloads run one after another.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final File cacheDir;

    public VideoCacheServer(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public boolean isCached(String url) {
        // length() is 0 for a missing file, so both missing and empty files count as not cached.
        return url != null && cacheFile(url).length() > 0;
    }

    /** 返回可交给播放器的地址 */
    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.length() > 0) {
            return file.getAbsolutePath();
        }
        // Each miss queues a task. Repeated calls for the same URL queue several tasks; the later
        // ones return early in download once the file exists.
        EXECUTOR.execute(() -> download(url, file));
        return url;
    }

    private File cacheFile(String url) {
        return new File(cacheDir, EncryptUtils.encryptMD5ToString(url) + ".mp4");
    }

    private void download(String url, File file) {
        // Checked again on the worker thread, because an earlier queued task may already have
        // finished this file.
        if (file.length() > 0) {
            return;
        }
        File tmp = new File(file.getPath() + ".download");
        try {
            cacheDir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // Renaming only after the full copy keeps a half-downloaded file from counting as
            // cached.
            tmp.renameTo(file);
        } catch (Exception e) {
            // Any failure, including a bad URL or a network error, deletes the partial temp file.
            tmp.delete();
        }
    }
}
