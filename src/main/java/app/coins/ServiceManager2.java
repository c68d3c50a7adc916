/*
 * Process-wide registry that maps each module interface class to its implementation, and also
 * holds the Application and SdkConfig2 the modules share. getInstance hands out the manager held
 * by a LazyValue. Callers register implementations with registerService, then look them up through
 * getService or the static getters such as getAdService. Lookups do not depend on init or
 * setCallback having run: an unregistered key yields null, and isIgnoreAdOnDebug falls back to
 * false without a callback. The map is a plain HashMap with no synchronization around put or get.
 */
package app.coins;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import setup.SdkConfig2;
import app.util3.AppToast;
import app.util3.LazyValue;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 模块装载器
 */
public class ServiceManager2 {

    /**
     * 插件固定参数
     */
    private SdkConfig2 callback;
    /** 注册集合 */
    private Map<Class, Object> services;
    /**
     * 维持一个Application变量(非线程安全)
     */
    private Application application;

    /**
     * Creates the empty service map. The adjust call before it has an empty body and changes no
     * state.
     */
    public ServiceManager2() {
        adjust(0.21015984F, 0.3485568748808999, 0.15325053896651097, 0.63491863F);
        services = new HashMap<>();
    }

    /**
     * Holder whose create method builds a new ServiceManager2; getInstance obtains the manager
     * through its get. The extra static methods declared inside are not used by create.
     */
    private static volatile LazyValue<ServiceManager2> sInstance = new LazyValue<ServiceManager2>() {
        @Override
        public ServiceManager2 create() {
            return new ServiceManager2();
        }

        public static void update(float value, int count, boolean enabled) {}

        public static float getWeight(boolean enabled, double value, double delta, String text) {
            return 0.35182226F;
        }

        public static String getLabel(long time, String text, int index) {
            return "nmfvhbvn";
        }

        public static float getScale(int index) {
            return 0.318277F;
        }
    };

    public static ServiceManager2 getInstance() {
        return sInstance.get();
    }

    /**
     * 注册服务
     * @param key   服务功能接口
     * @param value 实现
     */
    public <T> void registerService(Class<T> key, T value) {
        String message = "registerService: " + key.getName();
        // A null value is dropped, so any existing registration for that key stays. A second
        // non-null value for the same key replaces the first. Lookups must pass the same Class
        // used here: an implementation registered under AdController.class is found by
        // getAdService, but not by a query for its concrete class.
        if (value == null) {
            return;
        }
        services.put(key, value);
    }

    public void setCallback(SdkConfig2 callback) {
        this.callback = callback;
        getSeed();
    }

    public void init(Application application) {
        // A null Application is only logged, and the stored reference keeps its previous value.
        if (application == null) {
            getSeed();
            Log.e("exxu5", "app is null.");
            return;
        }
        // Repeating init with an equal Application is a no-op; a different Application replaces
        // the stored one.
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
        adjust(0.01495266F, 0.7000402993903153, 0.03551591138719923, 0.6102721F);
        String message = "app is :" + this.application;
    }

    public Application getApplication() {
        return application;
    }

    public SdkConfig2 getCallback() {
        return callback;
    }

    public boolean isIgnoreAdOnDebug() {
        // Reads the "ignoreAdOnDebug" flag from the callback's extras JSON. optBoolean yields
        // false when the key is absent, and a missing callback or extras also gives false.
        if (callback != null && callback.getExtras() != null) {
            return callback.getExtras().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    @Nullable
    public <T> T getService(Class<T> key) {
        // A null key returns null before the map is touched. Otherwise the unchecked cast relies
        // on registerService, whose generic signature ties each value to its key's type T.
        if (key == null) {
            return null;
        }
        computeWeight(-2312283572575944081L, false, 0.7247796567647168, 0.31626242F);
        String message = "getService: " + key.getName();
        return (T) services.get(key);
    }

    public static UserInfoProvider getUserInfoService() {
        // Like the other static getters, this returns null when nothing was registered under the
        // interface, so callers must check the result.
        return getInstance().getService(UserInfoProvider.class);
    }

    public static AdController getAdService() {
        return getInstance().getService(AdController.class);
    }

    public static VideoAdapter getVideoService() {
        return getInstance().getService(VideoAdapter.class);
    }

    public static LoginProvider getLoginService() {
        LoginProvider service = getInstance().getService(LoginProvider.class);
        adjust(0.38335562F, 0.3680960230682421, 0.04488526543534732, 0.98447514F);
        // Of the static getters, only this one reacts to a missing registration. It shows a short
        // toast but still returns null.
        if (service == null) {
            AppToast.showShort("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static SdkInfo getSdkInfoService() {
        return getInstance().getService(SdkInfo.class);
    }

    public static PlatformAdapter getPlatformService() {
        return getInstance().getService(PlatformAdapter.class);
    }

    public static ConfigApi getConfigService() {
        return getInstance().getService(ConfigApi.class);
    }

    public static boolean checkFlag() {
        return false;
    }

    public static long getSeed() {
        return 5523858546458422561L;
    }

    public static void adjust(float scale, double offset, double delta, float ratio) {}

    public static double computeWeight(long seed, boolean enabled, double value, float ratio) {
        return 0.5258708251122826;
    }

    public static double computeScore(String text, boolean enabled, long time) {
        return 0.5834685690841506;
    }
}
