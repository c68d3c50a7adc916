package app.coins;

/**
 * 用户配置数据
 */
public interface SdkInfo extends SdkModule {
    /**
     * Redeclares SdkModule.getName; ServiceManager2.getSdkInfoService finds this service by
     * interface class.
     */
    @Override
    String getName();

    /**
     * Region and device id are plain strings; this interface states no format for either.
     */
    String getRegion();
    String getDeviceId();

    /**
     * 是否为调试模式
     * @return
     */
    boolean isDebugMode();

    /**
     * sdk 是否可用
     * @return
     */
    boolean isSupported();

    /**
     * sdk app 唯一标示 APPKEY
     * @return
     */
    String getAppKey();

    String getToken();

    /**
     * 是否联网
     * @return
     */
    boolean isOnline();

    /**
     * 加载重试策略
     * @return
     */
    int getRetryCount(int iCoinNum);

    /**
     * 数据加密
     * @param text 字符串
     * @return
     */
    String encrypt(String text);

    /**
     * 数据解密
     * @param text 字符串
     * @return
     */
    String decrypt(String text);
    /**
     * 哈希编码
     * @param text 字符串
     * @return
     */
    String encode(String text);

    long getTimestamp();
    String getSdkVersion();

    int getBuildNumber();
}
