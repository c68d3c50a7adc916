/*
 * Red-packet page popup data parsed by jsonToObject, with its buttons built by
 * PopInfo.ButtonInfo.from.
 */
package ad.model2;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 红包页弹窗数据：标题、三行文字、打开按钮与关闭按钮
 */
public class AdPageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String adCode;
    public String text1;
    public String text2;
    public String text3;
    /**
     * Not read from JSON; jsonToObject leaves it untouched.
     */
    public String fromUrl;
    public PopInfo.ButtonInfo topButtonInfo;
    public PopInfo.ButtonInfo closeButton;

    /**
     * json must not be null. Text fields default to an empty string when their key is missing.
     */
    public void jsonToObject(JSONObject json) {
        title = json.optString("title");
        adCode = json.optString("adCode");
        text1 = json.optString("text1");
        text2 = json.optString("text2");
        text3 = json.optString("text3");
        topButtonInfo = PopInfo.ButtonInfo.from(json.optJSONObject("topButtonInfo"));
        closeButton = PopInfo.ButtonInfo.from(json.optJSONObject("closeButton"));
    }
}
