/*
 * Base Application that, after signature verification, runs the subclass's preInit and may start
 * service hooks, depending on the SDK config flags. In the main process only, it registers one
 * implementation per service interface with ServiceManager2 in a fixed order, then runs postInit
 * and adds a login listener. Subclasses supply the main activity class and the preInit and
 * postInit steps. It also clears the image cache on low memory, supplies permission tip texts, and
 * offers a separate init path that runs only when asked.
 */
package com.app.main.base;

import com.alipay.sdk.app.AlipayResultActivity;

import com.client.app.login.LoginManager;
import app.sdk.core.splash.SplashConfig;
import app.sdk.core.wechat.WeChatEntryActivity;

import app.util2.AppUtils2;
import app.util2.ServiceHookUtils;

import app.util3.ScreenUtils2;

import analytics.sensors.AdFacade;

import app.account.ApiRequester;
import app.account.ConfigManager;
import app.account.MixVideoDelegate;
import account.NetworkUtils2;
import app.account.SdkInfoProvider;
import app.account.ThirdPartyLogin;
import app.account.UserInfoManager;

import app.coins.AdController;
import app.coins.ConfigApi;
import app.coins.LoginProvider;
import app.coins.NetworkApi;
import app.coins.PlatformAdapter;
import app.coins.SdkInfo;
import app.coins.ServiceManager2;
import app.coins.UserInfoProvider;
import app.coins.VideoAdapter;

import cache.CacheStore;

import ad.request.RequestParams;

import listener.AppLoginListener;

import app.plugin.PluginConfig;

import image.ImageCacheManager;

import params.AdParams;

import setup.SdkConfig2;

import vch.qqf.common.module.IQfqModule;

/**
 * Application 基类，负责向服务管理器注册各模块实现。
 */
public abstract class BaseApplication extends app.base.BaseApplication {

    /**
     * Passed to the PlatformAdapter registration in registerMainModules.
     */
    public abstract Class getActivityClass();

    @Override
    protected void onSignatureVerified(RequestParams sdkConfig) {
        super.onSignatureVerified(sdkConfig);
        // preInit runs in every process, before hooks and module registration.
        preInit();
        RequestParams platformConfig = getSdkConfig();
        // Hooks start when either flag is set, in any process.
        if (platformConfig.isCached() || platformConfig.isVisible()) {
            ServiceHookUtils.startHooks(this);
        }
        // Other processes skip module registration, postInit and the login listener.
        if (AppUtils2.isMainProcess(this)){
            initModules();
            ScreenUtils2.setNotchProvider(new AdParams());
            postInit();

            // 注册登录态监听。
            LoginManager.getInstance().addCallback(new AppLoginListener(this));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Releases cached images when the system reports low memory.
        ImageCacheManager.clearCache();
    }

    public abstract void preInit();

    public abstract void postInit();

    @Override
    public boolean isServiceEnabled() {
        return true;
    }

    @Override
    public PluginConfig getPluginConfig() {
        // Returns a new default PluginConfig on each call.
        return new PluginConfig();
    }

    public void registerBridgeModules() {
        ServiceManager2.getInstance().registerService(NetworkApi.class, new ApiRequester());
    }

    public void initModules() {
        // 按固定顺序注册各业务模块。
        configureSdk();
        registerNetworkModules();
        registerBridgeModules();
        registerCoreModules();
        registerExtraModules();
        registerWebModules();
        registerTaskModules();
        registerMainModules();
        registerSplashModules();
    }

    public void registerCoreModules(){
        ServiceManager2.getInstance().registerService(ConfigApi.class, new ConfigManager());
    }

    public void configureSdk() {
        RequestParams platformConfig = getSdkConfig();
        // Copies the values from getSdkConfig into an SdkConfig2 through a chain of setters.
        ServiceManager2.getInstance().setCallback(new SdkConfig2()
            .setBaseUrl(platformConfig.resolveBaseUrl())
            .setTitle(platformConfig.getTitle())
            .setAdName(platformConfig.getAdName())
            .setVisible(platformConfig.isVisible())
            .setCached(platformConfig.isCached())
            .setReady(platformConfig.isReady())
            .setExtras(platformConfig.getExtras())
            .setResolvedUrl(platformConfig.resolveUrl()));
    }
    /**
     * 权限提示文案配置。
     */
    @Override
    public SplashConfig getNetworkConfig() {
        SplashConfig tipsConfig = new SplashConfig();
        // Text shown to explain the storage and device-information permission requests.
        tipsConfig.setStoragePermissionTips("存储权限说明：\n用于缓存视频资源，优化展示等");
        tipsConfig.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行更好的服务等");
        return tipsConfig;
    }

    public void registerSplashModules() {
        ServiceManager2.getInstance().registerService(LoginProvider.class, new ThirdPartyLogin());
    }

    public void registerMainModules() {
        NetworkUtils2 networkUtils2 = new NetworkUtils2();
        // The subclass's activity class goes into the adapter before it is registered.
        networkUtils2.setActivityClass(getActivityClass());
        ServiceManager2.getInstance().registerService(PlatformAdapter.class, networkUtils2);
    }

    public void registerNetworkModules() {
        ServiceManager2.getInstance().registerService(UserInfoProvider.class, new UserInfoManager());
    }

    public void registerTaskModules() {
        ServiceManager2.getInstance().registerService(VideoAdapter.class, new MixVideoDelegate());
    }

    public void initServices2() {
        // Order: analytics init, config refresh, cache clear, then the splash whitelist.
        AdFacade.init(this);
        ServiceManager2.getConfigService().refresh();
        CacheStore.clearAll();
        addSplashWhiteList();
    }
    public void registerWebModules() {
        // The fully qualified name is needed because PlatformAdapter here already refers to the
        // imported app.coins interface.
        ServiceManager2.getInstance().registerService(AdController.class, new mediation.platform.adapter.impl.PlatformAdapter());
    }

    public void registerExtraModules() {
        ServiceManager2.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
    }
    public void addSplashWhiteList() {
        // Names of activities added to the module's splash whitelist.
        IQfqModule.splashWhiteList.add(WeChatEntryActivity.class.getName());
        IQfqModule.splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    private void initOnDemand(boolean needInit) {
        // When false, nothing is initialised.
        if (needInit) {
            initServices2();
        }
    }

    public void setNeedsInit(boolean needsInit) {
        initOnDemand(needsInit);
    }

}
