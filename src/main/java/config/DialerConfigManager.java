/*
 * Singleton that holds the DIALER_CONFIG JSON from the config service and answers ad settings by
 * key. The constructor requests the value once, when the class first loads. Until the callback
 * arrives, or when the service is missing or the value is empty or not valid JSON, every getter
 * reads an empty object and returns its default. A valid value replaces the whole object, so every
 * later read sees the remote settings.
 */
package config;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.coins.ServiceManager2;

/**
 * 来电秀广告配置：取自配置服务的 DIALER_CONFIG，取到之前用默认值
 */
public class DialerConfigManager {

    private static final DialerConfigManager INSTANCE = new DialerConfigManager();

    /**
     * Starts empty so each opt call returns its default before the remote config lands.
     */
    private JSONObject config = new JSONObject();

    private DialerConfigManager() {
        if (ServiceManager2.getConfigService() != null) {
            ServiceManager2.getConfigService().getStringConfig("DIALER_CONFIG", json -> {
                if (!TextUtils.isEmpty(json)) {
                    try {
                        // Invalid JSON is ignored and the previous object is kept.
                        config = new JSONObject(json);
                    } catch (JSONException ignored) {
                    }
                }
            });
        }
    }

    public static DialerConfigManager getInstance() {
        return INSTANCE;
    }

    /** 详情页播放计数广告是否开启 */
    public boolean isEnabled() {
        return config.optBoolean("playAdEnabled", false);
    }

    /** 播放多少个视频后出广告 */
    public int getPlayLimit() {
        // Returns 3 when the key is missing; optInt also converts a numeric string such as "5" to
        // 5.
        return config.optInt("playLimit", 3);
    }

    /** 播放计数广告类型：reward / fullscreen / interaction */
    public String getType() {
        return config.optString("playAdType", "");
    }

    /** 设置来电秀时是否出广告 */
    public boolean isAdEnabled() {
        return config.optBoolean("setAdEnabled", true);
    }

    /** 设置来电秀的广告类型：reward / fullscreen */
    public String getAdType() {
        // Unlike the play ad type, this falls back to "reward" rather than an empty string.
        return config.optString("setAdType", "reward");
    }

    /** 设置来电秀时是否用插屏 */
    public boolean isInteractionAd() {
        return config.optBoolean("interactionAd", false);
    }

    /** 设置来电秀时全屏视频是否优先 */
    public boolean isFullscreenOnSetDialer() {
        return config.optBoolean("fullscreenFirst", false);
    }

    /** 权限页返回时是否出广告 */
    public boolean isBackAdEnabled() {
        return config.optBoolean("backAdEnabled", false);
    }

    public String getBackAdType() {
        return config.optString("backAdType", "");
    }

    /** 看完广告后是否提示今日奖励 */
    public boolean isDailyToastEnabled() {
        return config.optBoolean("dailyToast", true);
    }

    /** 权限引导页是否展示信息流 */
    public boolean isNativeFeedEnabled() {
        return config.optBoolean("nativeFeed", true);
    }
}
