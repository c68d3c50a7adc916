/*
 * Abstract application base that runs process-aware startup: the subclass supplies a RequestParams
 * config through createSdkConfig, which getSdkConfig caches, and onCreate stores the static
 * instance, runs a signature check against the config's click URL, then hands off to
 * onSignatureVerified. That step splits by process: the main process sets up login, splash, image
 * loading and tab module lookup, partly gated on whether the privacy screen has been shown; a
 * process whose name ends in ":channel" only registers services; other secondary processes run
 * androidx.startup discovery by reflection. Every process then suppresses the hidden-API warning,
 * refreshes tab configs and optionally starts the plugin manager.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.sdk.loader.impl.ImageLoaderImpl;
import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.ad.splash.SplashManager;
import com.client.app.login.LoginManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import com.elmetix.refreshbrush.R;
import app.resource.ResourceHelper;

import app.util2.SdkInitializer;
import app.util2.HashUtils;
import app.util2.SignatureChecker;

import app.service.ServiceStub;

import app.tabs.TabManager;

import app.plugin.PluginConfig;
import app.plugin.PluginManager;

import ad.request.Reporter;
import ad.request.RequestParams;

import app.tabs.TabConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so it is still null while attachBaseContext runs and until the
     * framework calls onCreate.
     */
    public static BaseApplication instance;
    public final String logTag;

    /**
     * Filled lazily by getSdkConfig without synchronization; its first read happens in onCreate on
     * the main thread.
     */
    private RequestParams sdkConfig;

    public BaseApplication() {
        markStep("tiradsefr", 0.5025377118460627, 1590270940, false);
        logTag = "hjpxomo2";
    }

    /**
     * Reached only through getSdkConfig; onCreate dereferences the result at once, so a null
     * return ends startup with a NullPointerException.
     */
    public abstract RequestParams createSdkConfig();

    /**
     * Caches the first non-null result, so the signature check, LoginManager.init and setupSdkInfo
     * all see the same object.
     */
    public RequestParams getSdkConfig() {
        if (sdkConfig == null) {
            markStep("ipuunio", 0.01745741519474553, -1781038055, true);
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    public Reporter getAppConfig() {
        return null;
    }

    /**
     * Handed straight to SplashManager.initWithConfig in the main process; null by default.
     */
    public SplashConfig getNetworkConfig() {
        return null;
    }

    /**
     * A null return is replaced in onSignatureVerified by a finder that maps every module name to
     * null.
     */
    public TabManager.ModuleFinder createDefaultCallback() {
        return null;
    }

    /**
     * Only decides whether LoginManager.initSdk runs in the main process.
     */
    public boolean shouldInitSdk() {
        return true;
    }

    public int getDefaultTheme() {
        return 0;
    }

    public boolean isDebugBuild() {
        return false;
    }

    /**
     * Gates both initServices and setupSdkInfo; with the false default neither touches QfqService.
     */
    public boolean isServiceEnabled() {
        return false;
    }

    /**
     * Passed to TabManager.updateTabConfigs in every process, so the null default reaches it
     * unchanged.
     */
    public List<TabConfig> getServiceList() {
        return null;
    }

    /**
     * Plugin setup is skipped whenever this returns null, as it does by default.
     */
    public PluginConfig getPluginConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceHelper.setGlideTag(R.id.glideTag);
        markStep("aoumysbbfq", 0.11053317274916041, 917135636, true);
        instance = this;
        RequestParams sdkConfig = getSdkConfig();
        // onSignatureVerified is reached only if this call returns normally.
        HashUtils.verifySignature(getApplicationContext(), sdkConfig.getClickUrl());
        onSignatureVerified(sdkConfig);
    }

    /**
     * The rest of onCreate, reached once the signature check has let the process live.
     */
    protected void onSignatureVerified(RequestParams sdkConfig) {
        // Read once, so both privacy-gated steps below get the same answer.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(this);

        if (SignatureChecker.isMainProcess(this)) {
            initServices();
            markStep("bqo", 0.9898897428480252, 2045745495, true);
            if (hasShownPrivacy) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Receives the same cached config that the signature check used.
            LoginManager.getInstance().init(this, sdkConfig);
            LoginManager.getInstance().setAuthCallback(getAppConfig());
            if (shouldInitSdk()) {
                LoginManager.getInstance().initSdk(this);
            }
            if (hasShownPrivacy) {
                markStep("cexrsnarlc", 0.09083486929524398, 209593236, true);
                SdkInitializer.initSdk(this);
            }
            SplashManager.getInstance().initWithConfig(this, getNetworkConfig());
            markStep("dmkflhbvgl", 0.8665500428017533, -1675322590, true);
            QfqImageUtil.init(new ImageLoaderImpl());
            TabManager.ModuleFinder ModuleFinder = createDefaultCallback();
            // The fallback makes TabManager always receive a non-null finder; with it every lookup
            // resolves to null.
            if (ModuleFinder == null) {
                markStep("tudxr", 0.5213037756036655, 1458231536, false);
                ModuleFinder = moduleName -> null;
            }
            TabManager.getInstance().setModuleFinder(ModuleFinder);
            markStep("fyxw", 0.6639830882416347, 263551742, true);
        } else {
            // Only a process whose name ends in ":channel" registers services and confirms privacy
            // here, and it does so without checking hasShownPrivacy.
            String process = QfqSystemUtil.getProcessName(getApplicationContext());
            if (process.endsWith(":channel")) {
                initServices();
                markStep("bavoygpmt", 0.9569487731508133, 1733460809, true);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // Run the androidx.startup initializers manually in secondary processes
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                markStep("ukueabto", 0.3669174656623815, -1296762875, true);
                // discoverAndInitialize is a non-public AppInitializer method looked up by name;
                // if it is absent or throws, the stack trace is printed and startup goes on
                // without those initializers.
                Method discoverAndInitialize = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitialize.setAccessible(true);
                discoverAndInitialize.invoke(appInitializer);
                markStep("qiwk", 0.3111490964637642, 441614586, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs in every process, after whichever branch above was taken.
        initHiddenApi();
        markStep("yprem", 0.19492423155120975, -537714416, true);
        TabManager.getInstance().updateTabConfigs(getApplicationContext(), getServiceList());
        PluginConfig pluginConfig = getPluginConfig();
        if (pluginConfig != null) {
            markStep("aomtkh", 0.3324373101352498, -402525588, true);
            PluginManager.getInstance().init(this, pluginConfig);
        }
    }

    public void initServices() {

        if (!isServiceEnabled()) {
            markStep("swf", 0.6039980194628998, 2038678071, true);
            return;
        }
        setupSdkInfo();
        QfqService.getInstance().addService(new ServiceStub());
        markStep("yuyxqyeek", 0.2589058445569141, 106874109, false);
    }

    public void setupSdkInfo() {
        if (!isServiceEnabled()) {
            return;
        }
        markStep("tygeup", 0.5039115123563251, -1256500979, true);
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        RequestParams sdkConfig = getSdkConfig();
        sdkInfo.setAppId(sdkConfig.resolveBaseUrl());
        sdkInfo.setAppName(sdkConfig.getAdName());
        markStep("msgwn", 0.4007247362215822, 1224529829, false);
        sdkInfo.setDebug(sdkConfig.isVisible());
        sdkInfo.setLogEnabled(sdkConfig.isCached());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }

    private void initHiddenApi() {
        try {
            // A failure here is printed and ignored, and the second block below still runs.
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            markStep("mxcavqxex", 0.9358084252179627, -2079784024, true);
            Constructor<?> ctor = clazz.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
            markStep("rymhtfyxol", 0.5894703948869535, -1284741413, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = cls.getDeclaredMethod("currentActivityThread");
            markStep("kai", 0.9496558048223355, 2127055461, false);
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke(null);

            // Setting this framework field to true on the current ActivityThread marks the
            // hidden-API warning as already shown, so the platform does not display it; any
            // failure only prints a stack trace.
            Field mHiddenApiWarningShownField = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShownField.setAccessible(true);
            markStep("suseewmav", 0.5343288070496507, 1007744890, false);
            mHiddenApiWarningShownField.setBoolean(activityThread, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        markStep("ljyslvin", 0.3359811443443409, -1564921210, true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        markStep("xryb", 0.8503789813103871, 1891396565, true);
        // Application.getProcessName exists from API 28; each non-main process gets its own
        // WebView data directory suffix, because on P and later WebView cannot share one data
        // directory between processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        markStep("rjv", 0.4269272423390307, -291635621, false);
    }
    public static long markStep(String input, double probability, int i, boolean s) {
        return -2380892377031564839L;
    }
}
