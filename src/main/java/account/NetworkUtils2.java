/*
 * Platform adapter: the various getters hand out API domains from ApiUrls plus some fixed values,
 * and initialize opens the configured H5 page class on the URL supplied by the InitCallback.
 * setActivityClass must be called before initialize, because the Intent is built from that class.
 * The activity lifecycle hooks do nothing.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.client.app.login.LoginManager;

import app.coins.PlatformAdapter;
import app.config.BuildConfig;
import app.home.ApiUrls;
import app.platform.InitCallback;
import page.PageConfig;

/**
 * 平台服务：各业务接口的域名，以及用 H5 页面类打开平台页面。
 */
public class NetworkUtils2 implements PlatformAdapter {

    /**
     * Set only through setActivityClass. It is returned by both getWebActivityClass and
     * getAdClass.
     */
    private Class activityClass;

    /**
     * 平台页面使用的 H5 页面类
     */
    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public Class getWebActivityClass() {
        return activityClass;
    }

    /** V2 接口域名（Home/*、Charge/*） */
    public String getBaseUrl() {
        return ApiUrls.getV2Url();
    }

    /**
     * Web base domain, as opposed to the V2 domain used by most of the other getters.
     */
    public String getPayBaseUrl() {
        return ApiUrls.getWebBaseUrl();
    }

    /** 答题、元宝接口域名 */
    public String getHostUrl() {
        return ApiUrls.getApiUrl();
    }

    /** V2 接口域名（签到、新人礼） */
    public String getApiHost() {
        return ApiUrls.getV2Url();
    }

    /**
     * Returns the V2 API domain, the same value as getBaseUrl, getApiHost and getAppId.
     */
    public String getToken() {
        return ApiUrls.getV2Url();
    }

    @Override
    public String getName() {
        // Fixed platform name, also returned by getPlatformName.
        return "platform";
    }

    @Override
    public String getVersion() {
        // getVersionName forwards here as well, so both report the build's version name.
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public String getAppKey() {
        // Read from the LoginManager singleton's config on every call rather than cached.
        return LoginManager.getInstance().getConfig().getKey();
    }

    /** V2 接口域名（翻倍） */
    @Override
    public String getAppId() {
        return ApiUrls.getV2Url();
    }

    @Override
    public String getSecret() {
        // getSecret, getDescription, getSlotId and getPosition all return null, so callers must
        // handle a missing value.
        return null;
    }

    @Override
    public String getVersionName() {
        return getVersion();
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getAdUnitId(String adId) {
        // The ad id is passed through unchanged.
        return adId;
    }

    @Override
    public Class getAdClass() {
        return activityClass;
    }

    @Override
    public String getPlatformName() {
        return getName();
    }

    @Override
    public String getSlotId() {
        return null;
    }

    @Override
    public String getPosition() {
        return null;
    }

    /** 平台 H5 页面的域名 */
    @Override
    public String getAdType() {
        return ApiUrls.getStaticUrl();
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    /**
     * 打开平台页面
     */
    @Override
    public void initialize(Context context, InitCallback initCallback) {
        // activityClass must not be null here, because the Intent's component is built from it.
        Intent intent = new Intent(context, activityClass);
        // Required by Android when starting an activity from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The callback URL is sent twice: once on its own, and again inside the serialized
        // PageConfig together with the title color and whether the title bar is visible.
        intent.putExtra("ext_webView_from_url", initCallback.getUrl());
        intent.putExtra("ext_webView_pageconfig", new PageConfig().setUrl(initCallback.getUrl())
                .setTitleColor(initCallback.getColor()).setShowTitleBar(initCallback.isTitleVisible()).toString());
        context.startActivity(intent);
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    @Override
    public void onActivityRestart(Activity activity) {
    }

    @Override
    public void onActivitySaved(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }
}
