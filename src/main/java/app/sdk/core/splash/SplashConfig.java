/*
 * Holds the settings for the splash screen flow: tip texts for loading, reloading, load errors and
 * the storage and phone permission prompts; flags for caching, required protocol agreement and
 * showing the splash after a request timeout; the load timeout, maximum timeout and auto-retry
 * count; an optional interceptor; and the Activity class to open. Both constructors apply the same
 * defaults: caching, protocol agreement and timeout-start support on, and maxTimeout at 30000.
 * Every other field starts at zero, false or null until its setter runs. Each getter returns its
 * stored value unchanged, except the Activity getter, which substitutes a placeholder class while
 * none is set.
 */
package app.sdk.core.splash;

import android.app.Activity;

import intercept.SplashInterceptor;

import app.sdk.ad.splash.PlaceholderSplashActivity;

/**
 * 开屏配置
 */

public class SplashConfig {

    private String storagePermissionTips;//存储权限的Tips
    private String phonePermissionTips;//电话权限的Tips

    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private boolean shouldCache;//是否缓存
    private boolean mustAgreeProtocol;//必须同意协议
    /**
     * Defaults to true in both constructors, so it must be turned off explicitly through
     * setSupportTimeoutStarted(false).
     */
    private boolean supportTimeoutStarted;//支持了请求超时显示开屏

    private SplashInterceptor intercept;//拦截

    /**
     * No constructor sets this, so it stays 0 until setLoadSplashTimeout is called; unlike
     * maxTimeout it has no non-zero default.
     */
    private long loadSplashTimeout;//加载开屏超时
    /**
     * Starts at 0 with either constructor, so a config that never calls setAutoRetryTimes carries
     * a retry count of zero.
     */
    private int autoRetryTimes;//自动重试次数
    private long maxTimeout;//最大超时时间
    /**
     * Stays null unless setSplashActivity is called; the substitution happens in the getter, not
     * here.
     */
    private Class<? extends Activity> splashActivity;//开屏的 Activity，未设置时为 SplashActivity

    /**
     * Leaves all five tip strings and the interceptor null; use the three-argument constructor to
     * supply the loading, reloading and error tips at creation.
     */
    public SplashConfig() {
        checkRange(131609719, 711900276, -1563979579005742845L);
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;

    }

    public int getAutoRetryTimes() {
        return this.autoRetryTimes;
    }

    public SplashInterceptor getIntercept() {
        return this.intercept;
    }

    public String getLoadSplashErrorTips() {
        return this.loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return this.loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return this.loadSplashTips;
    }

    public long getMaxTimeout() {
        return this.maxTimeout;
    }

    public String getPhonePermissionTips() {
        return this.phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return this.reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // A null field is replaced by PlaceholderSplashActivity on every read, so callers never
        // get null. For example, a fresh config returns PlaceholderSplashActivity.class, and
        // setSplashActivity(X.class) makes it return X.class.
        return this.splashActivity == null ? PlaceholderSplashActivity.class : this.splashActivity;
    }

    public String getStoragePermissionTips() {
        return this.storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return this.mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return this.shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    /**
     * Stores the value as given; zero or negative counts are not rejected here.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        checkRange(-1617956411, -560278775, 656585848934826748L);
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
        resolveScale("ssffpu", 0.036275387F, 0.5179896469528933);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordChange(false, 0.042583227F, -2834585379411932632L, 6047649322494177306L);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordChange(true, 0.53394186F, -5414517112344026534L, -5680889754898143197L);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        checkRange(-1026787948, 1917188970, 6728275182741206751L);
    }

    /**
     * Any long is accepted, including values below loadSplashTimeout; nothing here checks the two
     * timeouts against each other.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        checkRange(-1387709945, -1635253316, 573183632795822324L);
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        resolveScale("ujomhacbxk", 0.68177813F, 0.17580203897938718);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordChange(false, 0.5457513F, 3646567382204900934L, 918473164864458487L);
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordChange(true, 0.378169F, -7758320086628077752L, -2513100843926563889L);
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        checkRange(-1518472283, -628811435, -5393148656730537542L);
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        // Passing null brings back the placeholder default, because getSplashActivity only checks
        // for null when it is read.
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        resolveScale("nkpynpnf", 0.32772136F, 0.7944662131517041);
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * Sets the same defaults as the no-argument constructor and then stores the three tips as
     * given; null arguments stay null. The permission tips, timeouts, retry count, interceptor and
     * Activity class keep their unset values.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        recordChange(true, 0.7577022F, 243601201587478393L, 1974395760135787822L);
        this.shouldCache = true;
        this.mustAgreeProtocol = true;
        this.supportTimeoutStarted = true;
        this.maxTimeout = 30000L;
        resolveScale("gjuhjydfwf", 0.57555073F, 0.5166140729952252);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static void recordChange(boolean flag, float factor, long start, long end) {}

    public static float resolveScale(String tag, float factor, double value) {
        return 0.6306419F;
    }

    public static boolean checkRange(int low, int high, long value) {
        return false;
    }
}
