/*
 * Wraps the SensorsDataAPI analytics SDK and a custom event route for the rest of the app. init
 * starts the SDK on the main thread, picking a server URL by debug flag, and gives the device a
 * distinct id built from the source name and device id. It then registers super properties and
 * tracks fragment screens. Custom events go through trackInternal, which either sends them at once
 * through AdManager or queues them in EventTracker until the SDK is ready. Shared state is a
 * main-looper Handler, a lazily built date formatter and a last-track time kept in MMKV; most
 * other methods pass straight to SensorsDataAPI.sharedInstance().
 */
package analytics.sensors;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import app.report.device.CustomEventReport;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.CompatUtils;
import app.device.StringUtils2;
import app.device.DisplayUtils;
import app.device.JsonUtil;
import app.device.PermissionUtils2;
import app.ads2.EventTracker;
import ads.AdManager;
import ads.AdSdkManager;
import codec.StringDecoder;

public class SensorsHelper {
    public static final String tagKey =StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String prefixKey =StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static SimpleDateFormat dateFormat;//日期格式
    /**
     * MMKV key under which saveLastTrackTime stores epoch milliseconds and from which
     * shouldRefreshInstall reads them back.
     */
    private static final String lastTrackTimeKey=StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper when the class loads, so runOnMainThread can post work from any
     * thread.
     */
    private static Handler mainHandler=new Handler(Looper.getMainLooper());

    /**
     * Built on first call from a decoded pattern and time zone; every later call returns that same
     * instance.
     */
    private static SimpleDateFormat getDateFormat(){
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Custom events take this path instead of SensorsDataAPI.track: name and properties are
     * wrapped in a CustomEventReport and handed to AdManager with both extra arguments null.
     */
    private static void trackEvent(String event, JSONObject sensorData){
        CustomEventReport customEventReport = new CustomEventReport();
        customEventReport.setEventName(event);
        customEventReport.setSensorData(sensorData);
        AdManager.getInstance().report(customEventReport, null, null);
    }

    /**
     * Maps one of three decoded keys to a field of the AdSdkManager config model. Returns null
     * when there is no config model or the key matches none. The key must not be null, since
     * equals is called on it.
     */
    private static String getPresetValue(String key) {
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return AdSdkManager.getInstance().getConfigModel().getAid();
            } else if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return AdSdkManager.getInstance().getConfigModel().getAb_test_groups();
            } else if (key.equals(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return AdSdkManager.getInstance().getConfigModel().getPlatform_str();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static void initialize() {
        registerSuperProperties();
    }

    /**
     * The body runs inline when the caller is on the main thread and is otherwise posted, so init
     * may return before the SDK has started. Any exception it throws is then raised on the main
     * thread rather than to the caller. debugMode picks which server URL the SDK reports to.
     */
    public static void init(Application app, boolean debugMode, String sourceName, IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String serverUrl;
                if (debugMode) {
                    serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                SAConfigOptions saConfigOptions=new SAConfigOptions(serverUrl);
                // The four auto-track types are OR-ed into one flag set: clicks, app start, app
                // end and screen views.
                saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_START |
                                SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                        .enableLog(debugMode);
                saConfigOptions.enableJavaScriptBridge(true);
                saConfigOptions.enableTrackAppCrash();
                saConfigOptions.enableLog(true);
                SensorsDataAPI.startWithConfigOptions(app,saConfigOptions);
                final SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
                // A null or empty device id stops init here, after the SDK has started but before
                // any distinct id or super properties are set.
                String deviceId = AdSdkManager.getInstance().getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Distinct id is source name, a decoded separator, then device id. For source
                // "app" and device id "42", it is "app", the separator, then "42".
                final String calcDistinctId = sourceName+StringDecoder.decode(new byte[]{}, new byte[]{})+deviceId;
                // If the SDK already holds this id, identify is skipped. The callback is still
                // posted, so callers get one notification on either path.
                if (TextUtils.equals(calcDistinctId, sensorsDataAPI.getDistinctId())) {
                    SensorsHelper.initialize();
                    SensorsHelper.trackFragmentScreen();
                    notifyIdentify(identifyCallback);
                    return;
                }
                // Only the identify callback does anything. It is registered before identify below
                // so the notification for that call is not missed.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {

                    }

                    @Override
                    public void identify() {
                        notifyIdentify(identifyCallback);
                    }

                    @Override
                    public void login() {

                    }

                    @Override
                    public void logout() {

                    }

                    @Override
                    public void resetAnonymousId() {

                    }
                });
                // Switches the SDK to the computed id. The listener above then posts the
                // IdentifyCallback.
                sensorsDataAPI.identify(calcDistinctId);
                SensorsHelper.initialize();
                SensorsHelper.trackFragmentScreen();
            }
        });
    }

    /**
     * A null runnable is ignored. On the main thread the runnable runs inline, so it finishes
     * before this method returns; from any other thread it is queued and runs later.
     */
    private static void runOnMainThread(Runnable r){
        if (r == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void configure(Application app, SAConfigOptions saConfigOptions) {
    }

    /**
     * Callers implement this to learn when the distinct id has been set or confirmed; it is always
     * invoked on the main thread.
     */
    public interface IdentifyCallback {
        void identify();
    }

    private static void notifyIdentify(final IdentifyCallback identifyCallback) {
        postIdentify(identifyCallback);
    }

    /**
     * A null callback is accepted and does nothing once the runnable runs.
     */
    private static void postIdentify(final IdentifyCallback identifyCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (identifyCallback != null) {
                    identifyCallback.identify();
                }
            }
        });
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void ignoreAutoTrackActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    /**
     * Writes the current time only when shouldRefreshInstall says more than six whole hours have
     * passed, so a stored time is not moved forward more often than that.
     */
    private static void saveLastTrackTime(){
        if (shouldRefreshInstall()) {
            long lastTrackTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastTrackTimeKey, lastTrackTime);
        }
    }

    /**
     * Returns an empty string when the permission check fails or the lookup throws.
     */
    private static String getCarrierNameSafely(Context context) {
        String carrierName = "";
        if (PermissionUtils2.hasPermission(context)) {
            try {
                carrierName = StringUtils2.getCarrierName(context);
            } catch (Exception e) {
                //ignore
            }
        }
        return carrierName;
    }

    /**
     * profileSetOnce leaves any profile property that is already set unchanged, so values from the
     * first call stick. The network flag is false for a null or empty type. SDK level and screen
     * sizes are sent as strings. On a JSONException the stack trace is printed and nothing is
     * sent.
     */
    public static void setDeviceProfile(boolean firstOpen) {
        try {
            String networkType = StringUtils2.getNetworkType(AdSdkManager.getInstance().getContext());
            boolean isExpectedNetwork = !StringUtils2.isNullOrEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 设置设备相关属性信息
            JSONObject profileJo = new JSONObject();
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""+DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ""+DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isExpectedNetwork);
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCarrierNameSafely(AdSdkManager.getInstance().getContext()));
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            profileJo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstOpen);
            SensorsDataAPI.sharedInstance().profileSetOnce(profileJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Elapsed milliseconds become seconds, then whole hours, by integer division. 7h30m gives
     * 27000 s, then 7 h, so true; 6h59m gives 6 h, so false. With no stored value decodeLong
     * yields 0, so the elapsed time counts from the epoch and the result is true. Math.abs makes a
     * clock set backwards count the same way.
     */
    private static  boolean shouldRefreshInstall() {
        long lastTrackTime = MMKV.defaultMMKV().decodeLong(lastTrackTimeKey);
        return (Math.abs((System.currentTimeMillis() - lastTrackTime) / 1000) / 3600) > 6;//是否6小时前
    }

    public static void ignoreView(View ignoreView) {
        SensorsDataAPI.sharedInstance().ignoreView(ignoreView);
    }

    /**
     * These ignore, enable and resume calls, like the ones around them, only forward the class or
     * list to the shared SDK instance.
     */
    public static void ignoreFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    public static void ignoreAutoTrackActivities(List<Class<?>> ignoreList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(ignoreList);
    }

    /**
     * Install tracking is skipped on one decoded manufacturer when the API level is 25 (N_MR1) or
     * lower and CompatUtils reports a legacy ROM. Otherwise the install event carries the AdFacade
     * version, and any exception is printed and dropped.
     */
    public static void trackInstall() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && CompatUtils.isLegacyRom()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdFacade.getVersion());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ignoreAutoTrackFragments(List<Class<?>> ignoreList) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(ignoreList);
    }

    public static void track(String page, JSONObject extras) {
        trackInternal(page, extras, false);
    }

    /**
     * Uses a decoded event name with null extras and the non-deferred path of trackInternal.
     */
    public static void trackDefaultEvent() {
        track(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    // Sends right away unless deferred; otherwise queues the event until the SDK is ready.
    public static void trackInternal(String page, JSONObject extras, boolean traceCurrentTime) {
        // With no deferral and a context, the event goes out at once whatever the SDK state. With
        // no deferral but no context, control falls through, and the context check below fails, so
        // the event is queued. When deferred, a distinct id and a context are both needed to send
        // or to trigger reportProfile; otherwise the event only waits in EventTracker.
        if (!traceCurrentTime && AdSdkManager.getInstance().getContext() != null) {
            trackEvent(page, extras);
            return;
        }
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        if (!StringUtils2.isNullOrEmpty(distinctId) && AdSdkManager.getInstance().getContext() != null) {
            if (EventTracker.getSdkReady().get()) {
                trackEvent(page, extras);
            } else {
                EventTracker.enqueue(page, extras);
                EventTracker.reportProfile();
            }
        } else {
            EventTracker.enqueue(page, extras);
        }
    }

    public static void ignoreViewType(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * Formats the current time with the shared formatter; returns null if formatting throws.
     */
    private static String getCurrentTimeString(){
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception ex) {
            return null;
        }
    }

    private static int getHourOfDay(){
        try {
            // Whole hours since the epoch plus 8, modulo 24. For example, 480000 hours gives
            // 480008 % 24, which is 8.
            return (int) ((System.currentTimeMillis() / 3600000L + 8L) % 24);//北京时间-GMT时间（格林尼治时间）
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Fills properties one by one. Any exception stops the filling, and the partly filled object
     * is still returned. One pair of OS keys is written: the HarmonyOS name and version when a
     * version is found, else a decoded name with DeviceUtils.getOS().
     */
    private static JSONObject buildPresetProperties() {
        JSONObject presetProperties = new JSONObject();

        try {
            Context context = AdSdkManager.getInstance().getContext();

            // 华为操作系统
            String harmonyOsVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOsVersion)) {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOsVersion);
            } else {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // sdk版本
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            // 设备厂商
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());

            // 设置预置属性model
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());

            // 设置ODM操作系统品牌
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            // 获取当前应用版本名称
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            // Index 0 is the width and index 1 the height, as the two puts below read them.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);

            // 屏幕高(px)
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);

            // 屏幕宽(px)
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);

            //检查网络类型
            String networkType = NetworkUtils.networkType(context);
            // Stores whether the network type equals one decoded type; a null type gives false.
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));

            // 当前网络类型
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            //运营商
            String carrier=SensorsDataUtils.getOperator(context);
            // Carrier, zone offset and application source are added only when present, so their
            // keys may be missing from the result.
            if(!TextUtils.isEmpty(carrier))
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        carrier
                        );

            // 进程名称
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));

            // 时区偏移
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String applicationSource = StringUtils2.getSystemSettingString(context);
            if (!TextUtils.isEmpty(applicationSource)) {
                presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationSource);
            }

            // App 名称
            presetProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return presetProperties;
    }

    /**
     * Prefers the SDK's own preset properties and builds a local copy only when the SDK returns an
     * empty object.
     */
    public static JSONObject getPresetProperties() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (presetProperties.length() == 0) {
            presetProperties = buildPresetProperties();
        }

        return presetProperties;
    }

    /**
     * Super properties are attached by the SDK to each event tracked afterwards. A blank user id
     * is stored as an empty string, so the key is always present.
     */
    private static void registerSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();

            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AdFacade.getAppName());
            String userId = AdSdkManager.getInstance().config.getUserId();
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),JsonUtil.isBlank(userId)?"":userId);

            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the running process whose pid matches this one and compares its name with the package
     * name. Returns false when no entry matches.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName
                        .equals(appProcess.processName);
            }
        }
        return false;
    }
}
