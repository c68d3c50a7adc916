/*
 * A settings holder filled only through LoginConfigBuilder. Each setter writes one private field
 * of a single target object and returns the builder for chaining, and build hands back that same
 * object. Anything left unset reads as Java's default, null or false.
 */
package app.ads;

import java.util.Set;

import ad.model.AdConfig2;

/**
 * 广告 SDK 初始化参数：域名、应用名、渠道、版本、包名等，由 LoginConfigBuilder 构建。
 */
public class LoginCallback {
    private String baseUrl;
    private String appName;
    private String channel;
    private String version;
    private String packageName;
    private String title;
    private boolean debug;
    private boolean loaded;
    private AdConfig2 config;
    /**
     * Stored by reference without a copy, so later changes to the caller's set show through
     * getAllowedIds.
     */
    private Set<String> allowedIds;

    public String getBaseUrl() { return baseUrl; }
    public String getAppName() { return appName; }
    public String getChannel() { return channel; }
    public String getVersion() { return version; }
    public String getPackageName() { return packageName; }
    public String getTitle() { return title; }
    public boolean isDebug() { return debug; }
    public boolean isLoaded() { return loaded; }
    public AdConfig2 getConfig() { return config; }
    public Set<String> getAllowedIds() { return allowedIds; }

    public static class LoginConfigBuilder {
        /**
         * Created along with the builder. Calling build twice therefore returns the same object,
         * and setters called after build still change it.
         */
        private final LoginCallback target = new LoginCallback();

        public LoginConfigBuilder setBaseUrl(String baseUrl) { target.baseUrl = baseUrl; return this; }
        public LoginConfigBuilder setAppName(String appName) { target.appName = appName; return this; }
        public LoginConfigBuilder setChannel(String channel) { target.channel = channel; return this; }
        public LoginConfigBuilder setVersion(String version) { target.version = version; return this; }
        public LoginConfigBuilder setPackageName(String packageName) { target.packageName = packageName; return this; }
        public LoginConfigBuilder setTitle(String title) { target.title = title; return this; }
        public LoginConfigBuilder setDebug(boolean debug) { target.debug = debug; return this; }
        public LoginConfigBuilder setLoaded(boolean loaded) { target.loaded = loaded; return this; }
        public LoginConfigBuilder setConfig(AdConfig2 config) { target.config = config; return this; }
        public LoginConfigBuilder setAllowedIds(Set<String> allowedIds) { target.allowedIds = allowedIds; return this; }

        /**
         * Does no checks: a missing base URL or package name still builds.
         */
        public LoginCallback build() {
            return target;
        }
    }
}
