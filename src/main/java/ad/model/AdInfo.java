/*
 * Holds one ad's display fields and optional app details, and builds a text summary of them from a
 * format string that StringDecoder produces.
 */
package ad.model;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo {
    public String adTag;
    public String title;
    public String source;
    public AppInfo app;
    public String imageUrl;
    public String targetUrl;

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;
    }

    @NonNull
    @Override
    public String toString() {
        String format = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // A missing app block is replaced by an empty AppInfo, so its fields format as null
        // instead of throwing; source, imageUrl and targetUrl never reach the summary.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        return String.format(format, app.appName, app.appVersion,
                app.appDownloadUrl, app.appPackageName, title, adTag);
    }
}
