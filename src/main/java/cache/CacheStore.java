/*
 * Holds a static concurrent map shared by the whole process; clearAll empties it for every caller.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内的内存缓存。
 */
public class CacheStore {

    private static final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<>();

    public static void clearAll() {
        entries.clear();
    }
}
