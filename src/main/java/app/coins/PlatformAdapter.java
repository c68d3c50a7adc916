package app.coins;

import android.app.Activity;
import android.content.Context;

import app.platform.InitCallback;

/**
 * @Description 平台相关
 */
public interface PlatformAdapter extends SdkModule {
    /**
     * Redeclares SdkModule.getName; ServiceManager2.getPlatformService finds this service by
     * interface class, not by name.
     */
    @Override
    String getName();

    /**
     * 配置平台的 appKey
     * @return appKey
     */
    String getAppKey();

    /**
     * 配置平台的 appId
     * @return appId
     */
    String getAppId();

    /**
     * 配置平台的 appSecret
     * @return appSecret
     */
    String getSecret();

    /**
     * 获取平台的版本名称
     * @return 版本名称
     */
    String getVersionName();

    /**
     * 获取解释、备注
     * @return 描述
     */
    String getDescription();


    /**
     * 根据 coin id 获取广告平台的推广位 id
     * @param adId id
     * @return 广告位
     */
    String getAdUnitId(String adId);

    /**
     * 广告跳转的页面类
     * @return Class
     */
    Class getAdClass();

    /**
     * 广告平台的名称
     * @return 名称
     */
    String getPlatformName();

    /**
     * s2s广告位
     *
     * @return s2s广告位
     */
    String getSlotId();

    /**
     * 广告位
     *
     * @return 广告位
     */
    String getPosition();

    /**
     * 广告类型
     *
     * @return 广告类型
     */
    String getAdType();

    /**
     * 注入堆栈中的activity
     * @param activity Activity
     */
    void attachActivity(Activity activity);

    /**
     * 初始化平台
     * @param context Context
     * @param initCallback 初始化回调
     */
    void initialize(Context context, InitCallback initCallback);

    /**
     * Per-Activity lifecycle hooks; each call receives the Activity whose state changed. The
     * interface fixes no calling order among them.
     */
    void onActivityResume(Activity activity);
    void onActivityPause(Activity activity);
    void onActivityRestart(Activity activity);
    void onActivitySaved(Activity activity);
    void onActivityResult(Activity activity);

    /**
     * Destroy, stop and start follow the same shape as the hooks above: one Activity per call and
     * no return value.
     */
    void onActivityDestroy(Activity activity);
    void onActivityStop(Activity activity);
    void onActivityStart(Activity activity);

    /**
     * 接口域名：getBaseUrl 为 V2 接口（Home/*、Charge/*），getPayBaseUrl 为提现接口，
     * getHostUrl 为答题、元宝接口，getApiHost 为签到接口，getToken 为新人礼接口
     */
    String getBaseUrl();
    String getPayBaseUrl();
    String getHostUrl();
    String getApiHost();
    String getToken();

    /**
     * 平台 H5 页面类
     */
    Class getWebActivityClass();
}
