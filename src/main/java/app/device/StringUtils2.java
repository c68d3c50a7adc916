/*
 * Static helpers for the ad layer. Ad switches read the AdSdkManager config and default to enabled
 * when none exists. Other helpers map platform ids and names to channel strings and read device
 * and app info. openFile and request report results through ProgressListener. The rest cache
 * strings in the default MMKV instance, style the status bar, and truncate text.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Locale;

import ad.model.AdConfig2;
import ad.model.AdInfo2;
import ads.AdSdkManager;
import app.ads.callback.ProgressListener;

/**
 * 广告层常用的字符串、设备信息、缓存与状态栏工具方法。
 */
public class StringUtils2 {

    public static boolean isNullOrEmpty(String str) {
        // Whitespace counts as content here, so "  " is not empty, although isBlank treats it as
        // blank.
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** 广告总开关：配置未下发时默认开启 */
    public static boolean isAdEnabled() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        // Enabled only when off is 0; any non-zero value disables ads.
        return model == null || model.getOff() == 0;
    }

    /** 广告轮换开关：配置未下发时默认开启 */
    public static boolean isAdTurnEnabled() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        // Uses the opposite sense from off: any non-zero adTurn enables it.
        return model == null || model.getAdTurn() != 0;
    }

    /** 广告信息中有广告位 id，且带渠道（渠道名可为空串） */
    public static boolean hasValidAdId(AdInfo2 adInfo) {
        // An empty channel name passes; only a null channel fails.
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId()) && adInfo.getChannel() != null;
    }

    /** GroMore 返回的平台名：自定义平台取自定义名称 */
    public static String resolveChannel(String platformName, String customPlatformName) {
        // Examples: ("-3", "Foo") gives "foo", ("custom", "") gives "custom", and ("GDT",
        // anything) gives "gdt". An empty platform name with no custom name is returned unchanged.
        if (isNullOrEmpty(platformName) || "-3".equals(platformName) || "custom".equalsIgnoreCase(platformName)) {
            return isNullOrEmpty(customPlatformName) ? platformName : customPlatformName.toLowerCase(Locale.ROOT);
        }
        return platformName.toLowerCase(Locale.ROOT);
    }

    /** TopOn 平台 id 转平台名 */
    public static String getCodeString(int networkFirmId) {
        switch (networkFirmId) {
            case 6:
                return "mtg";
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                // Unknown ids come back as their number in text form; for example, 99 gives "99".
                return String.valueOf(networkFirmId);
        }
    }

    /** 广告类型序号转字符串 */
    public static String getValueByIndex(int index) {
        return String.valueOf(index);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String stubString(Context context) {
        return getDeviceId(context);
    }

    public static String getAppChannel(Context context) {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getVersionName(Context context) {
        try {
            // Any lookup failure gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        try {
            return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 部分厂商 ROM 在低版本上 WebView 有兼容问题 */
    public static boolean isVendorRom() {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Substring match on the lower-cased manufacturer, so "HUAWEI" or "Xiaomi" both match.
        return m.contains("huawei") || m.contains("xiaomi") || m.contains("oppo") || m.contains("vivo");
    }

    public static int getAudioMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service, this reports the normal ringer mode.
        return am == null ? AudioManager.RINGER_MODE_NORMAL : am.getRingerMode();
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, no active network, or a network that is not connected all give
        // "none". Every connected type other than Wi-Fi is reported as "mobile".
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /** 应用的安装来源 */
    public static String getSystemSettingString(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name becomes "".
        return installer == null ? "" : installer;
    }

    public static PackageInfo getPackageArchiveInfo(Context context, String path) {
        return context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
    }

    /** 打开已下载的安装包 */
    public static void openFile(Context context, String path, ProgressListener listener) {
        File file = new File(path);
        if (!file.exists()) {
            if (listener != null) {
                // A missing file reports -1 and starts nothing.
                listener.onProgress(-1);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file address may not leave the app: the installer gets the app's
        // FileProvider address instead.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        // 广播里打开时没有进度回调
        if (listener != null) {
            // 100 is reported as soon as the installer is launched, not when installation
            // finishes.
            listener.onProgress(100);
        }
    }

    /** 检查包是否已安装：已安装回调 1，否则 0 */
    public static void request(Context context, String packageName, ProgressListener listener) {
        int result;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            result = 1;
        } catch (PackageManager.NameNotFoundException e) {
            result = 0;
        }
        // Unlike openFile, this calls the listener without a null check, so a listener is
        // required.
        listener.onProgress(result);
    }

    public static void saveToMmkv(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getCache(String key) {
        // A missing key gives "" instead of null.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void removeCache(String key) {
        MMKV.defaultMMKV().encode(key, (String) null);
    }

    /** 设置状态栏颜色与文字深浅；fullScreen 时隐藏状态栏 */
    public static void setStatusBarStyle(Activity activity, boolean fullScreen, String color, boolean darkText) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Full screen returns early, so the colour and text style are left untouched.
            return;
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                // parseColor accepts forms such as "#FF0000", "#80FF0000" or colour names.
                activity.getWindow().setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // 颜色格式不对时保持原样
            }
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // darkText sets the light-status-bar flag, which gives dark icons; otherwise the flag is
        // cleared. All other flags are kept.
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 截断字符串：超过 maxChars 个字符时保留前 maxChars 个并加省略号
     */
    public static String truncate(String text, int maxChars) {
        if (text == null || text.length() <= maxChars) {
            return text;
        }
        // For example, ("abcdef", 3) gives "abc...", so the result can be up to three characters
        // longer than maxChars. A negative maxChars makes substring throw.
        return text.substring(0, maxChars) + "...";
    }
}
