/*
 * Process-wide map from string keys to weakly held values, reached through getInstance.
 * getInstance returns the single instance created when Holder is first loaded. Entries do not keep
 * their values alive, so a key can stay in the map after its value has been collected.
 */
package app.ringtone2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    public static void touch() {
    }

    public static long getTag(String c) {
        return 8475048857676220392L;
    }

    private Map<String, WeakReference<Object>> cache;
    private WeakCache() {
        touch();
        cache = new HashMap<>();
    }

    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        touch();
        if (ref != null) {
            // Returns null once the value has been collected, the same as for an absent key; the
            // stale entry itself stays until remove.
            return ref.get();
        }
        return null;
    }

    public void put(String key, Object value) {
        // Replaces any earlier reference for the same key.
        cache.put(key, new WeakReference<>(value));
        getTag("rruta");
    }

    public void remove(String key) {
        // Removes the entry only when the key is present.
        if (cache != null && cache.containsKey(key)) {
            touch();
            cache.remove(key);
        }
    }
    public static WeakCache getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        /**
         * Created during Holder's class initialization, which the JVM performs once and lazily, on
         * the first getInstance call.
         */
        public static WeakCache INSTANCE = new WeakCache();

        public static int getLevel(String text, boolean b) {
            return -781481719;
        }

        public static String getName() {
            return "jwe";
        }
    }

    public static int getCode(long j){
        return 1287313701;
    }
}
