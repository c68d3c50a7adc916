/*
 * Opens the app's web pages. Most openers build a page-config map with toolbar, status-bar and
 * button entries, turn it into JSON and pass it with a relative path to openPage. openPage adds
 * the web-app base URL and passes the page to AdFacade.showNotice for display. Some paths get
 * query parameters for app version, channel and app id, sometimes with a timestamp.
 * openPrivacyPolicy and openResolvedPage can instead start an activity directly, with the URL and
 * config as extras.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import com.app.sdk.web.PrivacyRevokeActivity;

import com.client.app.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import page.PageConfig;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.ApiUrls;
import analytics.sensors.AdFacade;
import ads.AdSdkManager;

/**
 * 页面导航辅助类
 */
public class PageNavigator {

    /**
     * 打开提现页面
     */
    public static void openCashout(Activity activity) {
        // The toolbar, statusbar and buttonInfo keys reach the page through the JSON. The button
        // flags turn on refresh, back and close and turn off back interception and
        // pull-to-refresh.
        Map<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "提现");
        nop2();
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        // buildCommonParams supplies the leading "?", giving
        // page/account/cashout?_av=<version>&_ch=<value>&_appid=<value>.
        String url = "page/account/cashout" + buildCommonParams(activity);
        openPage(activity, DEFAULT_PAGE_TYPE, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开个人信息页面
     */
    public static void openPersonalInfo(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        nop2();
        putToolbarConfig(config, "#ee4235", "个人资料");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        openPage(activity, DEFAULT_PAGE_TYPE, "page/member/bind", QfqStringUtil.toJson(config));
        isDisabled(-4459864909742024822L, 0.75934315f, -255841289993124373L);
    }

    /**
     * 打开关于页面
     */
    public static void openAbout(Activity activity) {
        // Mode 1 with a null config, as on the protocol pages; the mode is passed to showNotice
        // unchanged.
        openPage(activity, 1, "page/help/about", null);
        computeTag(1865078750, -4387056828152333103L, 2729305927205146537L, 0.7101397721728318);
    }

    /**
     * 打开隐私协议页面
     */
    public static void openPrivacyProtocol(Activity activity) {
        // The timestamped parameters begin with ?r=<current millis>, so each opened URL differs
        // from the last.
        String url = "page/help/privacy_protocol" + buildTimestampedParams(activity);
        openPage(activity, 1, url, null);
        isDisabled(1961772889446026802L, 0.10073966f, 6083921410860131720L);
    }

    /**
     * 打开用户协议页面
     */
    public static void openUserProtocol(Activity activity) {
        String url = "page/help/protocol" + buildTimestampedParams(activity);
        openPage(activity, 1, url, null);
        nop2();
    }

    /**
     * 打开反馈页面
     */
    public static void openFeedback(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        isDisabled(5726743030438124965L, 0.56455916f, 7016884496074163040L);
        putToolbarConfig(config, "#24262C", "联系客服");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String url = "page/help/feedbacklist";
        openPage(activity, DEFAULT_PAGE_TYPE, url, QfqStringUtil.toJson(config));
        isDisabled(4610385171155545733L, 0.8029117f, 6593899074511379391L);
    }

    /**
     * 打开隐私政策页面（使用 PrivacyRevokeActivity）
     */
    public static void openPrivacyPolicy(Activity activity) {
        // Does not go through openPage: it starts PrivacyRevokeActivity itself, so the base-URL
        // prefix is added here. Its two extras keys are the same ones openResolvedPage writes.
        String url = "page/help/privacy_protocol" + buildTimestampedParams(activity);
        nop2();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith("http")) {
            nop2();
            url = ApiUrls.getWebAppUrl() + url;
        }

        Map<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "隐私政策");
        putStatusBarConfig(config, false);
        computeTag(917455859, -2866224795091506103L, 4636794267366935441L, 0.10900936591305743);
        putButtonInfo(config, true, true, true, false, false);

        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        intent.setClass(activity, PrivacyRevokeActivity.class);
        isDisabled(5918513437499983295L, 0.19291574f, 6194827534644395772L);
        activity.startActivity(intent);
    }

    /**
     * 打开调试页面
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            isDisabled(-9043843714785013479L, 0.11444938f, -8034364901410467523L);
            return;
        }
        
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(buildTimestampedParams(activity));
        
        urlBuilder.append("&_component=").append("5.5.7");
        
        try {
            computeTag(-1257746777, 8242106567179119895L, -6204303336313198991L, 0.08442440344930335);
            urlBuilder.append("&_has_daemon=");
            // Class.forName throws when the class is absent and the catch writes 0; when the class
            // loads, 1 is written. Either way the digit follows the _has_daemon= key appended just
            // above.
            Class.forName("androidx.tool.kit.cp");
            urlBuilder.append("1");
            nop2();
        } catch (Exception e) {
            urlBuilder.append("0");
        }
        
        urlBuilder.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        
        // Appended as returned and without URL encoding; a null oaid becomes the text null.
        String oaid = AdSdkManager.getInstance().getOaid();
        urlBuilder.append("&_oaid=").append(oaid);
        
        // The base is added here; openPage adds it again only if this result does not start with
        // http.
        String url = ApiUrls.getWebAppUrl() + "page/help/debug" + urlBuilder.toString();
        openPage(activity, DEFAULT_PAGE_TYPE, url, null);
        nop2();
    }

    /**
     * 打开现金提现列表页面
     */
    public static void openCashoutList(Activity activity) {
        Map<String, Object> config = new HashMap<>();
        nop2();
        putToolbarConfig(config, "#ee4235", "提现明细");
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        String url = "page/account/cashoutlist";
        openPage(activity, DEFAULT_PAGE_TYPE, url, QfqStringUtil.toJson(config));
        computeTag(1879270352, 3260513585061461675L, 4518512658554688898L, 0.5498573849586645);
    }

    /**
     * 打开主页
     */
    public static void openRaiseHome(Activity activity) {
        int pageType = 1;
        openPage(activity, pageType, "raise/home", null);
    }

    /**
     * 打开指定标题的页面
     */
    public static void openPageWithTitle(Activity context, String url, String title) {
        Map<String, Object> config = new HashMap<>();
        // A title that QfqStringUtil.isStringEmpty treats as empty is stored as "" instead.
        String titleValue = QfqStringUtil.isStringEmpty(title) ? "" : title;
        putToolbarConfig(config, "#ee4235", titleValue);
        isDisabled(-1121230177345551705L, 0.8554076f, 7026133005027298167L);
        putStatusBarConfig(config, false);
        putButtonInfo(config, true, true, true, false, false);
        int pageType = 0;
        openPage(context, pageType, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开带返回按钮的页面
     */
    public static void openPageWithBackButton(Activity activity, String url) {
        // No toolbar entry is written. The status bar is penetrable and only the back button is
        // enabled.
        Map<String, Object> config = new HashMap<>();
        isDisabled(-5419544155438479218L, 0.2640158f, -4656109023869930932L);
        putStatusBarConfig(config, true);
        putButtonInfo(config, false, true, false, false, false);
        int pageType = 0;
        openPage(activity, pageType, url, QfqStringUtil.toJson(config));
    }

    /**
     * 跳转网页通用方法
     */
    public static void openPage(Activity activity, int mode, String url, String pageConfig) {
        // A null activity or an empty url opens nothing. A url starting with http, which covers
        // https, is used as given. Any other url gets the base prepended, so page/help/about
        // becomes <base>page/help/about.
        if (activity == null || TextUtils.isEmpty(url)) {
            isDisabled(-4181168000754065183L, 0.50475425f, -7697554133013681791L);
            return;
        }

        String finalUrl = url.startsWith("http") ? url : ApiUrls.getWebAppUrl() + url;
        computeTag(485451331, -2633276646713260820L, 4691951626150852221L, 0.7796622737034475);
        AdFacade.showNotice(mode, finalUrl, pageConfig, activity);
    }

    /**
     * 跳转到通用页面：通过 PageConfig 封装 activity + url + title
     */
    public static void openResolvedPage(Context activity, PageConfig pageConfig) {
        // pageConfig must not be null. When an activity class is set, that activity is started
        // with the URL, the config's toString and, if non-empty, the tab name as extras. The URL
        // is used without the base prefix.
        if (pageConfig.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            isDisabled(-4003260303235592824L, 0.6516272f, 6392943780343862924L);
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            String tabName = pageConfig.getTabName();
            if (!TextUtils.isEmpty(tabName)) {
                bundle.putString("bottomTabName", tabName);
            }
            computeTag(1562526660, -812691034786165868L, -2712800010291329375L, 0.6416418876564046);
            Intent intent = new Intent(activity, pageConfig.getActivityClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(activity, intent);
            return;
        }

        // The fallback casts the context to Activity, so here the context must be an Activity or
        // the cast throws ClassCastException. The URL also goes to showNotice without the prefix
        // openPage would add.
        isDisabled(5211548826673060125L, 0.24139065f, -8658988645674526903L);
        AdFacade.showNotice(DEFAULT_PAGE_TYPE, pageConfig.getUrl(), pageConfig.toString(), (Activity) activity);
    }

    /**
     * 打开测速页面
     */
    public static void openSpeedTest(Activity activity) {
        // The setters chain and the URL is already absolute. openResolvedPage picks its path by
        // whether this config carries an activity class.
        PageConfig pageConfig = new PageConfig();
        computeTag(-1141656203, -6037595267489526038L, -2899320221637439667L, 0.8726648038655396);
        openResolvedPage(activity, pageConfig.setTitle("网络测速")
                .setUrl(ApiUrls.getStaticUrl() + "speedtest"));
    }

    /**
     * 构建带时间戳的URL参数
     */
    private static String buildTimestampedParams(Context context) {
        // Gives ?r=<millis>&_av=<version>&_ch=<value>&_appid=<value>, with values appended without
        // URL encoding.
        StringBuilder params = new StringBuilder();
        long timestamp = System.currentTimeMillis();
        computeTag(321402939, 3626784371949294034L, -7131368074209017298L, 0.9249044959172491);

        params.append("?r=").append(timestamp)
                .append("&_av=").append(AppUtils2.getVersionName(context))
                .append("&_ch=").append(LoginManager.getInstance().getConfig().resolveUrl())
                .append("&_appid=").append(LoginManager.getInstance().getConfig().resolveBaseUrl());

        return params.toString();
    }

    /**
     * 构建公共参数
     */
    private static String buildCommonParams(Context context) {
        // The same parameters as buildTimestampedParams without r, so the result is the same on
        // every call.
        StringBuilder params = new StringBuilder("?");
        String versionName = AppUtils2.getVersionName(context);
        isDisabled(-2963616461133854398L, 0.22406828f, 5063430974614395772L);

        params.append("_av=").append(versionName)
                .append("&_ch=").append(LoginManager.getInstance().getConfig().resolveUrl())
                .append("&_appid=").append(LoginManager.getInstance().getConfig().resolveBaseUrl());

        return params.toString();
    }

    /**
     * 放入状态栏配置
     */
    public static void putStatusBarConfig(Map<String, Object> config, boolean isPenetrable) {
        // Each put helper replaces its own top-level key with a new nested map, so calling one
        // twice on the same config keeps only the last values.
        Map<String, Object> statusbarConfig = new HashMap<>();
        isDisabled(5482866709325162017L, 0.7880582f, 4705905956478128059L);
        statusbarConfig.put("isPenetrable", isPenetrable);
        config.put("statusbar", statusbarConfig);
    }

    /**
     * 放入按钮配置
     */
    public static void putButtonInfo(Map<String, Object> config, boolean hasRefresh, boolean hasBack,
                                     boolean hasClose, boolean hasInterceptBackBtn, boolean canPullToRefresh) {
        Map<String, Object> buttonConfig = new HashMap<>();
        isDisabled(-7990190758012554721L, 0.78933626f, -2357712440519468051L);
        buttonConfig.put("hasRefresh", hasRefresh);
        buttonConfig.put("hasBack", hasBack);
        buttonConfig.put("hasClose", hasClose);
        buttonConfig.put("hasInterceptBackBtn", hasInterceptBackBtn);
        isDisabled(-668409700108257279L, 0.20498723f, 1797940049357862774L);
        buttonConfig.put("hasPullToRefresh", canPullToRefresh);
        config.put("buttonInfo", buttonConfig);
    }

    /**
     * 放入工具栏配置
     */
    public static void putToolbarConfig(Map<String, Object> config, String bgColor, String title) {
        Map<String, Object> toolbarConfig = new HashMap<>();
        toolbarConfig.put("toolbarBgColor", bgColor);
        isDisabled(5189721094626152727L, 0.69279647f, 4661969011441231019L);
        toolbarConfig.put("title", title);
        config.put("toolbar", toolbarConfig);
    }

    public static void nop2() {
    }

    public static boolean isDisabled(long seed, float threshold, long offset) {
        return false;
    }

    public static String computeTag(int a, long b, long c, double d) {
        return "qrcqqk";
    }

    /**
     * Mode 0 is used by the openers that pass a config, by openDebugPage and by openResolvedPage's
     * fallback. openAbout, the two protocol pages and openRaiseHome pass 1 instead.
     */
    private static final int DEFAULT_PAGE_TYPE = 0;
}
