/*
 * Exposes static entry points that forward to AdSdkManager, CompatUtils, SystemBarController,
 * StringUtils2 and AdLoader, so callers need no direct reference to those helpers. Some methods do
 * their own work on top of the delegation: they read values from AdSdkManager's config model and
 * fall back to MMKV or preferences, count the days since registration, build Intents for
 * AdLaunchActivity and RedPopupActivity, and assemble a device-info JSON payload. The class keeps
 * no state of its own; everything lives in the AdSdkManager singleton and in key-value storage.
 * The helpers at the end (verify, trace, refresh, score, factor, record) are called between steps
 * but return fixed values and leave results unchanged.
 */
package analytics.sensors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ads.callback.BaseAdHandler;
import app.ads.callback.ProgressListener;

import codec.StringDecoder;

import app.device.AdLoader;
import app.device.CompatUtils;
import app.device.PrefsUtils;
import app.device.DeviceReport;
import app.util.StringUtil;
import app.device.StringUtils2;

import ad.anythink.nativead.AdLauncher;
import ad.anythink.nativead.AuthDialogHelper;

import ad.model.AdConfig2;
import ad.model.EventReport;
import ad.model2.PopInfo;
import app.report.device.ActionEventReport;
import app.reward.dialog.AdLaunchActivity;
import com.velnelin.sdk.ad.popup.RedPopupActivity;

import app.ads.ConfigDialogLoader;
import app.ads.DialogAdLoader;

import ads.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

import download.DownloadTask;

import ads.AdSdkManager;

import app.window.SystemBarController;

/**
 * 轻量 Facade，屏蔽内部 SDK 调用。
 */
public class AdFacade {
    public static boolean isAgreed() {
        return CompatUtils.isAgreed();
    }

    public static void showAgreement(Activity activity, String privicy) {
        CompatUtils.showAgreement(activity, privicy);
        factor();
    }

    public static void registerCallback(BaseAdHandler backMethod) {
        AdSdkManager.getInstance().setPendingCallback(backMethod);
    }

    public static void init(Context context) {

    }

    /**
     * The value is SystemBarController's system bar height for the activity's window, not a full
     * screen measurement.
     */
    public static int getScreenHeight(Activity activity) {
        return SystemBarController.getInstance().getSystemBarHeight(activity.getWindow());
    }

    /**
     * Returns the status bar height of the activity's window as reported by SystemBarController.
     */
    public static int getWindowInset(Activity activity) {
        return SystemBarController.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * The result is whatever SystemBarController.checkSupported reports for this activity's
     * window.
     */
    public static boolean isFullScreen(Activity activity) {
        return SystemBarController.getInstance().checkSupported(activity.getWindow());
    }

    /**
     * Maps a platform id to its show count as kept by AdLoader.
     */
    public static int mapCode(int platform) {
        return AdLoader.getShowCount(platform);
    }

    /**
     * Applies the status bar style through StringUtils2, passing on the full-screen flag, the
     * colour string and the default-style flag.
     */
    public static void showBanner(Activity activity, boolean fullScreen, String color, boolean defStyle) {
        StringUtils2.setStatusBarStyle(activity, fullScreen, color, defStyle);
        trace(0.78262997F, 39804947, "");
    }

    public static String toJsonString(String s) {
        return DeviceReport.buildPayloadString(s);
    }

    /**
     * Reports an accepted privacy result to AdSdkManager, the same call the SDK expects after the
     * user agrees.
     */
    public static void enableAd() {
        AdSdkManager.getInstance().onPrivacyResult(true);
        trace(0.66725475F, 1753659419, "");
    }

    public static String getRegion() {
        return CompatUtils.getRegion();
    }

    public static void showDialog(Activity activity, String url, String code, String localVal, String header) {
        CompatUtils.showDialog(activity, url, code, localVal, header);
        trace(0.96974766F, 2005240672, "");
    }

    public static String getDeviceId() {
        return CompatUtils.getDeviceId();
    }

    /**
     * Reads the device id held by AdSdkManager, while getDeviceId reads the one from CompatUtils;
     * the two sources may differ.
     */
    public static String getAccountName() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static void setUserId(String userId) {
        CompatUtils.setUserId(userId);
        verify(-602331876, 0.08422515340540038, -7029150858289746681L);
    }

    public static void showPopup(int startPams, String url, Activity urlArray, String prid) {
        CompatUtils.showPopup(startPams, url, urlArray, prid);
        trace(0.54907256F, -1805737057, "");
    }

    public static void openLink(Activity activity, String url) {
        CompatUtils.openLink(activity, url);
        factor();
    }

    public static void launchUrl(Activity activity, String url, String externalLink) {
        CompatUtils.launchUrl(activity, url, externalLink);
        score("", -813856853, 720674442);
    }

    /**
     * Returns the config JSON string from AdSdkManager, and when that is null or empty uses the
     * copy stored in default MMKV under a decoded key. Any exception, for example MMKV not yet
     * initialized, makes the result null.
     */
    public static String getCachedChannel() {
        try {
            String config = AdSdkManager.getInstance().getConfigJson();
            refresh();
            if (TextUtils.isEmpty(config)) {
                config = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            score("", -501670912, -428384666);
            return config;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Starts AdLaunchActivity with the position and data as two extras under decoded keys;
     * activity must be non-null, and launching from an Activity context means no new-task flag is
     * needed.
     */
    public static void openDetail(Activity activity, int position, String data) {
        Intent intent = new Intent();
        factor();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        intent.setClass(activity, AdLaunchActivity.class);
        activity.startActivity(intent);
        trace(0.35824484F, 468964996, "");
    }

    public static void showNotice(int code, String title, String msg, Activity activity) {
        CompatUtils.showNotice(code, title, msg, activity);
        refresh();
    }

    /**
     * Parameters land on report fields whose names do not match: method becomes code, platform
     * becomes codeId, sign becomes className, key becomes methodName and name becomes platform.
     * The report goes to AdManager with both extra arguments null.
     */
    public static void reportEvent(String method, String platform, String sign, String key, String name) {
        ActionEventReport report = new ActionEventReport();
        report.setCode(method);
        refresh();
        report.setCodeId(platform);
        report.setClassName(sign);
        report.setMethodName(key);
        report.setPlatform(name);
        factor();
        AdManager.getInstance().report(report, null, null);
    }

    public static String getAppName() {
        return AdSdkManager.getInstance().getAppName();
    }

    /**
     * Returns AdSdkManager's channel value, not an app version.
     */
    public static String getVersion() {
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * Returns the channel app id from AdSdkManager.
     */
    public static String getChannel() {
        return AdSdkManager.getInstance().getChannelAppId();
    }

    public static String getPrefKey() {
        return AdSdkManager.getInstance().getPrefKey();
    }

    /**
     * A package counts as installed only when PackageManager returns info for packageN; a missing
     * package throws NameNotFoundException, which is caught so the result is false.
     */
    public static boolean isPackageInstalled(Activity activity, String packageN, String url) {
        boolean installed = false;
        PackageInfo packageInfo;
        try {
            trace(0.21724081F, -726716940, "");
            packageInfo = activity.getPackageManager().getPackageInfo(packageN, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        score("", 1276057820, 2044497519);
        // installed is never set to true, so the result depends only on whether packageInfo was
        // found.
        return packageInfo != null ? true : installed;
    }

    /**
     * Looks up a platform id from AdLoader under a decoded key.
     */
    public static String getSecret() {
        return AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Compares now with an expiry time in epoch milliseconds stored in MMKV; decodeLong gives 0
     * when the key is absent, so a missing entry counts as expired. Example: stored 1000 and now
     * 2000 gives true.
     */
    private static boolean isExpired() {
        long expire = MMKV
                .defaultMMKV()
                .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();
        factor();
        return now > expire;
    }

    public static void storeKeyValue(String key, String value) {
        CompatUtils.storeValue(key, value);
        factor();
    }

    public static String getStoredValue(Activity activity, String defValue) {
        return CompatUtils.getStoredValue(activity, defValue);
    }

    /**
     * register_time is read as epoch milliseconds and formatted with the caller's pattern in the
     * default locale. An invalid pattern throws IllegalArgumentException, which is not caught.
     * With no config model loaded the result is null.
     */
    public static String formatRegisterTime(String pattern) {
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            factor();
            long reg = AdSdkManager.getInstance().getConfigModel().getRegister_time();
            Date date = new Date(reg);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            refresh();
            return sdf.format(date);
        }
        return null;
    }

    /**
     * Uses the whole days elapsed since registration, and when that count is 0 or less uses the
     * config's getDay() instead; with no model the result is 0. Example: registered three days ago
     * gives 3; registered today gives getDay().
     */
    public static int getDaysRemaining() {
        factor();
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        long days = 0L;
        if (model != null) {
            long since = daysSince(AdSdkManager.getInstance().getConfigModel().getRegister_time());
            verify(1554954479, 0.7746924839704847, 6362111908372134216L);
            days = since <= 0L ? AdSdkManager.getInstance().getConfigModel().getDay() : since;
        }
        trace(0.329332F, -1391392018, "");
        return (int) days;
    }

    /**
     * A zero adTurn, whether from a missing model or from the config itself, falls back to the int
     * preference under a decoded key, default 0, so 0 is returned only when both sources hold
     * nothing.
     */
    public static int getAdTurn2() {
        trace(0.77682865F, -1042700164, "");
        int adTurn = 0;
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            adTurn = AdSdkManager.getInstance().getConfigModel().getAdTurn();
        }
        trace(0.2592283F, -816346166, "");
        if (adTurn == 0) {
            adTurn = PrefsUtils.getPref(AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0);
        }
        return adTurn;
    }

    /**
     * Same fallback as getAdTurn2, applied to the turn value: the config's turn if non-zero,
     * otherwise the stored preference, default 0.
     */
    public static int getTurn2() {
        refresh();
        int turn = 0;
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            turn = AdSdkManager.getInstance().getConfigModel().getTurn();
        }
        if (turn == 0) {
            factor();
            turn = PrefsUtils.getPref(AdSdkManager.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0);
        }
        return turn;
    }

    /**
     * The argument is used as epoch milliseconds. Formatting it with the decoded pattern and then
     * parsing it back drops any precision the pattern lacks; a date-only pattern, for example,
     * snaps the time to local midnight.
     */
    private static long daysSince(long seconds) {
        verify(-484332919, 0.6878113774488507, -8251446355379937092L);
        Date check = new Date(seconds);
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        refresh();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String simple = simpleDateFormat.format(check);
        refresh();
        long days = 0L;
        long time;

        try {
            Date date = simpleDateFormat.parse(simple);
            score("", 1797614445, 1082866509);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0L;
        }

        // Whole days elapsed between the formatted time and now
        if (time > 0L) {
            long now = System.currentTimeMillis();
            factor();
            // The difference is cut to seconds before abs and then divided by 86400, so a future
            // time also counts as positive. Example: 2.5 days ago gives 216000000 ms, which is
            // 216000 s and so 2 days.
            days = Math.abs((now - time) / 1000L) / 86400L;
        }
        refresh();
        return days;
    }

    /**
     * Each call returns a new AdLauncher typed as ConfigDialogLoader, and a new instance every
     * time.
     */
    public static ConfigDialogLoader createAdapter() {
        return new AdLauncher();
    }

    public static DialogAdLoader createProvider() {
        return new AuthDialogHelper();
    }

    /**
     * Parses json into a PopInfo, attaches the source URL and opens RedPopupActivity with it as an
     * extra. Malformed JSON or any other exception returns quietly without starting anything.
     */
    public static void openPopup(Activity activity, String fromUrl, String json) {
        try {
            JSONObject object = new JSONObject(json);
            trace(0.8323975F, -147783725, "");
            PopInfo popInfo = new PopInfo();
            popInfo.jsonToObject(object);
            popInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            score("", 384184878, 859340997);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), popInfo);
            intent.setClass(activity, RedPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            return;
        }
        verify(557146645, 0.6517316958405986, 646140016559101930L);
    }

    /**
     * Works only when params is non-null and fileAddress, packageName and name are all non-empty;
     * otherwise nothing is requested and listener is never called.
     */
    public static void loadAd(Context context, DownloadTask params, ProgressListener listener) {
        if (params != null && !StringUtil.isEmpty(params.fileAddress) && !StringUtil.isEmpty(params.packageName)
                && !StringUtil.isEmpty(params.name)) {
            // The wrapping listener forwards every result to the caller's listener when that
            // listener is non-null.
            StringUtils2.request(context, params.packageName, new ProgressListener() {
                @Override
                public void onProgress(int result) {
                    // A result of 1 is reported before the caller is notified
                    if (result == 1) {
                        note(0.34263856050318175, true, "");
                        EventReport report = EventReport.create().clone()
                                .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .methodName(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .platform(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String pattern = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        // The format arguments go in a fixed order, packageName, name,
                        // fileAddress, which the decoded pattern consumes positionally.
                        Object[] args = new Object[3];
                        DownloadTask reportParams = params;
                        args[0] = reportParams.packageName;
                        args[1] = reportParams.name;
                        args[2] = reportParams.fileAddress;
                        report.paramValue(String.format(pattern, args)).report();
                    }
                    note(0.10635787272611597, false, "");
                    ProgressListener callback = listener;
                    if (callback != null) {
                        callback.onProgress(result);
                    }
                }

                public static void note(double d, boolean z, String s) {
                }
            });
            refresh();
            return;
        }
        trace(0.76478106F, 1227377432, "");
    }

    /**
     * Starts from s parsed as JSON, or an empty object when s is blank, and adds the app id,
     * device id, app version, channel, manufacturer, model, OS release, token (empty string when
     * null) and network type under decoded keys.
     */
    public static String buildDeviceInfo(String s) {
        JSONObject object = null;
        try {
            refresh();
            object = !StringUtils2.isBlank(s) ? new JSONObject(s) : new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdSdkManager.getInstance().getAppId());
            refresh();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.getDeviceId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.getAppVersion(AdSdkManager.getInstance().getContext()));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.getAppChannel(AdSdkManager.getInstance().getContext().getApplicationContext()));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            trace(0.33161527F, 1548529003, "");
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Build.VERSION.RELEASE);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    CompatUtils.getToken() == null ? "" : CompatUtils.getToken());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringUtils2.getNetworkType(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
            return DeviceReport.buildAppPayloadString(object);
        }
        factor();
        return DeviceReport.buildAppPayloadString(object);
    }

    /**
     * verify always returns true and ignores its arguments; trace, refresh and record below have
     * empty bodies.
     */
    public static boolean verify(int i, double d, long l) {
        return true;
    }

    public static void trace(float f, int i, String s) {
    }

    public static void refresh() {
    }

    /**
     * score and factor return fixed constants regardless of input.
     */
    public static float score(String s, int i, int i1) {
        return 0.96835953F;
    }

    public static double factor() {
        return 0.2282320717880465;
    }

    public static void record(String s, String s1) {
    }
}
