/*
 * Holds one app or process as a boost pass gathers it; collectors fill in the fields step by step.
 * Entries sort by process name, and entries with the same name sort by cache size, largest first.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry> {
    public String packageName;
    public String processName;
    public long cacheBytes;
    public int uid;
    public int pid;
    public boolean system;
    public String category;
    public boolean active = true;
    public String summary;
    public String note;
    public String label;
    public Drawable icon;

    public AppEntry(String processName, int pid, int uid) {
        constantFlags();
        this.processName = processName;
        // The package name is the process name up to its first colon, so "com.x:remote" becomes
        // "com.x". A name with no colon is kept whole.
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        constantFlags();
    }

    @Override
    public int compareTo(AppEntry o) {
        if (processName.compareTo(o.processName) == 0) {

            constantFlags();
            return Long.compare(o.cacheBytes, cacheBytes);
        }
        return processName.compareTo(o.processName);
    }

    public static int constantFlags() {
        return 1965801850;
    }

    public static String constantTag(long seed) {
        return "rpxcaxee";
    }
}
