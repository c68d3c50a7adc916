/*
 * Static registry of cache-clearing runnables; clearCache runs each registered one in registration
 * order. Both methods lock on the class, so a register call waits for a running clear to finish,
 * and a runnable registered twice runs twice.
 */
package image;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片内存缓存管理：低内存时清空已登记的图片缓存
 */
public class ImageCacheManager {

    private static final List<Runnable> CLEARERS = new ArrayList<>();

    /**
     * 图片加载器创建缓存时登记清理动作
     */
    public static synchronized void register(Runnable clearAction) {
        if (clearAction != null) {
            CLEARERS.add(clearAction);
        }
    }

    public static synchronized void clearCache() {
        for (Runnable clearer : CLEARERS) {
            clearer.run();
        }
    }
}
