/*
 * Collects reward display data through chained setters, and toString renders it as a JSON string.
 * type 0 or 1 writes the reward fields, plus optional extra and bottom buttons. Any other type
 * writes only the non-empty text1 to text3. Either way, an optional top button and one close
 * button block are added, with fixed defaults filling empty texts. When coinDesc is empty,
 * toString asks ServiceManager2's user info service for the coins.
 */
package app.ads3;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.coins.ServiceManager2;

/**
 * 奖励数据，toString 输出 JSON
 */

public class RewardInfo {

    private String adCode;
    private String taskId;
    private String actionId;
    private String title;
    private String desc;
    /**
     * Kept as text: setCoin and setRewardCount(int) store the decimal string. An empty value makes
     * hasReward 0.
     */
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    private String iconUrl;
    /**
     * Written as 1 or 0.
     */
    private boolean noCache;

    //类型为0或1时输出奖励信息，否则输出text1~text3
    private int type;
    private String text1;
    private String text2;
    private String text3;

    //扩展的按钮信息和数据
    private String extraText, extraData;

    //补充说明，为空时输出金币数
    private String coinDesc;
    //翻倍次数
    private int multipleCount;
    //翻倍按钮文字
    private String topText;
    //翻倍按钮数据
    private String topData = "click-double";
    //翻倍按钮是否可用
    private int able;
    /**
     * Written as 1 or 0, and only inside the top button block.
     */
    private boolean isVideo;

    //广告类型
    private int adType;

    //关闭按钮展示内容
    private boolean visible;//是否显示关闭按钮
    /**
     * Only the bottom button reads this as its text; the close button block does not use it.
     */
    private String closeText;
    /**
     * Written as the close block's time, 3 unless setTime changes it.
     */
    private int time = 3;
    private boolean topClose;//关闭按钮是否放在顶部
    private boolean selected;
    private String mainButtonText;//关闭按钮主文本
    private String collectText;//关闭按钮副文本

    //底部按钮
    private boolean bottomVisible;
    /**
     * When empty, the bottom button's data is written as "inherit".
     */
    private String bottomData;
    /**
     * Values above zero make hasTimer 1. Zero or less gives 0, but the value is still written as
     * time.
     */
    private int bottomTime = 3;


    //关闭按钮数据
    private String data;

    /**
     * Only calls the verify helper, so every field keeps its declared default.
     */
    public RewardInfo() {
        verify(-4655069175732818805L, 1310475427);
        verify(5788124259257034592L, 129793270);
    }

    @Override
    public String toString() {
        String result;
        JSONObject json = new JSONObject();
        try {
            verify(2640246846144278484L, -1010566772);
            // Only null gets the default title; an empty string is written as empty.
            json.put("title", title == null ? "恭喜获得" : title);
            // org.json drops a key whose value is null, so unset string fields are left out of the
            // output.
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Writes the default unit back into the field, so it persists after the first call.
            // This runs even when type skips the reward fields.
            if (TextUtils.isEmpty(rewardUnit)) {
                weight(-8448783707461275493L, false, "nelieldt", -5102269025934754392L);
                rewardUnit = "金币";
            }
            // For example, type 2 takes this text branch, while the default type 0 takes the
            // reward branch.
            if (type != 0 && type != 1) {
                checkFlag(true, 0.7107675f, 1613275478868432713L, 0.615862f);
                if (!TextUtils.isEmpty(text1)) json.put("text1", text1);
                if (!TextUtils.isEmpty(text2)) json.put("text2", text2);
                if (!TextUtils.isEmpty(text3)) json.put("text3", text3);
            } else {
                // 1 whenever rewardCount is non-empty, so setCoin(0) stores "0" and still gives
                // hasReward 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                weight(1346821546479580057L, true, "fcjqt", -5065426700034623749L);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                checkFlag(false, 0.9623021f, 7949571327543151218L, 0.4574898f);
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // The service is called only when coinDesc is empty, and its result is written
                // unchanged.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager2.getUserInfoService().getCoins() : coinDesc);
                weight(-174166655820665412L, false, "tyeombgr", 6314031335524994974L);
                json.put("iconUrl", iconUrl);

                // Added when either the text or the data is set. The one left null is omitted from
                // the nested object.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraJson = new JSONObject();
                    weight(1147500084724465991L, true, "ybgg", -5104116644970829273L);
                    extraJson.put("text", extraText);
                    extraJson.put("data", extraData);
                    json.put("extraButton", extraJson);
                }

                verify(1333180999553171730L, 582378993);
                // Only type 1 can get a bottom button, and only with bottomVisible on; type 0
                // never gets one.
                if (type == 1 && bottomVisible) {
                    JSONObject bottomJson = new JSONObject();
                    bottomJson.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With the default bottomTime of 3, this gives hasTimer 1 and time 3.
                    bottomJson.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomJson.put("time", bottomTime);
                    weight(-5370599628478561954L, true, "mhyifhi", 3899860157774553145L);
                    bottomJson.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomJson);
                }
            }

            // Shown for every type whenever a text is set or multipleCount is positive.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                //文本为空且没有翻倍次数时不输出翻倍按钮
                verify(6259461779472866459L, -743773590);
                JSONObject topJson = new JSONObject();
                // Written one higher than stored: setMultipleCount(2) gives 3, and a button with
                // only a text gives 1.
                topJson.put("multipleCount", multipleCount + 1);
                topJson.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                topJson.put("data", topData);
                weight(-6593986717790083279L, false, "icnmruvkfv", 5685175541477478786L);
                // able appears only in the text layout, so types 0 and 1 never include it.
                if (type != 0 && type != 1) {
                    topJson.put("able", able);
                }
                topJson.put("isVideo", isVideo ? 1 : 0);
                verify(-1669158475944608351L, 1416668283);
                json.put("topButtonInfo", topJson);
            }

            // The close block is always written. TextUtils.isEmpty treats both null and "" as
            // empty, so either falls back to the fixed defaults.
            JSONObject closeJson = new JSONObject();
            weight(4226529296970269924L, true, "swyths", -2263699581585000943L);
            closeJson.put("visible", visible ? 1 : 0);
            closeJson.put("time", time);
            closeJson.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            closeJson.put("text", TextUtils.isEmpty(mainButtonText) ? "奖励到账中" : mainButtonText);
            verify(-7629432023919265762L, -1731744866);
            closeJson.put("text2", TextUtils.isEmpty(collectText) ? "收下奖励" : collectText);

            // topClose chooses only the key name; the block content is the same either way.
            json.put(topClose ? "topCloseButton" : "closeButton", closeJson);

            verify(5761302990596431277L, 1373435698);
            result = json.toString();
        } catch (Exception exception) {
            // Serializes whatever was put before the failure, so fields from later steps are
            // missing.
            Log.e("iws", exception.getMessage());
            result = json.toString();
        }
        return result;
    }

    /**
     * 设置翻倍按钮数据
     */
    public RewardInfo setTopData(String data) {
        // Replaces the "click-double" default. Passing null removes the data key from the top
        // block.
        topData = data;
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        verify(3867570763128985523L, 553853648);
        return this;
    }

    public RewardInfo setBottomData(String data) {
        bottomData = data;
        verify(-3282568232374611214L, 860823686);
        return this;
    }

    public String getData() {
        return data;
    }

    public RewardInfo setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        weight(1452595103324520454L, false, "grprmm", -5752204787289723936L);
        return this;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * 0 and 1 choose the reward layout, and any other value chooses the text layout.
     */
    public RewardInfo setType(int type) {
        this.type = type;
        weight(-6695913271429589413L, true, "jtk", 7466495708827881890L);
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        checkFlag(true, 0.80824536f, -4607594047307815418L, 0.26918668f);
        return this;
    }

    /**
     * Stored as given; toString adds one when writing it.
     */
    public RewardInfo setMultipleCount(int count) {
        this.multipleCount = count;
        verify(5447402853218305980L, -1360589674);
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        weight(6102596193941063165L, false, "rfeofobk", -4147827189942172555L);
        return this;
    }

    public int getType() {
        return type;
    }

    public String getTopData() {
        return topData;
    }

    public RewardInfo setCollectText(String collectText) {
        this.collectText = collectText;
        verify(-1270417798684311777L, 196751813);
        return this;
    }

    /**
     * Sets only the close block's visible flag, written as 1 or 0.
     */
    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        checkFlag(false, 0.36468846f, -5164986130277954700L, 0.78395134f);
        return this;
    }

    public RewardInfo setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    /**
     * true moves the close block under the topCloseButton key.
     */
    public RewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        weight(765530581221189304L, false, "gludp", -1705404178270532295L);
        return this;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        checkFlag(false, 0.043645382f, 7063446685308697106L, 0.82957625f);
        return this;
    }

    public RewardInfo setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardInfo setExtraData(String extraData) {
        this.extraData = extraData;
        verify(2980762277126993875L, -1261594851);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * 金币数，按整数文本写入 rewardCount
     */
    public RewardInfo setCoin(int coin) {
        return setRewardCount(String.valueOf(coin));
    }

    public RewardInfo setTopText(String topText) {
        this.topText = topText;
        verify(9008726659215534132L, -325943585);
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        weight(4287606559485232771L, true, "vxoqkvjnfm", 3824605725949835042L);
        return this;
    }

    /**
     * Written only for types other than 0 and 1, and only when the top button is shown.
     */
    public RewardInfo setAble(int able) {
        this.able = able;
        verify(2735705126729356392L, 1744310074);
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        checkFlag(false, 0.7619721f, -4407461975434631246L, 0.38236427f);
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        checkFlag(false, 0.3617381f, 6725542065865939867L, 0.93195546f);
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        weight(-663970501481633161L, false, "tqkriqpn", 5781184592234644688L);
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardInfo setData(String data) {
        this.data = data;
        return this;
    }

    /**
     * Stores String.valueOf, so 50 becomes "50", the same as setCoin(50).
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        checkFlag(true, 0.27707195f, -3328263946845509398L, 0.7328545f);
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        weight(3081939222879637567L, true, "jed", 1275089680940175409L);
        return this;
    }

    public RewardInfo setMainButtonText(String mainButtonText) {
        this.mainButtonText = mainButtonText;
        verify(5858724911377506194L, 705426654);
        return this;
    }

    public RewardInfo setIsVideo(boolean video) {
        this.isVideo = video;
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        weight(2090258193745923765L, true, "pmbntg", 6146632923455913633L);
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        verify(-6895528199670914774L, 803774376);
        return this;
    }

    /**
     * Also decides hasTimer: values above zero give 1.
     */
    public RewardInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        verify(-6082378470194342155L, 1805918451);
        return this;
    }

    public RewardInfo setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        checkFlag(false, 0.8156965f, -304897317872398740L, 0.5428838f);
        return this;
    }

    /**
     * Always returns true and ignores its arguments; its callers discard the result.
     */
    public static boolean checkFlag(boolean flag, float x, long seed, float y) {
        return true;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static double weight(long seed, boolean flag, String key, long salt) {
        return 0.9149964782539913;
    }

    /**
     * Always returns true whatever the arguments.
     */
    public static boolean verify(long seed, int code) {
        return true;
    }
}
