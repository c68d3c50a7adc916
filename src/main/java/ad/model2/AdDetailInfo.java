/*
 * Video reward popup data that is filled from server JSON by jsonToObject. The nested from
 * factories turn missing objects into defaults or null. The object is Serializable, so it can
 * travel in an Intent or a Bundle.
 */
package ad.model2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 视频奖励弹窗数据：金币文案、账户余额、图标和随后播放的广告配置
 */
public class AdDetailInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public TextInfo textInfo = new TextInfo();
    public AccountInfo accountInfo;
    public AdInfo.IconInfo icon;
    public AdInfo.AdConfig adConfig = new AdInfo.AdConfig();

    /**
     * json must not be null. textInfo and adConfig are never null afterwards, because their from
     * methods return empty objects. icon is null when the icon object is absent.
     */
    public void jsonToObject(JSONObject json) {
        textInfo = TextInfo.from(json.optJSONObject("textInfo"));
        JSONObject account = json.optJSONObject("accountInfo");
        // Without an accountInfo object, the field keeps its previous value, which is null on a
        // fresh instance.
        if (account != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc");
        }
        icon = AdInfo.IconInfo.from(json.optJSONObject("icon"));
        adConfig = AdInfo.AdConfig.from(json.optJSONObject("adConfig"));
    }

    /**
     * 金币文案：前缀、数量、单位
     */
    public static class TextInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String preDesc = "";
        public String number = "";
        public String unit = "";

        /**
         * A missing object gives empty strings. A present object with a missing key also gives an
         * empty string, because optString returns "" for that key.
         */
        public static TextInfo from(JSONObject json) {
            TextInfo info = new TextInfo();
            if (json != null) {
                info.preDesc = json.optString("preDesc");
                info.number = json.optString("number");
                info.unit = json.optString("unit");
            }
            return info;
        }
    }

    /**
     * 账户余额说明
     */
    public static class AccountInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String accountDesc;
    }
}
