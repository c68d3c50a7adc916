/*
 * Drives the content SDK's one-time initialization through a single shared instance. initDp checks
 * its inputs and the ad SDK's state, saves the context and config, and swaps the caller's init
 * listener for a wrapper that routes every outcome to onInitResult. It then picks a route: a
 * forced plugin run in debug builds, a plugin run when plugin mode and the ad SDK version allow
 * it, or the bundled implementation. On the plugin route this instance registers with the ad
 * manager as a plugin listener and watches the network so it can retry a fetch that started while
 * offline. Plugin results come back through onPluginListener on the main thread. If no
 * implementation has been loaded yet, that callback either switches to the plugin class loader or
 * falls back to the bundled code and calls initFromImpl. The static runningPlugin, sdkImpl and
 * initSuccess fields carry the chosen route and its outcome, and getRunningClassLoader and the
 * report name both read them.
 */
package com.bytedance.sdk.dp.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPSdk;
import com.bytedance.sdk.dp.ad.AdManagerAdpater;
import com.bytedance.sdk.dp.ad.AdSdkAdapter;
import com.bytedance.sdk.dp.ad.IPluginListener;
import com.bytedance.sdk.dp.impl.plugin.DPSdkPluginReporter;
import com.bytedance.sdk.dp.settings.DPGlobalSettings;
import com.bytedance.sdk.dp.utils.AdSdkUtils;
import com.bytedance.sdk.dp.utils.AssertHelper;
import com.bytedance.sdk.dp.utils.FeatureGate;
import com.bytedance.sdk.dp.utils.HostContext;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ZeusUtils;
import com.pangrowth.adclog.AdCLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class DPSdkInstance extends ConnectivityManager.NetworkCallback implements IDPSdk, IPluginListener {

    /**
     * Cached by getMetaDataValue after the first successful lookup. While the lookup keeps failing
     * it stays null, so later calls try again.
     */
    private static ApplicationInfo appInfo;
    /**
     * Overwritten by every onInitResult call, so a later failure can turn an earlier true back to
     * false.
     */
    private static AtomicBoolean initSuccess = new AtomicBoolean(false);
    /**
     * Null until initDp picks a route. TRUE makes getRunningClassLoader use the plugin's loader,
     * and FALSE keeps the bundled one.
     */
    public static volatile Boolean runningPlugin = null;
    private Context context;
    private String configName;
    private DPSdkConfig config;
    private DPSdkConfig.InitListener initListener;
    @Nullable
    public static IDPSdk sdkImpl;

    private ArrayList<DPSdkConfig.InitListener> listeners = new ArrayList<>();
    /**
     * Used to post plugin callbacks onto the main thread and, on API 26 and above, to deliver
     * network callbacks there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Makes sure initAdLogging adds at most one AppLog data observer, however many times initDp
     * runs.
     */
    private final AtomicBoolean dataObserverAdded = new AtomicBoolean(false);
    /**
     * The listener the caller originally passed in. It is kept apart from resultListener so a
     * second initDp call with the same config does not wrap the wrapper.
     */
    private DPSdkConfig.InitListener callerListener;
    /**
     * The wrapper installed into the config. Whatever implementation initializes with that config
     * reports back through it to onInitResult.
     */
    private DPSdkConfig.InitListener resultListener;

    private boolean pluginLoaded;
    /**
     * Stays -1 until initDp runs. The plugin reports use it to measure how long registration took.
     */
    private long startTime = -1;
    // 如采用插件模式运行sdk，但触发plugin的获取与加载时网络不可用，
    // 那么记录此状态，等网络可用时重新触发插件获取
    private boolean pendingPluginFetch = false;
    /**
     * True only when the ad SDK is in plugin form and the plugin package is already installed, as
     * checked at the start of initDp.
     */
    private boolean pluginInstalled;
    /**
     * 强制走plugin的boolean变量
     */

    @Keep
    public static boolean forcePluginMode = false;

    public static Bundle buildBundle() {
        Bundle b = new Bundle();
        String name = DPSdkInitHelper.getMetaDataName();
        String metaData = getMetaDataValue(HostContext.getContext(), name);
        if (metaData != null) {
            try {
                JSONObject jsonObject = new JSONObject(metaData);
                b.putString("sdk_version", TextUtils.join(".", jsonObject.optString("apiVersionCode").split("(?!^)")));
                b.putString("plugin_version", "0.0.0.0");
                if (TextUtils.isEmpty(DPSdkInitHelper.sInitSiteId)) {
                    DPSdkInitHelper.initId(getInstance().context, getInstance().configName);
                }
                b.putString("app_id", DPSdkInitHelper.sInitSiteId);
                LG.d("DPSdkInstance", "bundle = " + b);
            } catch (JSONException e) {

            }
        }
        return b;
    }

    /**
     * 注册监听网络变化
     */
    private void registerNetworkCallback() {
        // Called only on the plugin routes of initDp. It always goes on to registerPluginWithAd,
        // even when no ConnectivityManager is available.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        if (connectivityManager != null) {
            try {
                // ConnectivityManager rejects a callback object that is already registered, so the
                // old registration is removed before a repeated initDp registers again.
                unregisterNetworkCallback();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    connectivityManager.registerNetworkCallback(request, this, this.mainHandler);
                } else {
                    connectivityManager.registerNetworkCallback(request, this);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        registerPluginWithAd();
    }

    /**
     * Reloads the site id for the bundle, then sets pendingPluginFetch if there is no active
     * network so that onAvailable can retry later. Throws when the ad manager is missing, and
     * otherwise registers the singleton so its onPluginListener receives the result.
     */
    private void registerPluginWithAd() {
        DPSdkInitHelper.initId(context, configName);
        boolean active = NetworkUtils.isActive(context);
        if (!active) {
            this.pendingPluginFetch = true;
        }
        AdManagerAdpater adManager = AdSdkAdapter.getAdManager();
        if (adManager == null) {
            throw new RuntimeException("TTAdSdk has not been initialized, please initialize DPSdk after that");
        }
        DPSdkPluginReporter.getInstance().logEventRegisterStart(pluginInstalled, "4.5.0.0");
        adManager.register(getInstance());
    }

    /**
     * Private so that the nested holder's instance, created when getInstance is first called, is
     * the only one.
     */
    private DPSdkInstance() {

    }

    public static class InstanceHolder {
        private static final DPSdkInstance instance = new DPSdkInstance();

        public static DPSdkInstance get() {
            return instance;
        }
    }

    public static DPSdkInstance getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Does nothing unless the feature gate is on. If AppLog already has a device id, cloud
     * messaging starts right away. Otherwise one observer is added, and it starts cloud messaging
     * when the remote ids arrive.
     */
    private void initAdLogging(Context appContext) {
        if(!FeatureGate.isEnabled()){
            return;
        }
        AdCLog.initAdCLog(appContext);
        String did = AppLog.getDid();
        if (!TextUtils.isEmpty(did)) {
            AdCLog.initCloudMessage(appContext, did);
        } else if (dataObserverAdded.compareAndSet(false, true)) {
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onIdLoaded(String did, String iid, String ssid) {

                }

                @Override
                public void onRemoteIdGet(boolean isNewUser, String deviceId, String installId, String ssId, String udid, String abSdkVersion, String bdDid) {
                    // Reads the device id again at callback time, because the value was empty when
                    // the observer was added.
                    AdCLog.initCloudMessage(appContext, AppLog.getDid());
                }

                @Override
                public void onRemoteConfigGet(boolean isNewUser, JSONObject config) {

                }

                @Override
                public void onAbVidsChange(String vids, String extras) {

                }

                @Override
                public void onRemoteAbConfigGet(boolean isNewUser, JSONObject abConfig) {

                }
            });
        }
    }

    /**
     * Loads the implementation class through the loader for the current route and calls its static
     * getInstance. Any reflection failure is logged and gives null.
     */
    private IDPSdk loadSdkImpl() {
        ClassLoader classLoader = getRunningClassLoader();
        IDPSdk dpSdk = null;
        try {
            Class dpSdkClz = classLoader.loadClass("com.bytedance.sdk.dp.sdk_init.DPSdkImpl");
            Method getInstance = dpSdkClz.getDeclaredMethod("getInstance");
            dpSdk = (IDPSdk) getInstance.invoke(null);
        } catch (Exception e) {
            LG.d("DPSdkInstance", "DPSdkImpl class load failed");
            e.printStackTrace();
        }
        return dpSdk;
    }

    /**
     * 利用ClassLoader加载DPSdkImpl并初始化
     */
    private void initFromImpl() {
        sdkImpl = loadSdkImpl();
        if (sdkImpl == null) {
            LG.d("DPSdkInstance", "DPSdk impl is null ");
            onInitResult(false, "类加载失败");
            return;
        }
        if (!sdkImpl.isInitSuccess()) {
            sdkImpl.initDp(context, configName, config);
        } else {
            onInitResult(true, null);
        }
    }

    @Override
    public void initDp(@NonNull Context context, @NonNull String dpSdkConfigName, @NonNull DPSdkConfig config) {
        AssertHelper.throwNull(context, "context can not be null");
        AssertHelper.throwNull(dpSdkConfigName, "configName can not be null");
        AssertHelper.throwNull(config, "DPSdkConfig can not be null");
        initAdLogging(context);
        if (!AdSdkUtils.isInitSuccess()) {
            if (config.getInitListener() != null) {
                config.getInitListener().onInitComplete(false, "广告sdk未初始化成功，请在广告sdk初始化成功后再初始化内容sdk");
            }
            LG.e("DPSdkInstance", "广告sdk未初始化成功，请在广告sdk初始化成功后再初始化内容sdk");
            return;
        }
        if (isInitSuccess()) {
            if (config.getInitListener() != null) {
                config.getInitListener().onInitComplete(true, "sdk初始化成功");
            }
            LG.d("DPSdkInstance", "DPSdk has been inited, no need to init");
            return;
        }
        // Reached only when a real initialization run starts; the early returns above leave it
        // unchanged.
        DPSdkInitHelper.sStartInitTime = SystemClock.elapsedRealtime();
        // 初始化流程
        this.context = context;
        this.configName = dpSdkConfigName;
        this.config = config;
        // On a repeated call with a config whose listener is already resultListener, the earlier
        // caller listener is kept so the wrapper never calls itself.
        if (config.getInitListener() != resultListener) {
            callerListener = config.getInitListener();
        }
        // onInitResult clears this after its first call, so each initDp run notifies the caller at
        // most once.
        this.initListener = callerListener;
        this.config.setInitListener(resultListener = new DPSdkConfig.InitListener() {

            @Override
            public void onInitComplete(boolean success, String msg) {
                onInitResult(success, msg);
            }
        });
        // Debug logging before this line follows whatever LG.DEBUG was before the call.
        LG.DEBUG = config.isDebug();
        LG.d("DPSdkInstance", "init: start");
        // Must be set before any plugin registration, because buildBundle reads the manifest
        // metadata through HostContext.
        HostContext.setContext(context);
        startTime = SystemClock.elapsedRealtime();
        boolean isPluginMode = DPGlobalSettings.getInstance().getPluginMode();
        pluginInstalled = false;
        if (AdSdkUtils.isPluginSdk()) {
            this.pluginInstalled = ZeusUtils.isPluginInstalled(DPSdkInitHelper.getPackageName());
        }
        boolean versionResult = DPGlobalSettings.getInstance().checkAdSdkVersion();
        boolean checkResult = true;
        // The check only runs when the config asks for it; otherwise it counts as passed.
        if (config.isResourceCheck()) {
            checkResult = DPSdkInitHelper.checkResourceKeeping(context);
        }
        // 资源校验不通过，终止初始化流程
        if (!checkResult) {
            onInitResult(false, "资源校验失败，请先将keep_res.txt中的资源全部加入白名单中");
            return;
        }
        LG.d("DPSdkInstance",
                "plugin mode:" + isPluginMode + ", " + this.packageName() + " plugin isInstalled:" + this.pluginInstalled
                        + ", isAdVersionOk: " + versionResult + ", resource check result = " + checkResult);
        // Forced plugin run: it registers for the plugin without loading the bundled
        // implementation, and runningPlugin is already TRUE before the result arrives.
        if (forcePluginMode && LG.DEBUG) {
            Toast.makeText(this.context, "强制运行插件逻辑", Toast.LENGTH_LONG).show();
            LG.d("DPSdkInstance", "force start loading plugin");
            runningPlugin = Boolean.TRUE;
            registerNetworkCallback();
        } else {
            if (isPluginMode && versionResult) {
                // 采用插件化模式
                if (this.pluginInstalled) {
                    //注册
                    LG.d("DPSdkInstance", "start loading plugin");
                    registerNetworkCallback();
                } else {
                    //注册和使用aar运行同时进行，也就是说跑aar的时候，去注册插件
                    runningPlugin = Boolean.FALSE;
                    LG.d("DPSdkInstance", "start running aar, meanwhile loading plugin");
                    // The bundled implementation starts first, so sdkImpl is usually set by the
                    // time the plugin arrives, and the plugin is then only marked as loaded.
                    initFromImpl();
                    registerNetworkCallback();
                }
            } else {
                LG.d("DPSdkInstance", "start running aar");
                runningPlugin = false;
                initFromImpl();
            }
        }
    }

    /**
     * Returns the plugin's class loader only when runningPlugin is TRUE and the ad SDK is in
     * plugin form. Every other case uses the loader of this class.
     */
    public static ClassLoader getRunningClassLoader() {
        ClassLoader loader;
        if (runningPlugin && AdSdkUtils.isPluginSdk()) {
            loader = ZeusUtils.getPluginClassLoader(DPSdkInitHelper.getPackageName());
            LG.d("DPSdkInstance", "Current Running Code: PLUGIN");
        } else {
            loader = getInstance().getClass().getClassLoader();
            LG.d("DPSdkInstance", "Current Running Code: AAR");
        }
        return loader;
    }

    @Override
    public boolean isInitSuccess() {
        return initSuccess.get();
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LG.d("DPSdkInstance", "network available");
        if (pendingPluginFetch) {
            if (DPGlobalSettings.getInstance().getPluginMode() && DPGlobalSettings.getInstance().checkAdSdkVersion()) {
                LG.d("DPSdkInstance", "need trigger plugin fetching");
                pendingPluginFetch = false;
                AdManagerAdpater adManager = AdSdkAdapter.getAdManager();
                if (adManager != null) {
                    adManager.register(new IPluginListener() {
                        @Override
                        public Bundle config() {
                            return DPSdkInstance.buildBundle();
                        }

                        @Override
                        public String packageName() {
                            return DPSdkInitHelper.getPackageName();
                        }

                        @Override
                        public void onPluginListener(int code, ClassLoader classLoader, Resources resources, Bundle extras) {

                        }
                    });
                }
            } else {
                LG.d("DPSdkInstance", "plugin mode or ad sdk version does not fulfill requirements");
            }
        }
    }

    /**
     * 注销监听器
     */
    public void unregisterNetworkCallback() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String packageName() {
        return DPSdkInitHelper.getPackageName();
    }

    @Override
    public Bundle config() {
        return buildBundle();
    }

    @Override
    public void onPluginListener(int status, ClassLoader classLoader, Resources resources, Bundle extras) {
        if (!AdSdkUtils.isPluginSdk()) {
            return;
        }
        if (status == 1000 && classLoader != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Repeated success callbacks do nothing once the plugin is marked loaded. A
                    // negative installed version also stops the branch before anything is
                    // reported.
                    if (isPluginLoaded()) return;
                    int pluginVersion = ZeusUtils.getPluginVersion(packageName());
                    if (pluginVersion < 0) return;
                    DPSdkPluginReporter.getInstance().logEventRegisterFinish(pluginInstalled,
                            "4.5.0.0", 1, 0, pluginVersion + "", SystemClock.elapsedRealtime() - getStartTime());
                    pluginLoaded = true;
                    LG.d("DPSdkInstance", "DPSdk plugin load success, plugin version = " + pluginVersion);
                    // Switches to the plugin's loader only when no implementation is running yet.
                    if (sdkImpl == null) {
                        runningPlugin = Boolean.TRUE;
                        reloadImpl();
                    }
                }
            });
        } else if (status == 1001) {
            LG.e("DPSdkInstance", "plugin fetch and load failed");
            // 插件加载失败
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    pluginLoaded = false;
                    int errorCode = -1;
                    if (extras != null) {
                        // The reported error code comes from the "code" extra, or -1 when extras
                        // or the key are missing.
                        errorCode = extras.getInt("code", -1);
                    }
                    DPSdkPluginReporter.getInstance().logEventRegisterFinish(pluginInstalled,
                            "4.5.0.0", 0, errorCode, "", SystemClock.elapsedRealtime() - getStartTime());
                    // Falls back to the bundled implementation only if nothing has been loaded so
                    // far.
                    if (sdkImpl == null) {
                        LG.d("DPSdkInstance", "turn into loading aar");
                        runningPlugin = false;
                        reloadImpl();
                    }
                }
            });
        } else if (status == 1) {
            LG.d("DPSdkInstance", "plugin is loading...");
        }
    }

    private void reloadImpl() {
        this.initFromImpl();
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isPluginLoaded() {
        return pluginLoaded;
    }

    public boolean isPluginInstalled() {
        return pluginInstalled;
    }


    /**
     * Returns its argument unchanged so a caller can set the flag and test it in one expression.
     */
    public boolean setPluginLoaded(boolean load) {
        pluginLoaded = load;
        return load;
    }

    /**
     * 返回是否有live配置
     */
    public boolean hasLiveConfig() {
        if (this.config != null && this.config.getLiveConfig() != null) {
            return true;
        }
        return false;
    }


    /**
     * Saves the result and forwards it to the caller's listener. The listener is then cleared, so
     * later calls only update initSuccess.
     */
    public void onInitResult(boolean result, String msg) {
        initSuccess.set(result);
        LG.i("DPSdkInstance", "init result = " + result + ", msg = " + msg);
        if (initListener != null) {
            initListener.onInitComplete(result, msg);
        }
        initListener = null;
    }

    /**
     * Returns null for a null context, an unknown package, missing metadata or a missing key.
     * Values that are not strings are turned into strings, so an integer entry 7 comes back as
     * "7".
     */
    public static String getMetaDataValue(Context context, String name) {
        String value = null;
        if (context == null) return value;
        if (appInfo == null) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            try {
                appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (appInfo != null && appInfo.metaData != null) {
            Object entry = appInfo.metaData.get(name);
            if (entry != null) {
                value = entry.toString();
            }
        }
        return value;
    }
}
