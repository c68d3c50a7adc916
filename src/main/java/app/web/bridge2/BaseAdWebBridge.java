/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods: tab and screen
 * navigation, account binding and logout, ad caching and display, and device details. Interface
 * calls arrive on a WebView background thread, so UI work is wrapped in runOnActivity, which posts
 * it to the host activity and drops it if that activity has ended. Results go back to the page as
 * script text passed to WebHostView.evaluateJs, with strings escaped first. The host is a Fragment
 * or an Activity held in the inherited fragmentRef and activityRef, and the host helpers check the
 * fragment first. AdVideoCallbackAdapter returns ad responses through onAdResponse.
 */
package app.web.bridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.sdk.component.debug.DebugInfoActivity;
import com.client.app.login.LoginManager;
import app.ads.launcher.AdLauncher;
import app.client.core.activity.PermissionActivity;

import ad.model.AdConfig2.AdConfigModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import bind.PrivacyConfig;

import advideo.AdVideoConfig;

import app.web.host.WebHostView;

import app.web.bridge.WebJsBridge;

import app.util2.AdCacheUtil;
import app.util2.ToastUtil;

import app.util3.ChannelUtils;

import app.ads3.AdConfig2;

import analytics.sensors.AdFacade;

import ads.AdSdkManager;

import app.coins.AdController;
import app.coins.ServiceManager2;

import update.UpdateChecker;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.pubmain.ui.setting.UserSettingActivity;

/**
 * The two constructors differ in how WebJsBridge receives the host: the Fragment one passes both
 * the fragment's activity and the fragment itself.
 */
public abstract class BaseAdWebBridge extends WebJsBridge {
    /**
     * Receives every evaluateJs, loadAdvert and back-press call made by this class.
     */
    private WebHostView webHost;
    /**
     * JSON from the first getDeviceInfo call; while it is non-empty, later calls return it without
     * reading the device again, so later screen or channel changes are not reflected.
     */
    private String cachedDeviceInfo;

    public BaseAdWebBridge(Activity activity, WebHostView webHost) {
        super(activity);
        this.webHost = webHost;
        checkFlag(0.777502833393163, 2078524380, -82933254);
    }

    /**
     * fragment.getActivity() is read here, so a fragment that is not yet attached hands a null
     * activity to WebJsBridge.
     */
    public BaseAdWebBridge(Fragment fragment, WebHostView webHost) {
        super(fragment.getActivity(), fragment);
        recordTiming(true, "hsams", true, 65534058);
        this.webHost = webHost;
    }

    // 暴露方法：打开活动（子类可调用）
    @JavascriptInterface
    public void openActivity(String url, String type) {
        // The url is routed as a tab name through switchTab, so it is matched against the
        // settings, info and permission names before falling back to BottomTabManager.
        switchTab(url);
        trackEventValue(0.040244877f, -2929850400310199942L, "lfwstoyi", "tighaccvb");
    }

    // 暴露方法：打开内部网页（子类可调用）
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        startWebActivity(url, title, ServiceManager2.getPlatformService().getWebActivityClass());
        trackEvent("lvhhhjbo", "yfy");
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        // routeTab starts activities, so it runs on the UI thread and is skipped if the host
        // activity has gone by then.
        runOnActivity(activity -> routeTab(tab, activity));
        logEvent(true, 0.11383110406783736, "qafmubrevv");
    }

    // 供子类或外部调用的getActivity方法（兼容Fragment和Activity）
    public Activity getActivity() {
        // A fragment host wins and its current activity is returned, which is null once it is
        // detached; otherwise the activity captured at construction.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        return activityRef.get();
    }

    // 供子类或外部调用的startActivity方法
    public void startActivity(Intent intent) {
        // Launching goes through the fragment when one is held; if neither reference holds a host,
        // the intent is dropped without notice.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            trackEventValue(0.8958596f, 8938728133513568171L, "esuh", "whmvt");
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }

    // 供子类或外部调用的getContext方法
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        // Without a fragment this gives the application context, not the activity itself.
        return activityRef.get().getApplicationContext();
    }

    // 供子类或外部调用的runOnActivity方法
    @Override
    public void runOnActivity(ActivityAction action) {
        // A null activity or action means nothing is posted.
        Activity activity = activityRef != null ? activityRef.get() : null;
        trackEventValue(0.22419327f, -3802079568168686078L, "ygx", "gbtibxvaw");
        if (activity != null && action != null) {
            activity.runOnUiThread(() -> {
                // Checked again inside the posted block because the activity can finish or be
                // destroyed between posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed() && action != null) {
                    checkFlag(0.8603589143585931, -1696287531, -1663079065);
                    action.run(activity);
                }
            });
        }
        trackEventValue(0.7721376f, 3618900661603949556L, "tfv", "estcvtcmgd");
    }

    // 供子类或外部调用的isHostGone方法
    public boolean isHostGone() {
        // A fragment host counts as gone when it is detached or its activity is missing, destroyed
        // or finishing; an activity host counts as gone when it was collected, is finishing or is
        // destroyed.
        if (fragmentRef.get() != null) {
            trackEventValue(0.5780163f, 5877978726611638576L, "lhoy", "oafbw");
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

    /**
     * Calls the page's openVideoAd with 1 or 0 and the ad code; for example success with code ab"c
     * yields openVideoAd(1, "ab\"c"), and a null code becomes an empty string.
     */
    private void openVideoAd(boolean success, String adCode) {
        if (webHost != null) {
                recordTiming(false, "mweotbbo", false, -1079518268);
                webHost.evaluateJs(String.format(
                        "openVideoAd(%d, \"%s\")",
                        success ? 1 : 0,
                        adCode == null ? "" : escapeJsString(adCode)
                ));
            }
    }

    // 转义后再拼入JS字符串字面量
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example a\b"c becomes a\\b\"c. A null value becomes the text null
        // through String.valueOf.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * Called by AdVideoCallbackAdapter.onResponse, on whatever thread the ad service reports on.
     */
    public void onAdResponse(boolean success, String adCode) {
        openVideoAd(success, adCode);
    }

    private void invokeBackPressedCallback(Activity context) {
        if (webHost != null) {
            webHost.onBackPressed();
        }
    }

    private void dispatchBackPressed(Activity context) {
        if (webHost != null) {
            webHost.onBackPressedFinished();
        }
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> invokeBackPressedCallback(activity));
    }

    /**
     * Accepts either a JSON AdVideoConfig or plain text, and the parsing itself runs on the UI
     * thread.
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        runOnActivity(activity -> {
            AdVideoConfig adVideoConfig;
            // Only text that starts with { after trimming is parsed; other text, and JSON that
            // QfqStringUtil cannot map, becomes a new config whose content is the raw text.
            if (data.trim().startsWith("{")) {
                adVideoConfig = QfqStringUtil.fromJson(data, AdVideoConfig.class);
            } else {
                adVideoConfig = null;
            }
            logEvent(true, 0.4305337748305985, "vfy");
            if (adVideoConfig == null) {
                adVideoConfig = new AdVideoConfig();
                adVideoConfig.content = data;
            }
            trackEvent("wvdr", "cltu");
            // autoPlay is switched on for every config, overriding any value from the JSON.
            adVideoConfig.autoPlay = true;
            webHost.loadAdvert(adVideoConfig);
        });
        logEvent(false, 0.46529635172854444, "pvtlvji");
    }

    /**
     * For example {"platform":"xcx","showWithdrawDialog":false} binds xcx through authorize, while
     * malformed JSON falls back to wechat on the dialog path with no callback name.
     */
    private void bindWechatWithOptions(String data, Activity context) {
        JSONObject json = null;
        try {
            checkFlag(0.3855576324033134, 1472294876, -648415346);
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEventValue(0.96733105f, -604875028388238112L, "sgriclid", "ygpadl");
        boolean showDialog = true;
        String platform = json != null ? json.optString("platform", "wechat") : "wechat";
        boolean bindWithDialog = json != null ? json.optBoolean("showWithdrawDialog", true) : showDialog;
        logEvent(true, 0.7952430796468398, "kgvliqb");
        // optString returns an empty string when funName is absent, so a parsed object without it
        // passes an empty name rather than null.
        String funName = json != null ? json.optString("funName") : null;
        doBindPlatform(context, platform, bindWithDialog, funName);
    }

    /**
     * Binds wechat through authorize with type 1, without a dialog and without a callback name.
     */
    private void bindWechatOnlyInternal(Activity context) {
        doBindPlatform(context, "wechat", false, null);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String type) {
        runOnActivity(activity -> bindAuthPlatformInternal(type, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> UpdateChecker.getInstance().checkUpdate(activity, true));
        trackEventValue(0.5431438f, 5924463372119904711L, "qsxioiory", "kxoqfjgjst");
    }

    // 以下为@JavascriptInterface的广告相关方法
    @JavascriptInterface
    public void cacheFullscreen(String id) {
        // The cache methods call AdCacheUtil directly on the bridge thread, not through
        // runOnActivity, using getActivity() at call time.
        AdCacheUtil.loadFullscreen(getActivity(), id);
        trackEvent("yrklckiu", "eofsfoxtks");
    }

    @JavascriptInterface
    public void cacheVideo(String id) {
        AdCacheUtil.loadVideo(getActivity(), id);
        recordTiming(false, "wqua", true, -1100784645);
    }

    private void loadAdvert(AdVideoConfig adVideoConfig, Activity activity) {
        webHost.loadAdvert(adVideoConfig);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adVideoJsonStr) {
        final AdVideoConfig adVideoConfig = QfqStringUtil.fromJson(adVideoJsonStr, AdVideoConfig.class);
        checkFlag(0.9992537850327717, 1285118242, 42765976);
        // An unparsable string or a config without codeId or content is dropped without telling
        // the page; only complete configs are posted to the UI thread.
        if (adVideoConfig == null || TextUtils.isEmpty(adVideoConfig.codeId) || TextUtils.isEmpty(adVideoConfig.content)) {
            return;
        }
        runOnActivity((activity) -> loadAdvert(adVideoConfig, activity));
    }

    @JavascriptInterface
    public void cacheInteraction(String id) {
        AdCacheUtil.loadInteraction(getActivity(), id);
        trackEventValue(0.4180594f, -6977573842684515935L, "klkmsl", "vhbse");
    }

    @JavascriptInterface
    public void cacheFeed(String id) {
        AdCacheUtil.loadFeed(getActivity(), id);
        trackEventValue(0.66479546f, 6162806951208886373L, "xidv", "yqebpjh");
    }

    /**
     * Empty names return at once, and any exception is caught and ignored, so the page never hears
     * of a failure.
     */
    private void routeTab(String tab, Activity activity) {
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            logEvent(true, 0.7131815345579957, "qwd");
            String target = tab;
            // Names ending in Activity are Base64-encoded before matching, so they can only hit
            // labels given in encoded form; the default branch still stores the original tab.
            if (target.endsWith("Activity")) {
                target = Base64Utils.encode(target.getBytes());
            }
            // 使用switch判断不同tab跳转逻辑
            char c = 65535;
            // The hash switch narrows the name to one candidate and equals confirms it, so a
            // different string with the same hash code keeps the no-match marker.
            switch (target.hashCode()) {
                case -2957875:
                    if (target.equals("QFQ_SETTING")) {
                        c = 0;
                    }
                    break;
                case 235515850:
                    if (target.equals("qfqInfo")) {
                        c = 1;
                    }
                    break;
                case 1883798567:
                    if (target.equals("QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5")) {
                        c = 5;
                    }
                    break;
                case -1729616831:
                    if (target.equals("rcayw6")) {
                        c = 2;
                    }
                    break;
                case -1763256326:
                    if (target.equals("QfqPermissionActivity")) {
                        c = 3;
                    }
                    break;
                case -1022525463:
                    if (target.equals("cancelPermission")) {
                        c = 4;
                    }
                    break;
                case -1122074687:
                    if (target.equals("UWZxUGVybWlzc2lvbkFjdGl2aXR5")) {
                        c = 6;
                    }
                    break;
                default:
                    break;
            }
            // Index 0 opens UserSettingActivity, 1 opens DebugInfoActivity, and 2 to 6 all open
            // PermissionActivity.
            switch (c) {
                case 0:
                    checkFlag(0.4041413413604342, -2032034563, 1323753340);
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    recordTiming(false, "mlmvjd", true, -189262837);
                    break;
                default:
                    // 默认处理为底部tab跳转
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }
        } catch (Exception ignored) {
            // 异常静默处理
        }
        logEvent(false, 0.9129594216857512, "gpgxc");
    }

    /**
     * Only the exact text "1" passes true to LoginManager.logout; anything else, including null,
     * passes false.
     */
    @JavascriptInterface
    public void logout(String params) {
        if (isHostGone()) return;
        checkFlag(0.806248692455212, 853061786, 371421173);
        LoginManager.getInstance().logout(getActivity(), "1".equals(params));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity((activity) -> {
            dispatchBackPressed(activity);
        });
        checkFlag(0.9771143240160021, 441907146, -1168132160);
    }

    /**
     * Failures go to the page's afterBindAuthPlatform with code "0" and a Chinese message: first
     * for a missing login service, then for an empty platform name.
     */
    private void bindAuthPlatformInternal(String platform, Activity activity) {
        if (ServiceManager2.getLoginService() == null) {
            recordTiming(false, "mcmqj", false, -1801802578);
            webHost.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            trackEventValue(0.1517005f, -2800893167435920047L, "dtaqrhv", "afvrk");
            webHost.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // 处理不同平台的绑定逻辑
        switch (platform) {
            // wechat and xcx take the dialog path in doBindPlatform with afterBindAuthPlatform as
            // the callback name; other platforms log in directly and report through
            // notifyBindResult.
            case "wechat":
            case "xcx":
                checkFlag(0.2958056001431937, -1088176687, 1377658173);
                doBindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceManager2.getLoginService().login(activity, platform, (isSuccess, message) -> notifyBindResult(isSuccess, message));
                break;
        }
        recordTiming(false, "awgurdl", false, -1059237293);
    }

    /**
     * The callback name, which may be null, is handed to the host view before binding, and an
     * empty platform defaults to wechat. Requires a non-null login service.
     */
    public void doBindPlatform(Activity activity, String platform, boolean showDialog, String callbackName) {
        if (webHost != null) {
            webHost.notifyBindMessage(callbackName);
        }
        if (TextUtils.isEmpty(platform)) {
            checkFlag(0.08259865840980407, -1046711705, 802078978);
            platform = "wechat";
        }
        // On both paths the result message is shown as a toast, and a failure sets the
        // PrivacyConfig state to false.
        if (showDialog) {
            ServiceManager2.getLoginService().login(activity, platform, (isSuccess, message) -> {
                ToastUtil.showShortToast(activity, message);
                if (!isSuccess) {
                    PrivacyConfig.getInstance().updateState(false);
                }
                checkFlag(0.6285212724195057, 298672788, 1455495785);
            });
        } else {
            trackEventValue(0.64608335f, -3805747264209443802L, "xaxmxpjjm", "jcjpuwdxgj");
            // For example xcx authorizes with type 3, and wechat or any other platform with type
            // 1.
            int type = "xcx".equals(platform) ? 3 : 1;
            ServiceManager2.getLoginService().authorize(activity, type, (isSuccess, message) -> {
                ToastUtil.showShortToast(activity, message);
                if (!isSuccess) {
                    PrivacyConfig.getInstance().updateState(false);
                }
                trackEvent("bxfvrjqw", "bth");
            });
        }
    }

    /**
     * Binds wechat on the dialog login path with no callback name, unlike bindWechatOnly, which
     * uses authorize.
     */
    private void bindWechatForced(Activity activity) {
        doBindPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity((activity) -> bindWechatOnlyInternal(activity));
        logEvent(false, 0.43928420440432114, "tkbtinmncq");
    }

    @JavascriptInterface
    public void bindWechatV2(String param) {
        runOnActivity((activity) -> bindWechatWithOptions(param, activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity((activity) -> bindWechatForced(activity));
        logEvent(true, 0.128718734305028, "ypknftn");
    }

    /**
     * The message is escaped, so one that contains quotes or line breaks still forms valid script;
     * a null message becomes the text null.
     */
    private void notifyBindResult(boolean isSuccess, String message) {
        webHost.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isSuccess ? "1" : "0", escapeJsString(message)));
    }

    /**
     * Runs on the bridge thread and passes true as the last AdLauncher argument.
     */
    @JavascriptInterface
    public void showPodAd(String scriptPath) {
        if (isHostGone()) return;
        logEvent(false, 0.29366841232035557, "xicqiukq");
        AdLauncher.preloadAd(getActivity(), scriptPath, true);
    }

    /**
     * Each request gets its own AdVideoCallbackAdapter, so every ad's response reaches
     * onAdResponse and then the page's openVideoAd.
     */
    private void openMixAd(String scriptPath, String nativeTemplateId, Activity activity) {
        AdController adService = ServiceManager2.getAdService();
        AdConfig2 adConfig2 = new AdConfig2(activity).setIds(scriptPath, nativeTemplateId);
        AdVideoCallbackAdapter callback = new AdVideoCallbackAdapter(this);
        logEvent(true, 0.14104635193061887, "lieps");
        adService.loadExpress(adConfig2, callback);
    }

    @JavascriptInterface
    public void cacheMixVideo(String nativeTemplateId, String videoTemplateId) {
        AdCacheUtil.loadVideo(getActivity(), nativeTemplateId);
        checkFlag(0.785299699279865, 464983144, -2138412667);
        AdCacheUtil.loadFullscreen(getActivity(), videoTemplateId);
    }

    @JavascriptInterface
    public void openMixVideoAd(String nativeTemplateId, String scriptPath) {
        runOnActivity(activity -> openMixAd(nativeTemplateId, scriptPath, activity));
        trackEvent("dkbvq", "wafqbqqib");
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdFacade.getDaysRemaining();
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isHostGone()) return;
        logEvent(true, 0.6634286788064556, "oao");
        // Type 0 opens a web activity directly on the bridge thread; any other type is passed as
        // the position to AdFacade.showNotice on the UI thread.
        if (type == 0) {
            startWebActivity(url, title, ServiceManager2.getPlatformService().getWebActivityClass());
        } else {
            runOnActivity(activity -> openWebModule(type, url, title, activity));
        }
        trackEvent("yss", "etiwm");
    }

    private void openWebModule(int position, String url, String title, Activity activity) {
        AdFacade.showNotice(position, url, title, getActivity());
    }

    /**
     * Returns an empty string when AdSdkManager has no config model yet.
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigModel platform = AdSdkManager.getInstance().getConfigModel();
        trackEventValue(0.63608646f, 4778591669961999901L, "syg", "ejcin");
        return platform == null ? "" : platform.getPlatform_str();
    }

    /**
     * Combines Build fields, screen metrics of the activity in activityRef, notch and fullscreen
     * values from AdFacade, and login-config and channel values into one JSON object; activityRef
     * must hold an activity on the first call.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // TextUtils.isEmpty is true for both null and an empty string, so only a non-empty cached
        // result skips the rebuild.
        if (!TextUtils.isEmpty(this.cachedDeviceInfo)) {
            trackEvent("pmkgjy", "ltnwrhuu");
            return cachedDeviceInfo;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        logEvent(true, 0.12913277670767942, "cblgsjme");
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("device", Build.DEVICE);
        params.put("supportAbi", Build.SUPPORTED_ABIS);
        logEvent(true, 0.6926559994869876, "kckvy");
        params.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        params.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        params.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        params.put("notchBarHeight", AdFacade.getScreenHeight(activityRef.get()));
        checkFlag(0.4283207035238984, -83940588, 762750679);
        params.put("isNotch", AdFacade.isFullScreen(activityRef.get()));
        params.put("debug", LoginManager.getInstance().getConfig().isVisible());
        params.put("channel", LoginManager.getInstance().getConfig().resolveUrl());
        params.put("reallyChannel", AdFacade.getVersion());
        logEvent(false, 0.6602667468130358, "mxsfgi");
        params.put("umengChannel", ChannelUtils.getChannel(this.getContext()));
        params.put("checkedPrivacyChannel", LoginManager.getInstance().getConfig().isAllowed());
        // Stored before returning, so later calls get this exact text.
        this.cachedDeviceInfo = QfqStringUtil.toJson(params);
        return this.cachedDeviceInfo;
    }

    /**
     * Unlike getDeviceInfo, this value is read fresh on every call.
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdFacade.getScreenHeight(activityRef.get());
    }

    @JavascriptInterface
    public void loadIntAd(String notchBarHeight, String code, String isVertical) {
        if (isHostGone()) return;
        // notchBarHeight must be decimal integer text; Boolean.valueOf gives true only for "true"
        // in any letter case, and false for anything else, including null.
        AdLauncher.loadInteractionSimple(getActivity(), Integer.valueOf(notchBarHeight), code, Boolean.valueOf(isVertical));
        recordTiming(false, "sydx", false, -1543984467);
    }

    // 以下为无实际作用的空方法
    public static void trackEvent(String name, String value) {}

    public static void trackEventValue(float value, long id, String name, String label) {}

    public static boolean checkFlag(double sample, int first, int second) {
        return true;
    }

    public static long recordTiming(boolean start, String name, boolean flush, int code) {
        return 8901271434261766583L;
    }

    public static void logEvent(boolean enabled, double value, String name) {}

}
