/*
 * Lazy singleton that holds the host's init parameters, the ad config and the user session, and
 * brings the ad SDK up once. init or addCallbackAndLoad queues an AdInitCallback and starts a
 * single config request. When that request answers, whether it succeeds or fails, onConfigLoaded
 * initialises the SDK, sets initFlag and drains the queue; later callers see the flag and are
 * answered at once. Config lookup prefers the config from LoginCallback over the server copy, and
 * the app id, media platform and config JSON all derive from that choice.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.model.AdConfig2;
import ad.model.UserInfoResponse;
import api.RequestManager;
import analytics.sensors.BoolCallback;
import app.ads.AdInitCallback;
import app.ads.LoginCallback;
import app.ads.callback.BaseAdHandler;
import app.coins.ServiceManager2;
import app.device.StringUtils2;
import app.home.ApiUrls;
import response.ApiResponse;

/**
 * 广告 SDK 管理：保存初始化参数、广告配置与用户会话，初始化 GroMore，并在初始化完成后通知回调。
 */
public class AdSdkManager {
    private static final String TAG = "AdSdkManager";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CHANNEL = "channel";

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AdSdkManager instance;

    /** 登录结果（用户 id、开关） */
    public ApiResponse config;

    private Context context;
    private LoginCallback loginCallback;
    private UserInfoResponse sessionConfig;
    /** 服务端下发的广告配置（开关、平台、各广告位），SDK 启动时拉取 */
    private AdConfig2 serverConfig;
    private BaseAdHandler pendingCallback;
    private boolean privacyAgreed;
    /**
     * Set once, after the config request answers; checkUserMatch and getTtAdManager read it
     * without the lock.
     */
    private final AtomicBoolean initFlag = new AtomicBoolean(false);
    /**
     * Blocks a second config request while one is in flight; cleared in onConfigLoaded.
     */
    private boolean configLoading;
    /**
     * Waiting init callbacks. Duplicates are skipped by contains, and the list is emptied each
     * time notifyInit runs.
     */
    private final List<AdInitCallback> callbacks = new ArrayList<>();

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /** 仅保存参数，不初始化广告 SDK */
    public void initInternal(Application application, LoginCallback loginCallback) {
        // Stores the Application as the context, so getContext does not need its ServiceManager2
        // fallback.
        this.context = application;
        this.loginCallback = loginCallback;
    }

    /** 保存参数并初始化广告 SDK，结果回调给 callback */
    public void init(Application application, LoginCallback loginCallback, AdInitCallback callback) {
        initInternal(application, loginCallback);
        addCallbackAndLoad(callback);
    }

    /** 已初始化则直接回调，否则排队并开始初始化 */
    public synchronized void addCallbackAndLoad(AdInitCallback callback) {
        // Fast path: after init, a callback is answered synchronously on the caller's thread and
        // is not stored.
        if (initFlag.get()) {
            if (callback != null) {
                callback.onInitSuccess();
            }
            return;
        }
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // Runs for every queued caller, but startSdk ignores calls while a request is pending.
        startSdk();
    }

    private void startSdk() {
        Context ctx = getContext();
        // Without any context, queued callbacks fail with "no context" and configLoading stays
        // false, so a later call can retry.
        if (ctx == null) {
            notifyInit(false, "no context");
            return;
        }
        if (configLoading) {
            return;
        }
        configLoading = true;
        // 广告配置（含首页页签模板）应答后（拉取失败亦然）才初始化 SDK 并算初始化完成
        loadAdConfig();
    }

    /**
     * Synchronized so it does not interleave with addCallbackAndLoad queueing a callback
     * mid-drain.
     */
    private synchronized void onConfigLoaded() {
        configLoading = false;
        String appName = loginCallback != null ? loginCallback.getAppName() : null;
        boolean debug = loginCallback != null && loginCallback.isDebug();
        // getAppId is read after any server config has been stored. A non-zero app id from the
        // chosen config is used; otherwise the host's package name is.
        AdSdkInitializer.init(getContext(), appName, getAppId(), debug);
        initFlag.set(true);
        notifyInit(true, null);
    }

    private void notifyInit(boolean success, String tag) {
        // Copies, then clears, before calling out, so a callback that re-enters addCallbackAndLoad
        // does not change the list being iterated.
        List<AdInitCallback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (AdInitCallback cb : pending) {
            if (success) {
                cb.onInitSuccess();
            } else {
                cb.onInitFailed(tag);
            }
        }
    }

    /** 拉取广告配置，应答 {"status":0,"model":{...}} */
    private void loadAdConfig() {
        RequestManager.getInstance().post(ApiUrls.getV2Url(), "Home/GetAdConfig", new JSONObject(), response -> {
            // A null response, a non-zero status or a missing model leaves the previous
            // serverConfig in place.
            AdConfig2 adConfig = response == null ? null : new Gson().fromJson(response.toString(), AdConfig2.class);
            if (adConfig != null && adConfig.getStatus() == 0 && adConfig.getModel() != null) {
                serverConfig = adConfig;
            }
            // Init continues even when the config is rejected, so the SDK starts with whatever
            // config was already held.
            onConfigLoaded();
        }, error -> onConfigLoaded());
    }

    /** 回调当前用户是否已登录且 SDK 已初始化 */
    public void checkUserMatch(BoolCallback callback) {
        if (callback != null) {
            // True only when init has finished and the session has a model id.
            callback.onResult(initFlag.get() && getToken2() != null);
        }
    }

    /** 隐私协议结果：同意后才初始化广告 SDK */
    public void onPrivacyResult(boolean agreed) {
        privacyAgreed = agreed;
        // Agreeing before init starts it with no callback. Disagreeing only records the flag and
        // leaves an initialised SDK as it is.
        if (agreed && !initFlag.get() && getContext() != null) {
            addCallbackAndLoad(null);
        }
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    /** 记录各广告平台的事件（0 请求 1 成功 2 展示 ...） */
    public void onAdEvent(String platform, int event) {
        // Only logs at debug level; nothing is stored.
        Log.d(TAG, "onAdEvent " + platform + " " + event);
    }

    public void setPendingCallback(BaseAdHandler callback) {
        this.pendingCallback = callback;
    }

    public BaseAdHandler getPendingCallback() {
        return pendingCallback;
    }

    public Context getContext() {
        if (context == null) {
            // Falls back to the application from ServiceManager2. A non-null result is cached,
            // while a null one is looked up again next time.
            context = ServiceManager2.getInstance().getApplication();
        }
        return context;
    }

    public AtomicBoolean getInitFlag() {
        return initFlag;
    }

    public TTAdManager getTtAdManager() {
        // Null before init, so callers cannot reach the SDK's manager early.
        return initFlag.get() ? TTAdSdk.getAdManager() : null;
    }

    public AdConfig2.AdConfigModel getConfigModel() {
        // 初始化参数带了配置时以参数为准，否则用服务端下发的
        AdConfig2 adConfig = loginCallback != null ? loginCallback.getConfig() : null;
        // Uses the server config when the host gives none; if both are missing, the result is
        // null.
        if (adConfig == null) {
            adConfig = serverConfig;
        }
        return adConfig != null ? adConfig.getModel() : null;
    }

    public String getConfigJson() {
        AdConfig2.AdConfigModel model = getConfigModel();
        // Serialises only the model, not the status wrapper around it.
        return model != null ? new Gson().toJson(model) : null;
    }

    /** 媒体配置：取配置中的第一个平台 */
    public AdConfig2.PlatformBean getMediaConfig() {
        AdConfig2.AdConfigModel model = getConfigModel();
        if (model == null || model.getPlatform() == null || model.getPlatform().isEmpty()) {
            return null;
        }
        // Only the first entry is used; a list of two platforms returns index 0.
        return model.getPlatform().get(0);
    }

    public UserInfoResponse getSessionConfig() {
        return sessionConfig;
    }

    /** 保存用户会话，并把 token 写入本地 */
    public void setSessionConfig(UserInfoResponse sessionConfig) {
        this.sessionConfig = sessionConfig;
        // 登录结果：上报读取其中的用户 id
        ApiResponse result = new ApiResponse();
        result.success = true;
        // userId is filled from getToken2, which is the session model's id.
        result.userId = getToken2();
        config = result;
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            // apply writes in the background. With no session model the value is null, and
            // SharedPreferences treats putString with null as removing the key.
            prefs.edit().putString(KEY_TOKEN, getToken2()).apply();
        }
    }

    /** 当前会话的 token，未登录为 null */
    public String getToken2() {
        // Null when there is no session or no model; otherwise the model's id.
        if (sessionConfig == null || sessionConfig.getModel() == null) {
            return null;
        }
        return sessionConfig.getModel().getId();
    }

    public String getStoredToken() {
        SharedPreferences prefs = getPrefs();
        return prefs != null ? prefs.getString(KEY_TOKEN, null) : null;
    }

    public String getStoredChannel() {
        SharedPreferences prefs = getPrefs();
        // A channel stored in prefs wins; otherwise the host's channel is the default, and with no
        // context that default is returned directly.
        return prefs != null ? prefs.getString(KEY_CHANNEL, getChannel()) : getChannel();
    }

    public String getChannel() {
        return loginCallback != null ? loginCallback.getChannel() : null;
    }

    /** 初始化参数中的应用名 */
    public String getAppName() {
        return loginCallback != null ? loginCallback.getAppName() : null;
    }

    public String getChannelAppId() {
        // Returns the same value as getChannel.
        return getChannel();
    }

    public String getAppId() {
        AdConfig2.AdConfigModel model = getConfigModel();
        // An app id of 0 counts as unset, so the host's package name is returned instead.
        if (model != null && model.getAppId() != 0) {
            return String.valueOf(model.getAppId());
        }
        return loginCallback != null ? loginCallback.getPackageName() : null;
    }

    public String getDeviceId() {
        return getContext() != null ? StringUtils2.getDeviceId(getContext()) : null;
    }

    public String getOaid() {
        // Returns the same value as getDeviceId.
        return getDeviceId();
    }

    public String getModelId() {
        return Build.MODEL;
    }

    public String getPrefKey() {
        Context ctx = getContext();
        // The prefs file name is the package name plus "_ad_sdk", or "app_ad_sdk" when no context
        // is found.
        return (ctx != null ? ctx.getPackageName() : "app") + "_ad_sdk";
    }

    private SharedPreferences getPrefs() {
        Context ctx = getContext();
        // Private-mode file named by getPrefKey; null when no context is found, which every caller
        // checks.
        return ctx != null ? ctx.getSharedPreferences(getPrefKey(), Context.MODE_PRIVATE) : null;
    }
}
