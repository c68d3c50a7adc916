/*
 * Gathers static helpers that the ad layer calls for host features: privacy and ad switches,
 * member id and token, MMKV storage, signing through DeviceReport, and opening web pages, dialog
 * pages, popup ads and downloads. Dialog-style pages are found by registering a one-shot lifecycle
 * callback before starting them. The first activity created after that is stored in dialogPage,
 * and closeDialog finishes it. The popup ad flow clears a confirmed flag in openPopAd and sets it
 * in finishPopAd, which also posts the result to CallbackRegistry.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import ad.model.WebPageConfig;
import ad.popup.WebBrowserActivity;
import ads.AdSdkManager;
import app.ads2.CallbackRegistry;
import app.util2.PageNavigator;
import common.ActivityLifecycleCallbacksAdapter;
import com.app.sdk.web.WebBaseActivity;
import device.IntentLauncher;

/**
 * SDK 对宿主能力的统一入口：会员/令牌、协议、页面跳转、弹窗页、下载、键值存储等（AdFacade 与 JS 桥经此调用）。
 */
public class CompatUtils {

    private static final String KEY_AD_POP_CONFIRMED = "ad_pop_confirmed";
    private static final String KEY_POP_AD_RESULT = "pop_ad_";
    private static final String KEY_USER_ID = "sdk_user_id";

    // 当前打开的弹窗页（openDialog/openPopAd），closeDialog 关闭它
    private static WeakReference<Activity> dialogPage;

    public static boolean isAgreed() {
        return AdSdkManager.getInstance().isPrivacyAgreed();
    }

    public static void showAgreement(Activity activity, String url) {
        PageNavigator.openPageWithTitle(activity, url, "");
    }

    /** 会员 id */
    public static String getRegion() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String fetchMemberId() {
        // Returns the same value as getRegion.
        return getRegion();
    }

    /** 登录令牌（本地保存的会话令牌） */
    public static String getDeviceId() {
        String token = AdSdkManager.getInstance().getStoredToken();
        // The stored session token is preferred. When it is empty, this falls back to token2, the
        // same value getRegion returns.
        return TextUtils.isEmpty(token) ? AdSdkManager.getInstance().getToken2() : token;
    }

    public static String getToken() {
        return getDeviceId();
    }

    public static String fetchToken() {
        return getDeviceId();
    }

    public static void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        // Empty ids are ignored. Otherwise the id is saved in MMKV and passed to the Sensors Data
        // login.
        MMKV.defaultMMKV().encode(KEY_USER_ID, userId);
        SensorsDataAPI.sharedInstance().login(userId);
    }

    public static void storeValue(String key, String value) {
        if (key == null) return;
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getStoredValue(Activity activity, String key) {
        // A null key returns null without touching storage; the value comes from the global
        // default MMKV instance.
        return key == null ? null : MMKV.defaultMMKV().decodeString(key);
    }

    /** 签名：补全公共参数并加签 */
    public static String signData(String params) {
        return DeviceReport.buildPayloadString(params);
    }

    /** 老 ROM：无 EMUI 版本号的系统 */
    public static boolean isLegacyRom() {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection. An empty or
            // missing property counts as legacy, and so does any reflection failure.
            Class<?> props = Class.forName("android.os.SystemProperties");
            String emui = (String) props.getMethod("get", String.class).invoke(null, "ro.build.version.emui");
            return TextUtils.isEmpty(emui);
        } catch (Exception e) {
            return true;
        }
    }

    /** 广告受限：未同意隐私或广告开关关闭 */
    public static boolean isRestricted() {
        // Restricted when either condition fails. isAdTurnEnabled is true when no config has been
        // delivered.
        return !isAgreed() || !StringUtils2.isAdTurnEnabled();
    }

    public static boolean isInstalled(Context context, String packageName, String className) {
        if (context == null || TextUtils.isEmpty(packageName)) return false;
        PackageManager pm = context.getPackageManager();
        try {
            if (!TextUtils.isEmpty(className)) {
                // With a class name, this checks that the specific activity exists in the package;
                // without one, the package alone is enough.
                pm.getActivityInfo(new ComponentName(packageName, className), 0);
            } else {
                pm.getPackageInfo(packageName, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 打开 H5 页面（容器页 WebBaseActivity） */
    public static void showNotice(int mode, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, WebBaseActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        // Passes the URL and an optional page config as extras to the web container page.
        activity.startActivity(intent);
    }

    public static void openWebModule(int subType, String url, String pageConfig, Activity activity) {
        PageNavigator.openPage(activity, subType, url, pageConfig);
    }

    public static void openInnerPage(Activity activity, String url, String requestCode, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, WebBaseActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        // An empty or non-numeric code becomes -1. startActivityForResult with a negative code
        // delivers no result, just like startActivity.
        int code = StringUtils2.isNullOrEmpty(requestCode) ? -1 : parseInt(requestCode);
        activity.startActivityForResult(intent, code);
    }

    /** X5 内核的任务浏览页 */
    public static void openX5Page(Activity activity, String url, String requestCode, String title) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        // Only url and title reach the page config.
        WebBrowserActivity.startActivity(activity, new WebPageConfig.Builder().url(url).title(title).build());
    }

    public static void openLink(Activity activity, String url) {
        IntentLauncher.launchUrl(activity, url);
    }

    public static void launchUrl(Activity activity, String url, String externalLink) {
        // An external link takes precedence. Otherwise the URL opens as an inner page with no
        // result code.
        if (!TextUtils.isEmpty(externalLink)) {
            IntentLauncher.launchUrl(activity, externalLink);
        } else {
            openInnerPage(activity, url, null, null);
        }
    }

    /** 弹窗形式的页面 */
    public static void openDialog(int subType, String url, Activity activity, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        // Tracking is registered before the page starts, so onActivityCreated sees the new page
        // rather than one created later.
        trackNextPage(activity);
        PageNavigator.openPage(activity, subType, url, pageConfig);
    }

    /** 记下接着创建的页面（即刚打开的弹窗页），closeDialog 关闭的是它而不是打开它的页面 */
    private static void trackNextPage(Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
                dialogPage = new WeakReference<>(created);
                // The callback unregisters itself after the first creation, so only one page is
                // recorded for each open.
                app.unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    public static void showDialog(Activity activity, String url, String code, String localVal, String header) {
        openDialog(0, url, activity, header);
    }

    public static void showPopup(int type, String url, Activity activity, String key) {
        openPopAd(activity, url);
    }

    public static void openPopAd(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        // The flag is cleared before opening, so isAdPopConfirmed reports false until finishPopAd
        // runs.
        MMKV.defaultMMKV().encode(KEY_AD_POP_CONFIRMED, false);
        trackNextPage(activity);
        openX5Page(activity, url, null, "");
    }

    /** 弹窗广告页结束：记下已确认，并把结果交给等待该 code 的回调 */
    public static void finishPopAd(String code) {
        MMKV.defaultMMKV().encode(KEY_AD_POP_CONFIRMED, true);
        // The entry key is "pop_ad_" plus the digest hex of the code, and the entry value is the
        // code text.
        CallbackRegistry.getInstance().updateEntry(KEY_POP_AD_RESULT + DeviceReport.digestHex(String.valueOf(code)), String.valueOf(code));
    }

    public static boolean isAdPopConfirmed() {
        return MMKV.defaultMMKV().decodeBool(KEY_AD_POP_CONFIRMED, false);
    }

    public static void closeDialog(String type) {
        Activity activity = dialogPage == null ? null : dialogPage.get();
        // The isFinishing check avoids finishing twice. The reference is cleared in every case, so
        // a second call does nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        dialogPage = null;
    }

    /** 插件类型即页面路径，按 H5 页面打开 */
    public static void launchPlugin(Activity activity, String type) {
        // The type is passed as the page URL, with subType 0 and no page config.
        PageNavigator.openPage(activity, 0, type, null);
    }

    /** 系统下载器下载安装包，完成后由 DownloadFileReceiver 处理 */
    public static long downloadFile(Activity activity, String url, String title, String description, String fileName) {
        if (activity == null || TextUtils.isEmpty(url)) return -1;
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (dm == null) return -1;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Without a file name, the last path segment of the URL is used.
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        // Saves into the app's own external files directory, which DownloadManager can write
        // without a storage permission from Android 4.4 on.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, name);
        return dm.enqueue(request);
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Non-numeric text gives -1, which openInnerPage treats as "no result wanted".
            return -1;
        }
    }
}
