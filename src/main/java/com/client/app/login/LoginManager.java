/*
 * Drives SDK startup and the user login that follows it. init stores the RequestParams, fills
 * channel, app id and md5 from manifest meta-data, and builds the AdInitCallback. initSdk or
 * startInit then hand that callback to AdSdk, once the privacy screen has been shown. When the SDK
 * succeeds, login posts the stored openId (or null) to the ad manager; a loaded user is stored,
 * WeChat details may be bound, user info is refreshed, SDK info is published, and notifyInitResult
 * fans the result out to the registered StateCallbacks. init must run first, because initSdk,
 * startInit, login and getWeChatAppId all read config or initCallback.
 */
package com.client.app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import com.elmetix.refreshbrush.R;
import app.sdk.loader.impl.AdLoader;
import app.sdk.loader.impl.ConfigLoaderImpl;
import app.sdk.loader.impl.DataLoaderImpl;
import app.sdk.loader.impl.NetworkLoaderImpl;
import app.sdk.loader.impl.ReportEventLoaderImpl;
import app.sdk.loader.impl.StatisticsHandler;
import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.ad.splash.SplashManager;
import app.reward.client.entity.ApiResult;
import sdk.common.core.http.HttpRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ad.model.AppConfig;
import ad.model.MemberProfile;

import app.ads.AdInitCallback;
import app.ads.AdManager;
import app.ads.AdSdk;
import app.ads.LoginCallback;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.home.UserInfoManager;

import app.util2.AppUtils2;
import app.util2.ToastUtil;

import analytics.sensors.AdFacade;
import analytics.sensors.SensorsHelper;
import analytics.sensors.ServiceLocator;

import ad.request.Reporter;
import ad.request.RequestParams;
import ad.request.StateCallback;

import app.tabs.TabManager;

import reader.ReaderClient;

import bind.PrivacyConfig;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 登录管理类
 * <p>
 * 1.处理所有与SDK初始化相关的模块,初始化流程见{@link #init}、{@link #startInit}、{@link #initSdk},
 * 初始化结果通过{@link #addCallback}监听,查询状态用{@link #isInitSuccess()}
 * <p>
 * 2.用户登录与绑定模块，主要流程：{@link #login(Context, String)} {@link #notifyInitResult(boolean, String)}
 */
public class LoginManager {

    /**
     * SDK初始化/用户登录状态.
     * true初始化/登录成功,false初始化/登录失败,null未初始化
     */
    private Boolean initSuccess = null;

    /**
     * SDK初始化监听
     */
    private AdInitCallback initCallback;

    /**
     * SDK初始化回调,用于回调初始化状态
     */
    private final List<StateCallback> callbacks = new ArrayList<>();

    /**
     * 应用前后台状态
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * 是否授予权限
     */
    private boolean permissionGranted;

    /**
     * SDK配置
     */
    private RequestParams config;

    /**
     * 用户登录步骤:0未开始,1本地没有openId,3登录失败,4开始登录
     */
    private byte loginStep = 0;

    /**
     * 重试次数
     */
    private int retryCount = 0;
    private boolean isNewVersion = false;

    /**
     * 版本集合,命中当前版本时跳过自动登录
     */
    private Set<String> blockedKeys = new HashSet<>();

    /**
     * 初始化成功时的回调
     */
    private Reporter authCallback;
    /**
     * Stored by setBindConfig and returned by getBindConfig; reset sets it back to null, and
     * nothing else here reads it.
     */
    private ReaderClient bindConfig;

    /**
     * Log tag used by the Log.e calls here and handed out by getTag.
     */
    private static final String tag = "trctmhe9";
    /**
     * Eager singleton created when the class loads; with the private constructor, getInstance is
     * the only way to reach it.
     */
    private static final LoginManager instance = new LoginManager();


    private LoginManager() {
    }

    /**
     * Reads the shared LiveData, which registerLifecycleObserver sets true on ON_START and false
     * on ON_STOP. Before the first event the value is null, which yields false.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }


    /**
     * Public entry to the private initWeChat; onInitSuccess calls it after every successful SDK
     * init.
     */
    public static void initWeChatStatic(Context context) {
        initWeChat(context);
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * 是否显示隐私协议(用户统一协议)
     */
    private static boolean hasPermission(Context context) {
        // Delegates to PrivacyActivity.hasShownPrivacy; initSdk returns early while this is false.
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Mutates the current UserInfo in place, setting wechat to 1 along with the icon and nickname.
     * When no UserInfo is stored yet, the values are not kept anywhere.
     */
    private void saveLoginInfo(String headImgUrl, String nickname) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo != null) {
            //修改UserInfoManager
            UserInfoManager.getInstance().getUserInfo().wechat = 1;
            UserInfoManager.getInstance().getUserInfo().icon = headImgUrl;
            UserInfoManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    public static LiveData<Boolean> getLoginState() {
        return loginLiveData;
    }

    /**
     * Exposes the raw MutableLiveData, so callers can set the value as well as observe it.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static String getTag() {
        return tag;
    }

    @Nullable
    private static String getUmengChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // If metaData is null, the exception is caught and null is returned. If the key is
            // absent, String.valueOf of a null Object gives the text "null", not a null reference.
            return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String m = "获取友盟渠道失败:" + e.getMessage();
        }
        return null;
    }

    /**
     * 获取渠道号,友盟渠道为"0"时改用Hume渠道
     */
    private static String getChannel(Context context) {
        // Example: with UMENG_CHANNEL "0" and a Hume channel "abc", the result is "abc"; if the
        // Hume channel is empty, "0" is kept; any other value is returned as is.
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    /**
     * 初始化SDK信息
     */
    private void initSdkInfo() {
        // First patches the SDK info the service already holds with the current channel, turn,
        // app-open, member and ad values, so existing holders see them. A separate full object is
        // then built below.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.resolveUrl());
            qfqSdkInfo.setTurn(AdFacade.getTurn2());
            qfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
            qfqSdkInfo.setAppOpen(ServiceLocator.getAdService().isAppOpen());
            qfqSdkInfo.setMemberId(AdFacade.getRegion());
            qfqSdkInfo.setCsjId(AdFacade.getSecret());
            qfqSdkInfo.setAdPopConfirm(AdFacade.isAgreed());
        }

        // The new instance carries the full setup, including the four loader implementations. It
        // is reported through notifySdkInitSuccess and persisted as JSON in MMKV under
        // "QfqSdkInfo".
        QfqSdkInfo newQfqSdkInfo = new QfqSdkInfo();
        //测试/上线模式
        newQfqSdkInfo.setDebug(config.isVisible());
        newQfqSdkInfo.setAppId(config.resolveBaseUrl());
        //appName
        newQfqSdkInfo.setAppName(config.getAdName());
        //渠道号
        newQfqSdkInfo.setAppChannel(config.resolveUrl());
        //轮次
        newQfqSdkInfo.setTurn(AdFacade.getTurn2());
        newQfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
        newQfqSdkInfo.setAppOpen(ServiceLocator.getAdService().isAppOpen());

        //memberId
        newQfqSdkInfo.setMemberId(AdFacade.getRegion());

        //csjAppId
        newQfqSdkInfo.setCsjId(AdFacade.getSecret());
        //打点日志
        newQfqSdkInfo.setLogEnabled(config.isCached());
        //青少年模式
        config.putExtra("teenagerMode", config.isFinished());
        //自定义deviceId
        config.putExtra("deviceId", AdFacade.getAccountName());
        //自定义配置
        newQfqSdkInfo.setCustomConfig(config.getExtras());
        //qfq广告加载
        newQfqSdkInfo.setQfqAdLoader(new AdLoader());
        //qfq数据加载
        newQfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        //qfq原生网络请求数据
        newQfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        //qfq 外部配置参数信息
        newQfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());

        newQfqSdkInfo.setAdPopConfirm(AdFacade.isAgreed());
        //汇报sdk info
        QfqBaseInitializer.notifySdkInitSuccess(newQfqSdkInfo);
        //存储qfq sdkInfo
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(newQfqSdkInfo));
    }

    /**
     * 前后台切换监听
     */
    private void registerLifecycleObserver() {
        // Each call adds another observer to the process lifecycle, and init calls this every time
        // it runs in the main process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginLiveData.setValue(false);
            }
        });
    }

    /**
     * 初始化微信
     */
    private static void initWeChat(Context context) {
        // Only registers the mini-program listener when an app id can be found. Each listener
        // invocation creates an IWXAPI for that id and sends a release-type WXLaunchMiniProgram
        // request with the given userName and path. getWeChatAppId reads config, so init must have
        // run.
        AdManager adManager = AdSdk.getAdManager();
        String appid = LoginManager.getInstance().getWeChatAppId(context);
        String m = "initWeChat:" + appid;
        if (!TextUtils.isEmpty(appid)) {
            adManager.setConfigListener((String userName, String path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appid);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            });
        }
    }

    /**
     * Clears per-run login state, but keeps config, initCallback, blockedKeys and the LiveData, so
     * an earlier init's setup survives.
     */
    private void reset() {
        callbacks.clear();
        initSuccess = null;
        loginStep = 0;
        retryCount = 0;
        permissionGranted = false;
        bindConfig = null;
        authCallback = null;
    }

     /**
      * If AdFacade.getVersion matches any entry in blockedKeys, logs in with a null openId instead
      * of the stored one. Example: blockedKeys {"1.0"} with version "1.0" calls login(context,
      * null); any other version goes through autoLogin.
      */
     private void checkLogin(Context context) {
        boolean needLogin = false;
        if (blockedKeys.size() != 0) {
            for (String blocked : blockedKeys) {
                if (blocked.equals(AdFacade.getVersion())) {
                    needLogin = true;
                    break;
                }
            }
        }
        if (needLogin) {
            login(context, null);
        } else {
            autoLogin(context);
        }
    }

    /**
     * Works only in the main process and only until initSuccess is true. It returns quietly while
     * the privacy screen has not been shown. It throws IllegalArgumentException if init has not
     * supplied config and initCallback.
     */
    public void initSdk(Application application) {
        if (AppUtils2.isMainProcess(application)) {
            if (!isInitSuccess()) {
                permissionGranted = hasPermission(application);
                String m1 = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
                if (!permissionGranted) {
                    return;
                }

                if (config == null || initCallback == null) {
                    throw new IllegalArgumentException();
                }

                LoginCallback.LoginConfigBuilder builder = new LoginCallback.LoginConfigBuilder();
                LoginCallback loginCallback = builder
                        .setBaseUrl(config.resolveBaseUrl())
                        .setAppName(config.getAdName())  //应用名
                        .setChannel(config.resolveUrl())  //渠道号
                        .setVersion("5.5.7")  //当前应用版本
                        .setPackageName(application.getPackageName()) //应用包名
                        .setTitle(config.getTitle())
                        .setDebug(config.isVisible())  //是否调试模式
                        .setLoaded(config.isLoaded())
                        .setConfig(config.getConfig()) //用户自定义配置
                        .setAllowedIds(new HashSet<String>() {{
                            add("20002");
                        }})
                        .build();

                // Marks the state as pending, so addCallback registers new callbacks until
                // notifyInitResult reports a result.
                initSuccess = null;
                AdSdk.initAdSdkWithCallback(application, loginCallback, initCallback);
            }
        }
    }

    public void setBindConfig(ReaderClient bindConfig) {
        this.bindConfig = bindConfig;
    }

    /**
     * 自动登录
     */
    public void autoLogin(Context context) {
        // An empty or missing openId sets step 1 and reports failure straight away, without any
        // network call. Otherwise it logs in with the stored id.
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        login(context, wxOpenId);
    }

    public String getWeChatAppId(Context context) {
        // The WeChat app id is held in config's imageUrl. When that is empty, it is taken from
        // TabManager's AppConfig and written back into config, so later calls skip the lookup. It
        // stays empty when neither source has one.
        String weChatWechatID = config.getImageUrl();
        if (TextUtils.isEmpty(weChatWechatID)) {
            AppConfig appConfig = TabManager.getInstance().getConfig();
            if (appConfig != null) {
                weChatWechatID = appConfig.getWeChatAppID();
                config.setImageUrl(weChatWechatID);
            }
        }
        return weChatWechatID;
    }

    public RequestParams getConfig() {
        return config;
    }

    /**
     * Overwrites the step directly; it is the only way step 2 is set, since no method here assigns
     * 2.
     */
    public void setLoginStep(byte loginStep) {
        this.loginStep = loginStep;
    }

    /**
     * True for steps 1, 2 and 3; 1 and 3 are the failure steps set by autoLogin and onLoginFailed.
     * Steps 0 (idle) and 4 (login in progress) return false.
     */
    public boolean isLoginStepActive() {
        return loginStep == 1 || loginStep == 2 || loginStep == 3;
    }

    /**
     * 清理微信缓存数据
     */
    public void clearWxLoginData(Context context) {
        // Removes the three preference keys that autoLogin and bindWxInfo read. Afterwards
        // autoLogin reports a missing openId, and bindWxInfo marks the user unbound.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 登录失败,通知回调失败原因
     */
    public void onLoginFailed(String errorMessage) {
        // Step 3 makes isLoginStepActive true; the failure then reaches every registered callback.
        loginStep = 3;
        notifyInitResult(false, errorMessage);

    }

    /**
     * Merges into the existing set; reset leaves these entries in place, so they last for the life
     * of the process.
     */
    public void addBlockedKeys(Set<String> set) {
        blockedKeys.addAll(set);
    }

    public ReaderClient getBindConfig() {
        return bindConfig;
    }

    /**
     * Runs only for a ready config and a new member with no share code, and only when the
     * clipboard holds a valid code. A successful response records the code locally, so later calls
     * skip the request. An error changes nothing here.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (config.isReadyState()
                && userInfo != null
                && userInfo.isNewMember
                && TextUtils.isEmpty(userInfo.shareCode)
        ) {
            final String shareCode = AppUtils2.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.get(ApiUrls.getWebBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                                UserInfoManager.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * If a result already exists, the callback is told at once. After a success it is not kept.
     * After a failure it is also registered, so it hears the next attempt. While pending it is
     * only registered. contains blocks double registration of an equal callback.
     */
    public void addCallback(StateCallback callback) {
        if (initSuccess != null) {
            callback.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            String m = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    /**
     * Lets a caller stop listening before notifyInitResult clears the list, which it does only on
     * success.
     */
    public void removeCallback(StateCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * 应用启动调用初始化
     */
    public void init(Application application, RequestParams config) {

        // Statistics and report handlers are installed in every process, before the main-process
        // check returns.
        QfqStatistics.init(new StatisticsHandler());
        QfqReportEvent.init(new ReportEventLoaderImpl());

        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clears the previous run's state before the new config is stored, so a repeat init starts
        // from step 0 with no callbacks.
        reset();
        registerLifecycleObserver();
        this.config = config;
        if (TextUtils.isEmpty(config.getAdName())) {
            this.config.setAdName(application.getString(R.string.app_name));
        }
        this.config.setFallbackUrl(getChannel(application));
        // Manifest meta-data wins over the passed config: QFQ_APP_ID replaces the base URL and
        // QFQ_APP_MD5 replaces the title, but only when present.
        String appId = AppUtils2.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setBaseUrl(appId);
        }
        String md5 = AppUtils2.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            this.config.setTitle(md5);
        }

        // On success, a set authCallback is only reported, and no login happens. Otherwise a
        // secure config with the app open, or a non-preview config, goes through checkLogin;
        // anything else logs in with a null openId. The WeChat listener is registered in every
        // success case.
        initCallback = new AdInitCallback() {
            @Override
            public void onInitSuccess() {
                if (authCallback != null) {
                    authCallback.report();
                } else {
                    if (LoginManager.this.config.isSecure() &&
                            (ServiceLocator.getAdService().isAppOpen()
                            || !LoginManager.this.config.isPreview())) {
                        checkLogin(application);
                    } else {
                        Log.e(tag, "开始登录 ");
                        login(application, null);
                    }
                }
                initWeChatStatic(application);
            }

            @Override
            public void onInitFailed(String errorMessage) {
                // Returns the step to 0 (not started), then reports the failure to every callback
                // with the SDK's message.
                loginStep = 0;
                Log.e(tag, "onQfqInitFailed:[errorMsg=" + errorMessage + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMessage);
            }
        };

        // Recorded here so startInit can tell whether the privacy screen was already accepted
        // before this run.
        permissionGranted = hasPermission(application);
        String m = "init:[permissionFlag=" + permissionGranted + "]";
    }

    public boolean isInitSuccess() {
        return initSuccess != null && initSuccess;
    }


    /**
     * 启动SDK初始化流程
     */
    public void startInit(Context application) {
        if (AppUtils2.isMainProcess(application)) {
            if (permissionGranted) {
                return;
            }
            if (initCallback == null) {
                throw new IllegalArgumentException();
            }
            if (ServiceLocator.getAdService().isAdEnabled()) {
                return;
            }
            permissionGranted = true;
            initSuccess = null;
            AdSdk.setInitCallback(initCallback);
        }
    }

    /**
     * 注销登录
     */
    public void logout(Context context, boolean isCancel) {
        // Writes an empty openId, so the next autoLogin fails at once. Resets state, keeps
        // registered callbacks, and relaunches the splash flow.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isCancel) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginStep = 0;
        retryCount = 0;
        SplashManager.launchSplash(context);
    }

    /**
     * 登录sdk账号
     */
    public void login(Context context, final String wxOpenId) {
        // Step 4 marks a login in progress. A null openId is passed on as is; checkLogin and
        // onInitSuccess both use that for a login without the stored id.
        loginStep = 4;
        JSONObject userDataJson = new JSONObject();
        //开始登录
        AdSdk.getAdManager().postUserData(wxOpenId, userDataJson, new AdManager.UserCallback() {
            @Override
            public void onUserLoaded(MemberProfile profile, String userInfoStr) {
                SensorsHelper.setDeviceProfile(false);

                // Parses the raw user JSON into ApiResult<UserInfo>. A null result or model skips
                // the bound check and leaves the stored UserInfo unchanged.
                ApiResult<UserInfo> loginResult = (ApiResult<UserInfo>) QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResult<UserInfo>>() {
                }.getType());
                if (loginResult != null && loginResult.model != null && loginResult.model.isWechatBound()) {
                    PrivacyConfig.getInstance().updateState(true);
                } else {
                    // Binding from stored WeChat details is tried only for a secure config;
                    // otherwise an unbound user leaves PrivacyConfig unchanged.
                    if (config.isSecure()) {
                        bindWxInfo(context);
                    }
                }
                String m = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                if (loginResult != null && loginResult.model != null) {
                    UserInfoManager.getInstance().setUserInfo(loginResult.model);
                }
                // 获取用户信息
                fetchUserInfo(context);

                //初始化SDK信息
                initSdkInfo();

                //通知登录成功
                notifyInitResult(true, null);
            }

            @Override
            public void onUserError(String errorMessage) {
                // The step stays at 4 here, unlike onLoginFailed, which sets it to 3.
                Log.e(tag, "loginFailed:[errorMsg=" + errorMessage + "]");

                //用户登录失败
                notifyInitResult(false, "用户登陆失败：" + errorMessage);
            }

        });
    }

    /**
     * 用户绑定微信号
     */
    public void bindWxInfo(Context context) {
        // Returns early when binding is already recorded, details exist and the stored user is
        // bound, marking the state true. Missing or unparsable details mark it false without a
        // request.
        String detailInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        //是否已绑定成功
        boolean isBound = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        if (isBound && !TextUtils.isEmpty(detailInfo) && userInfo != null && userInfo.isWechatBound()) {
            PrivacyConfig.getInstance().updateState(true);
            return;
        }
        if (TextUtils.isEmpty(detailInfo)) {
            PrivacyConfig.getInstance().updateState(false);
            return;
        }
        JSONObject infoDetailJson = null;

        try {
            infoDetailJson = new JSONObject(detailInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (infoDetailJson == null) {
            PrivacyConfig.getInstance().updateState(false);
            return;
        }

        String headImgUrl = infoDetailJson.optString("headimgurl");
        String nickname = infoDetailJson.optString("nickname");
        // Fields come from the stored WeChat detail JSON. Absent keys become empty strings, and
        // sex becomes 0 through optInt.
        HttpRequest.get(ApiUrls.getWebBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))

                .addParam("openId", infoDetailJson.optString("openid"))
                .addParam("unionId", infoDetailJson.optString("unionid"))

                .addParam("nickname", infoDetailJson.optString("nickname"))
                .addParam("sex", infoDetailJson.optInt("sex"))

                .addParam("province", infoDetailJson.optString("province"))
                .addParam("city", infoDetailJson.optString("city"))

                .addParam("headImgUrl", infoDetailJson.optString("headimgurl"))
                .addParam("country", infoDetailJson.optString("country"))
                .addParam("language", infoDetailJson.optString("language"))

                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {

                    @Override
                    public void onSuccess(JSONObject t) {
                        super.onSuccess(t);
                        //绑定成功
                        retryCount = 0;
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        //更新本地用户信息
                        saveLoginInfo(headImgUrl, nickname);
                        //完善用户信息
                        fetchUserInfo(context);
                        PrivacyConfig.getInstance().updateState(true);
                    }

                    @Override
                    public void onError2(String message) {
                        super.onError2(message);
                        //失败，已绑定
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            retryCount = 0;
                            //更新本地用户信息
                            saveLoginInfo(headImgUrl, nickname);
                            PrivacyConfig.getInstance().updateState(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            //失败,重试
                            if (retryCount == 0) {
                                retryCount++;
                                bindWxInfo(context);
                            } else {
                                //失败,重试1次后
                                retryCount = 0;
                                ToastUtil.showShortToast(context, message);
                                PrivacyConfig.getInstance().updateState(false);
                            }
                        }
                        //上报绑定结果
                        String message1 = "bindWechatInfoError memberId:" + AdFacade.getRegion() + " error:" + message;
                        // The statistics event is sent for every error, including the
                        // already-bound message and the one that triggers the retry.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdFacade.getRegion() + " error:" + message).send();
                    }
                });
    }

    /**
     * 通知所有注册的回调接口SDK配置是否成功,主要是登录结果
     */
    public void notifyInitResult(boolean value, String message) {
        // initSuccess is set before the loop, so callbacks that query isInitSuccess see the new
        // value. Each callback gets onStatus, then onResult.
        initSuccess = value;
        String m = "notifySdkInitResult:" + "[success=" + value + "]" + "-[message=" + message + "]" + "-" + Thread.currentThread().getName();
        for (StateCallback callback : callbacks) {
            callback.onStatus(message);
            callback.onResult(value);
        }
        // After a success the list is emptied, so each registration hears of success once.
        // Failures keep the callbacks for the next attempt.
        if (value) {
            String m2 = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * 获取用户信息并保存为UserInfo
     */
    public void fetchUserInfo(Context context) {
        // Replaces the stored UserInfo only on a non-null response; a failed request leaves the
        // current one in place.
        HttpRequest.post(ApiUrls.getWebBaseUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseHandler<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo response) {
                super.onSuccess(response);
                if (response != null) {
                    UserInfoManager.getInstance().setUserInfo(response);
                }
            }
        });
    }

    /**
     * Once set, onInitSuccess reports this instead of logging in; reset clears it.
     */
    public void setAuthCallback(Reporter callback) {
        this.authCallback = callback;
    }

    public byte getLoginStep() {
        return loginStep;
    }

}
