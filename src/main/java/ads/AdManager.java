/*
 * Eager singleton that fronts the phone-tool features. It owns one battery monitor, one scan
 * controller and one cached thread pool, with the pool shared by scanning and deletion. It also
 * holds the ad and network loaders the host sets. init starts battery monitoring, and addCallback
 * replays the last known status to a new listener. It also posts to two V2 endpoints, one for
 * server time and one for event reports.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import api.RequestManager;
import app.home.ApiUrls;
import app.report.device.BaseReport;
import app.zenbebex.CleanupListener;
import app.zenbebex.ScanController;
import app.zenbebex.ScanListener;
import battery.BatteryListener;
import battery.BatteryMonitor;
import network.Net;
import qlib.core.system.PhoneInfo;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 手机工具模块（加速、清理、电池）的入口：电池监听、垃圾扫描与删除、手机信息，以及宿主注入的加载器
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final BatteryMonitor batteryMonitor = new BatteryMonitor();
    private final ScanController scanController = new ScanController();
    /**
     * Cached pool that creates threads on demand and reuses idle ones; both scan and delete
     * receive this same instance.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private boolean initialized;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * 只执行一次：开始监听电池广播
     */
    public synchronized void init(Context context) {
        // The flag plus synchronized make repeated calls no-ops. A null context returns before the
        // flag is set, so a later call with a context can still start monitoring.
        if (initialized || context == null) {
            return;
        }
        initialized = true;
        // The application context is passed so the long-lived monitor does not hold an activity.
        batteryMonitor.start(context.getApplicationContext());
    }

    /**
     * 电池广播转给电池监听
     */
    public void handleIntent(Intent intent) {
        batteryMonitor.onBatteryIntent(intent);
    }

    /**
     * 电池状态监听，已有最新状态时先回调一次
     */
    public void addCallback(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        // Locks on the monitor's listener collection, the same lock removeCallback uses.
        synchronized (batteryMonitor.listeners) {
            batteryMonitor.listeners.add(listener);
        }
        // The replay runs outside the lock. A listener added before any battery intent gets
        // nothing until the first update.
        if (batteryMonitor.getLastStatus() != null) {
            listener.onBatteryChanged(batteryMonitor.getLastStatus());
        }
    }

    public void removeCallback(BatteryListener listener) {
        synchronized (batteryMonitor.listeners) {
            batteryMonitor.listeners.remove(listener);
        }
    }

    public PhoneInfo collectPhoneInfo(Context context) {
        // A new PhoneInfo is built on every call; nothing is cached here.
        return new PhoneInfo(context);
    }

    public void startScan(Context context, ScanListener listener) {
        // The scan receives the shared executor and reports to the given listener.
        scanController.start(context, executor, listener);
    }

    /**
     * 删除选中的垃圾文件
     */
    public void setJunkPaths(List<String> paths, CleanupListener listener) {
        // Starts deleting the given paths with the shared executor and reports to the listener.
        scanController.startDelete(paths, executor, listener);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Set by the host; getAdLoader returns null until then, and the same holds for the network
     * loader.
     */
    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    /**
     * 向 V2 接口取服务器时间，整个应答交给 callback，失败交给 errorCallback
     */
    public void load(Net.JsonCallback<JSONObject> callback, Net.ErrorCallback errorCallback) {
        RequestManager.getInstance().post(ApiUrls.getV2Url(), "Home/GetServerTime", new JSONObject(), callback, errorCallback);
    }

    /**
     * 上报事件：报告的 JSON 发往 V2 接口，应答交给 callback，失败交给 errorCallback（均可为 null）
     */
    public void report(BaseReport report, Net.JsonCallback<JSONObject> callback, Net.ErrorCallback errorCallback) {
        // report is dereferenced directly, so it must be non-null, unlike the two callbacks.
        RequestManager.getInstance().post(ApiUrls.getV2Url(), "Home/ReportEvent", report.toJsonObj(), callback, errorCallback);
    }
}
