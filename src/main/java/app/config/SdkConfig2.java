/*
 * A plain model of public fields. The nested Init, Novel and Live classes group the app id and the
 * ad slot ids, and every field is null until something assigns it.
 */
package app.config;

/**
 * 穿山甲内容 SDK 配置（assets 中的 csj_content.json）
 */
public class SdkConfig2 {

    public Init init;

    public Novel novel;

    public Live live;

    public static class Init {
        public String app_id;
    }

    /** 小说广告位 */
    public static class Novel {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }

    /** 直播广告位 */
    public static class Live {
        public String live_card_ad_code_id;
    }
}
