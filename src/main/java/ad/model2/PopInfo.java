/*
 * Red-packet popup data parsed from a web page's JSON. jsonToObject fills the popup fields with
 * org.json opt getters and passes each button object to ButtonInfo.from. A missing key becomes an
 * empty string or 0 rather than an exception, while a missing button object leaves that button
 * null. fromUrl is not read from the JSON.
 */
package ad.model2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 红包弹窗数据：标题、奖励、顶部/底部按钮，由网页传来的 JSON 解析
 */
public class PopInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String adCode;
    public String desc;
    public int hasReward;
    public String rewardCount;
    public String rewardUnit;
    public int noIntercept;
    public String fromUrl;
    public ButtonInfo topButtonInfo;
    public ButtonInfo bottomButtonInfo;

    public void jsonToObject(JSONObject json) {
        title = json.optString("title");
        adCode = json.optString("adCode");
        desc = json.optString("desc");
        hasReward = json.optInt("hasReward");
        rewardCount = json.optString("rewardCount");
        rewardUnit = json.optString("rewardUnit");
        noIntercept = json.optInt("noIntercept");
        // optJSONObject gives null when the key is absent or is not an object, and from() then
        // returns null, so callers must null-check both buttons.
        topButtonInfo = ButtonInfo.from(json.optJSONObject("topButtonInfo"));
        bottomButtonInfo = ButtonInfo.from(json.optJSONObject("bottomButtonInfo"));
    }

    /**
     * 弹窗按钮：文字、跳转数据、倒计时
     */
    public static class ButtonInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        public String text;
        public String text1;
        public String text2;
        public String data;
        public int visible;
        public int time;
        public int hasTimer;
        public int isVideo;
        public int multipleCount;
        public int able;

        /**
         * Returns null only for a null input. Otherwise each field defaults to "" or 0 when its
         * key is missing, so a button object with no keys still yields a non-null ButtonInfo.
         */
        public static ButtonInfo from(JSONObject json) {
            if (json == null) {
                return null;
            }
            ButtonInfo info = new ButtonInfo();
            info.text = json.optString("text");
            info.text1 = json.optString("text1");
            info.text2 = json.optString("text2");
            info.data = json.optString("data");
            info.visible = json.optInt("visible");
            info.time = json.optInt("time");
            info.hasTimer = json.optInt("hasTimer");
            info.isVideo = json.optInt("isVideo");
            info.multipleCount = json.optInt("multipleCount");
            info.able = json.optInt("able");
            return info;
        }
    }
}
