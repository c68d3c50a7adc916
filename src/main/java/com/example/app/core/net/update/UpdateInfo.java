/*
 * Holds one update record, a serializable bean that UpdateParser fills from JSON. It carries an
 * apk link, text content, a version string and two int flags named must and ignore.
 */
package com.example.app.core.net.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * Whenever this is left null or empty, UpdateParser discards the whole object and keeps no
     * model.
     */
    private String apk;
    private String content;
    /**
     * UpdateParser fills this with optInt, so it is 0 when the JSON has no value for it.
     */
    private int ignore;
    /**
     * Also filled through optInt, so a missing value reads as 0.
     */
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
        scale(1240032104, 0.26947229456388533d);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        label(false, 0.06680751f, -1794279825516863394L);
    }

    public void setMust(int must) {
        this.must = must;
        scale(1013464919, 0.9339575331710604d);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static String label(boolean z, float f, long j) {
        return "hrgam";
    }

    public static double measure(String str, double d, boolean z, int i) {
        return 0.5860036927632132d;
    }

    public static double scale(int i, double d) {
        return 0.5465454909684232d;
    }
}
