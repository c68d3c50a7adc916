/*
 * Collects reward-dialog settings through chained setters that each return this, then serialises
 * them in toString into a JSON text. buttonType picks the layout. 0 or 1 writes reward fields and
 * an optional extra button, and 1 alone can add a bottom button. Any other value writes only the
 * non-empty text1 to text3. A top button appears when its text is set or multipleCount is
 * positive, and a close button is always written, with defaults for empty fields.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 奖励弹窗配置类
 */
public class RewardDialogConfig {

    private String actionId;             // 行为id
    private String adCode;               // 广告位
    private boolean noCache;             // 不使用缓存
    private String topButtonText;        // 顶部按钮显示文字
    /**
     * Starts as click-double, so the top button carries data without a setter call. toString
     * writes this value unchecked, so a value set later replaces the default for good.
     */
    private String topButtonData = "click-double"; // 顶部按钮 data
    private String bottomButtonText;     // 底部按钮显示文字
    private String bottomButtonData;     // 底部按钮 data
    private String extraButtonText;      // 额外按钮显示文字
    private String extraButtonData;      // 额外按钮 data
    /**
     * toString writes this plus one, so 1 becomes 2. Any value above 0 also makes the top button
     * appear even without text.
     */
    private int multipleCount;           // 奖励倍数
    private String title;                // 标题
    private String data;                 // 关闭按钮 data
    private boolean enabled;             // 是否启用
    private String desc;                 // 描述
    /**
     * Kept as text. The int overload converts with String.valueOf, and toString sets hasReward to
     * 0 only when this is null or empty.
     */
    private String rewardCount;             // 奖励数量
    private String rewardUnit;           // 奖励单位
    private String grantText;            // 发放文案
    private boolean visible;             // 是否显示
    /**
     * Close button countdown, 3 unless setTime changes it. It is written as given, with no check
     * for zero or negative values.
     */
    private int time = 3;                // 关闭按钮时间
    private String channel;              // 渠道
    private boolean video;               // 是否视频
    private String text1;                // 文本1
    private String text2;                // 文本2
    private String text3;                // 文本3
    /**
     * 0 and 1 select the reward layout. Any other value selects the text1 to text3 layout and adds
     * able to the top button.
     */
    private int buttonType;              // 按钮样式
    /**
     * Only written for a buttonType other than 0 and 1.
     */
    private int able;                    // 顶部按钮 able 值
    private String noIntercept;          // 不拦截文案
    private String taskId;               // 任务id
    private String coinDesc;             // 金币描述
    private int adType;                  // 广告类型
    private boolean bottomButtonEnabled; // 底部按钮是否启用
    /**
     * Only used when buttonType is 1 and bottomButtonEnabled is true. A value above 0 turns
     * hasTimer on.
     */
    private int bottomButtonTime = 3;    // 底部按钮倒计时
    private String iconUrl;              // 图标链接
    /**
     * Chooses the JSON key for the close button: topCloseButton when true, closeButton otherwise.
     */
    private boolean useTopCloseButton;   // 是否使用顶部关闭按钮
    private String closeButtonText2;     // 关闭按钮文字

    // ===== Getter 方法 =====

    public String getTopButtonData() {
        // Returns click-double unless setTopButtonData replaced it.
        return topButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public int getButtonType() {
        return buttonType;
    }

    // ===== Setter 方法 =====

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setRewardCount(int rewardCount) {
        // Stores the number as text, so 0 becomes "0". That string is not empty, so toString still
        // writes hasReward 1.
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setGrantText(String grantText) {
        this.grantText = grantText;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setData(String data) {
        this.data = data;
        return this;
    }

    public RewardDialogConfig setTime(int time) {
        this.time = time;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setButtonType(int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogConfig setUseTopCloseButton(boolean useTopCloseButton) {
        this.useTopCloseButton = useTopCloseButton;
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    @Override
    public String toString() {
        // Android's JSONObject drops a key whose value is null, so unset strings such as desc or
        // channel are left out instead of being written as null.
        JSONObject root = new JSONObject();
        // The title falls back to its default only when null. An empty title is kept as is, unlike
        // the isEmpty checks used for the other defaults.
        try {
            // 通用字段
            root.put("title", title != null ? title : "恭喜获得");
            root.put("adCode", adCode);
            // Flags in this method are written as 1 or 0, not as JSON booleans.
            root.put("noCache", noCache ? 1 : 0);

            // 按钮样式
            if (buttonType == 0 || buttonType == 1) {
                // Reached for buttonType 0 or 1. hasReward follows rewardCount's emptiness alone,
                // and the unit defaults when empty.
                root.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                root.put("desc", desc);
                root.put("rewardCount", rewardCount);
                root.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                root.put("noIntercept",noIntercept);
                root.put("channel",channel);
                root.put("taskId",taskId);
                root.put("actionId",actionId);
                root.put("adType",adType);
                root.put("coinDesc",coinDesc);
                root.put("iconUrl",iconUrl);

                // 额外按钮
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    // Built when either extra text or extra data is non-empty, so one of the two
                    // keys may be absent from this nested object.
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    root.put("extraButton", extraButton);
                }

                // 底部按钮
                if (buttonType == 1 && bottomButtonEnabled) {
                    // Only for buttonType 1 with the bottom button enabled. With bottomButtonTime
                    // 0, hasTimer is 0 and time is 0. Empty text falls back to the default label
                    // and empty data to inherit.
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButton.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomButton.put("time", bottomButtonTime);
                    bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    root.put("bottomButtonInfo", bottomButton);
                }
            } else {
                // 其他样式
                if (!TextUtils.isEmpty(text1)) root.put("text1", text1);
                // For any other buttonType, only the non-empty values among text1 to text3 are
                // written, with no reward fields or bottom button.
                if (!TextUtils.isEmpty(text2)) root.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) root.put("text3", text3);
            }

            // 顶部按钮
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                // With empty top text and multipleCount 0 no top button is written. With
                // multipleCount 1 and no text, it is written with multipleCount 2 and the default
                // text.
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButton.put("data", topButtonData);
                if (buttonType != 0 && buttonType != 1) {
                    topButton.put("able", able);
                }
                topButton.put("isVideo", video ? 1 : 0);
                root.put("topButtonInfo", topButton);
            }

            // 关闭按钮（确保有默认值）
            JSONObject closeButton = new JSONObject();
            // Always written, so the dialog gets a close control whatever the layout. time, data,
            // text and text2 each fall back to a default when unset.
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            closeButton.put("text", TextUtils.isEmpty(grantText) ? "奖励到账中" : grantText);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            root.put(useTopCloseButton ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            // Logs under the tag iws and returns the fields written before the failure, the same
            // text the normal path would produce up to that point.
            Log.e("iws",e.getMessage());
            return root.toString();
        }
        return root.toString();
    }

    public static void mark(long value, String label) {}
}
