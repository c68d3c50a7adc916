// Stand-in for the novel SDK's host app info (com.bytedance.novel.proguard.AppInfo): the values the host passes in, as JSON for the pages.
package com.bytedance.novel.proguard;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
    private final String appName;
    private final String appVersion;
    private final String channel;
    private final int appVersionCode;
    private final String hostAid;
    private final String siteId;
    private final boolean debug;
    private final boolean personalRecommendationAd;
    private final String preAdCodeId;
    private final String midAdCodeId;
    private final String endAdCodeId;
    private final String excitingAdCodeId;
    private final String bannerAdCodeId;
    private final String interstitialAdCodeId;
    private final String feedAdCodeId;
    private final String novelVersion;
    private final String normalFontSize;
    private final String extra;
    private final int initInnerOpenAdSdk;

    public AppInfo(String appName, String appVersion, String channel, int appVersionCode, String hostAid,
                   String siteId, boolean debug, boolean personalRecommendationAd, String preAdCodeId,
                   String midAdCodeId, String endAdCodeId, String excitingAdCodeId, String bannerAdCodeId,
                   String interstitialAdCodeId, String feedAdCodeId, String novelVersion, String normalFontSize,
                   String extra, int initInnerOpenAdSdk) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.channel = channel;
        this.appVersionCode = appVersionCode;
        this.hostAid = hostAid;
        this.siteId = siteId;
        this.debug = debug;
        this.personalRecommendationAd = personalRecommendationAd;
        this.preAdCodeId = preAdCodeId;
        this.midAdCodeId = midAdCodeId;
        this.endAdCodeId = endAdCodeId;
        this.excitingAdCodeId = excitingAdCodeId;
        this.bannerAdCodeId = bannerAdCodeId;
        this.interstitialAdCodeId = interstitialAdCodeId;
        this.feedAdCodeId = feedAdCodeId;
        this.novelVersion = novelVersion;
        this.normalFontSize = normalFontSize;
        this.extra = extra;
        this.initInnerOpenAdSdk = initInnerOpenAdSdk;
    }

    public String getAppName() { return appName; }
    public String getAppVersion() { return appVersion; }
    public String getChannel() { return channel; }
    public int getAppVersionCode() { return appVersionCode; }
    /** 宿主 aid，空时按 0 */
    public String getHostAid() { return hostAid == null || hostAid.isEmpty() ? "0" : hostAid; }
    public String getSiteId() { return siteId; }
    public boolean isDebug() { return debug; }
    public boolean getPersonalRecommendationAd() { return personalRecommendationAd; }
    public String getPreAdCodeId() { return preAdCodeId; }
    public String getMidAdCodeId() { return midAdCodeId; }
    public String getEndAdCodeId() { return endAdCodeId; }
    public String getExcitingAdCodeId() { return excitingAdCodeId; }
    public String getBannerAdCodeId() { return bannerAdCodeId; }
    public String getNovelVersion() { return novelVersion; }
    public String getNormalFontSize() { return normalFontSize; }
    public boolean getInitInnerOpenAdSdk() { return initInnerOpenAdSdk != 0; }

    /** 页面 novel.appInfo 拿到的信息 */
    public JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("appName", appName);
            info.put("appVersion", appVersion);
            info.put("channel", channel);
            info.put("versionCode", appVersionCode);
            info.put("hostAid", getHostAid());
            info.put("siteId", siteId);
            info.put("novelVersion", novelVersion);
            info.put("isDebug", debug);
            info.put("personalRecommendationAd", personalRecommendationAd);
            info.put("extra", extra);
        } catch (JSONException ignored) {
        }
        return info;
    }
}
