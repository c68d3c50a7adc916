/*
 * Gift popup data parsed by jsonToObject. AdConfig and IconInfo are also reused by the other popup
 * models.
 */
package ad.model2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 礼包弹窗数据：两行文字、图标和随后播放的广告配置
 */
public class AdInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String text1;
    public String text2;
    public IconInfo icon;
    public AdConfig adConfig = new AdConfig();

    /**
     * json must not be null. A missing text key yields an empty string, and adConfig is always
     * replaced with a non-null object.
     */
    public void jsonToObject(JSONObject json) {
        text1 = json.optString("text1");
        text2 = json.optString("text2");
        icon = IconInfo.from(json.optJSONObject("icon"));
        adConfig = AdConfig.from(json.optJSONObject("adConfig"));
    }

    /**
     * 弹窗之后播放的广告：类型、广告位、延时秒数
     */
    public static class AdConfig implements Serializable {
        private static final long serialVersionUID = 1L;

        public int adType;
        public String adCode;
        public int time;

        /**
         * With a null json, adType and time are 0 and adCode stays null. With a json that lacks
         * those keys, they are 0 and an empty string.
         */
        public static AdConfig from(JSONObject json) {
            AdConfig config = new AdConfig();
            if (json != null) {
                config.adType = json.optInt("adType");
                config.adCode = json.optString("adCode");
                config.time = json.optInt("time");
            }
            return config;
        }
    }

    /**
     * 弹窗图标
     */
    public static class IconInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String iconUrl;

        /**
         * Returns null rather than an empty object when the icon object is absent, so callers must
         * check for it.
         */
        public static IconInfo from(JSONObject json) {
            if (json == null) {
                return null;
            }
            IconInfo info = new IconInfo();
            info.iconUrl = json.optString("iconUrl");
            return info;
        }
    }
}
