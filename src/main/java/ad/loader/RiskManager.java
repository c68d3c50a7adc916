/*
 * Device risk check used as an AdLoadListener. load starts an AdLoadTask on a new thread, and its
 * result code becomes status once done runs. The static helpers requestDeviceCheck and startCheck
 * continue the flow after the server asks for a check. collectRiskInfo gathers the local signals,
 * and the last collected DeviceInfo stays in lastInfo, so isExpired and shouldRetry answer from
 * the most recent collection. initAdLoader must run before the static helpers, because they read
 * the context and appKey stored there.
 */
package ad.loader;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import com.tencent.mmkv.MMKV;

import net.security.device.api.SecurityDevice;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import ad.model.DeviceInfo;
import adrequest.AdManager;
import app.device.StringUtils2;
import codec.StringDecoder;

/**
 * 设备风控：采集设备信息上报风控接口（AdLoadTask），服务端开启检测时初始化安全模块（SecurityInitCallback），
 * 成功后延迟再次上报（InitDelayRunnable -> startCheck），按应答判定：1 为风险设备，0 为正常。
 * 作为 AdLoadListener 时，风险设备或被 root/Hook 的设备不再加载广告。
 */
public class RiskManager implements AdLoadListener {

    /**
     * The device counts as rooted if any one of these paths exists.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
    /**
     * Every class here that Class.forName can load is recorded as a hook framework.
     */
    private static final String[] HOOK_CLASSES = {"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS"};

    /**
     * Bound to the main looper and handed out through getHandler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String appKey;
    private LoadResultCallback callback;
    private DeviceInfo lastInfo;
    /**
     * Set when a load starts and kept after it finishes, until cancel clears it.
     */
    private boolean requested;
    /**
     * True only between the start of load and the moment done runs. It blocks overlapping loads.
     */
    private boolean loading;
    // 判定结果：-1 未检测，0 正常，1 风险
    private int status = -1;

    public static Handler getHandler(RiskManager manager) {
        return manager.handler;
    }

    /** 服务端开启了检测：记下检测次数，初始化安全模块，成功后由 InitDelayRunnable 调 startCheck。 */
    public static void requestDeviceCheck(RiskManager manager, LoadResultCallback callback, int count) {
        // A count of -1 skips storing. Otherwise the stored value is one more than the count
        // passed in; for example, 2 stores 3.
        if (count > -1) {
            // 与 AdLoadSuccessCallback 读取的次数同键
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
        }
        // Uses the application context and appKey saved by initAdLoader, which are null if that
        // method has not run yet.
        SecurityDevice.getInstance().init(manager.context, manager.appKey,
                new SecurityInitCallback(manager, manager.context, callback));
    }

    /** 安全模块就绪后再次上报设备信息，应答 model.status 为判定结果；请求失败按正常处理。 */
    public static void startCheck(RiskManager manager, Context context, LoadResultCallback callback) {
        DeviceInfo info = manager.collectRiskInfo(context);
        AdManager.getInstance().loadAd(info, response -> {
            // A null response or a missing model gives 0. For example, {"model":{"status":1}}
            // gives 1.
            JSONObject model = response == null ? null : response.optJSONObject("model");
            int result = model == null ? 0 : model.optInt("status", 0);
            if (callback != null) {
                callback.onComplete(result);
            }
        }, error -> {
            if (callback != null) {
                callback.onComplete(0);
            }
        });
    }

    /** 采集本地风控数据：root、模拟器、充电、VPN、Wi-Fi、USB 调试、无障碍服务、Xposed/Hook。 */
    public DeviceInfo collectRiskInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        info.setOsVersion(Build.VERSION.SDK_INT);
        boolean root = false;
        for (String path : SU_PATHS) {
            // Using |= checks every path rather than stopping at the first match.
            root |= new File(path).exists();
        }
        info.setRoot(root);
        // Emulator signs taken from the build fingerprint, model and hardware names; any one of
        // them is enough.
        info.setSimulator(Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"));
        // Registering a null receiver returns the sticky battery intent without registering
        // anything. A plugged value of 0 means the device is on battery.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        info.setCharging(battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // With no connectivity service or no capabilities, both VPN and Wi-Fi are reported as
        // false.
        info.setVpn(caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        info.setWifi(caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        info.setUsbDebug(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
        // 已开启的无障碍服务
        List<DeviceInfo.AccessibilityInfo> services = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null) {
            for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                // A service without resolve info is still listed, with an empty package name,
                // service name and app name.
                ServiceInfo serviceInfo = service.getResolveInfo() == null ? null : service.getResolveInfo().serviceInfo;
                DeviceInfo.AccessibilityInfo item = new DeviceInfo.AccessibilityInfo();
                item.setPackageName(serviceInfo == null ? "" : serviceInfo.packageName);
                item.setServiceName(serviceInfo == null ? "" : serviceInfo.name);
                item.setAppName(serviceInfo == null ? "" : String.valueOf(serviceInfo.loadLabel(context.getPackageManager())));
                item.setDesc(service.loadDescription(context.getPackageManager()));
                item.setEnabled(true);
                services.add(item);
            }
        }
        info.setAccessibilityServices(services);
        info.setAccessibility(!services.isEmpty());
        // 可加载的 Hook 框架类，以及调用栈中是否有 Xposed
        List<String> hooks = new ArrayList<>();
        for (String name : HOOK_CLASSES) {
            try {
                // Catching Throwable covers both ClassNotFoundException and linkage errors, so a
                // class that fails to load is simply left out.
                Class.forName(name);
                hooks.add(name);
            } catch (Throwable ignored) {
            }
        }
        info.setXposedInfo(hooks);
        info.setHook(!hooks.isEmpty());
        boolean inXposed = false;
        // Inspects the current thread's stack at the time of collection.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            inXposed |= element.getClassName().startsWith("de.robv.android.xposed");
        }
        info.setRunInXposed(inXposed);
        // A null device id is hashed as the text "null", because String.valueOf turns null into
        // that text.
        info.setMd5(md5(StringUtils2.getDeviceId(context)));
        // Until the first collection, lastInfo is null, and isExpired and shouldRetry both return
        // false.
        lastInfo = info;
        return info;
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte, or an empty string if hashing
     * fails.
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void initWithKey(Context context, String appKey, LoadResultCallback callback) {
        initAdLoader(context, appKey);
        // The callback is stored before load runs, so a later requestLoad reuses it.
        this.callback = callback;
        load(context, appKey, callback);
    }

    @Override
    public void initAdLoader(Context context, String appKey) {
        // Keeps the application context rather than the caller's context, so no activity is held.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    @Override
    public boolean isRequested(boolean includeDone) {
        // For example, after a finished load with no cancel, isRequested(false) is false and
        // isRequested(true) is true.
        return loading || (includeDone && requested);
    }

    @Override
    public void requestLoad() {
        // Does nothing before initialization, and loads again only after cancel has cleared
        // requested.
        if (context != null && !requested) {
            load(context, appKey, callback);
        }
    }

    @Override
    public void preload(Context context, String placementId) {
        // The placement id ends up as appKey through initAdLoader in load, and the result is not
        // delivered to anyone.
        load(context, placementId, null);
    }

    /** 在工作线程执行 AdLoadTask；结束时记下判定结果再交给 callback。 */
    @Override
    public void load(Context context, String placementId, LoadResultCallback callback) {
        // A load already in progress causes the call to be ignored, including its callback.
        if (context == null || loading) {
            return;
        }
        initAdLoader(context, placementId);
        requested = true;
        loading = true;
        // Captures the callback argument, not the field, so cancel does not stop a load that has
        // already started from calling it. status is written before the callback runs, so isLoaded
        // reads the new result inside it.
        LoadResultCallback done = resultCode -> {
            loading = false;
            status = resultCode;
            if (callback != null) {
                callback.onComplete(resultCode);
            }
        };
        // Each load runs on its own new thread.
        new Thread(new AdLoadTask(this, this.context, done)).start();
    }

    /** 已判定为风险设备 */
    @Override
    public boolean isLoaded() {
        // Both -1 (not checked) and 0 (normal) give false.
        return status == 1;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** 设备被 Hook 或运行在 Xposed 中 */
    @Override
    public boolean isExpired() {
        return lastInfo != null && (lastInfo.isHook() || lastInfo.isRunInXposed());
    }

    @Override
    public void onStatusChanged(boolean shown, String state, String extra) {
        // 风控检测没有展示状态
    }

    /** 设备已 root，或（includeSimulator 时）是模拟器 */
    @Override
    public boolean shouldRetry(boolean includeSimulator) {
        // For example, an emulator that is not rooted gives true only when includeSimulator is
        // true.
        return lastInfo != null && (lastInfo.isRoot() || (includeSimulator && lastInfo.isSimulator()));
    }

    @Override
    public void cancel() {
        // Does not touch loading or status, so a running load still finishes and records its
        // result.
        callback = null;
        requested = false;
    }
}
