/*
 * Runs splash ads from one shared instance that holds the config loaded from preferences, a
 * main-looper timeout handler and a list of listeners. startSplash opens the configured splash
 * activity, or sends the app's launch intent when no task is running, unless a whitelist or the
 * filter blocks it. The splash activity then calls showSplash, which builds a screen-sized
 * AdRequest and drives a NativeAdLoader. Loader callbacks notify listeners when the ad loads and
 * end the splash through finishSplash, which tells every listener and then drops them all. An
 * optional background observer records when the app stops and starts a splash on return once the
 * configured gap is exceeded.
 */
package app.sdk.ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.core.splash.SplashConfig;
import app.sdk.core.splash.lifecycle.AppLifecycleTracker;
import com.client.app.login.LoginManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ad.model.AdRequest;

import app.ads.AdSdk;
import app.ads.NativeAdLoader;

import app.util2.ActivityLauncher;
import app.util2.AppUtils2;

import callback.AdCallback;
import callback.LoginCallback;
import callback.SplashAdListener;

import analytics.sensors.AdFacade;
import analytics.sensors.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    /**
     * Created eagerly; every caller shares the fields below through getInstance, and no locking
     * guards them.
     */
    private static final SplashManager instance = new SplashManager();
    private static final String TAG = "bwek9";

    /**
     * Only this message id is posted to timeoutHandler, so hasMessages checks on it tell whether a
     * first-attempt load is still pending.
     */
    private static final int MSG_TIMEOUT = 46;
    /**
     * The JSON stored under this key, when it parses, replaces the config passed to
     * initWithConfig.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";


    // 定义一个静态方法，返回所有的splash白名单
    public static Set<String> getSplashWhiteList() {
        // 返回一个包含所有的splash白名单的集合
        return IQfqModule.splashWhiteList;
    }

    // 记录进入后台的时间
    private long lastLoadTime;
    // 记录是否正在显示启动页
    private boolean splashShowing = false;
    // 最后加载的背景splash的代码
    private String lastBackgroundCode;
    public static String getTag() {
        return TAG;
    }
    /**
     * Stays null until initWithConfig runs in the main process; once loadConfig has run it is
     * never null.
     */
    private SplashConfig config;
    /**
     * Optional gate checked by startSplash; a false shouldShow skips the splash and finishes with
     * code 3.
     */
    private AdCallback filter;
    /**
     * Fires finishSplash(4) on the main thread if the loader has not finished the splash by the
     * time the timeout elapses.
     */
    private final Handler timeoutHandler;

    /**
     * Each listener gets onSplashShow when an ad loads and one onSplashFinish, after which
     * finishSplash removes it.
     */
    private final List<SplashAdListener> listeners = new ArrayList<>();

    private SplashManager() {
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_TIMEOUT) {
                    // 4: 加载超时消息已触发
                    finishSplash(4);
                }
            }
        };
    }

    /**
     * Precedence is saved JSON, then the argument, then a default instance; for example, with
     * nothing saved and a null argument, config becomes a new SplashConfig.
     */
    private void loadConfig(@NonNull Context context, @Nullable SplashConfig config) {
        String configStr = // 获取配置字符串
                QfqPreferencesUtil.getString(context, CONFIG_KEY);
        // 从配置字符串中获取配置，存在时优先使用
        SplashConfig savedConfig = QfqStringUtil.fromJson(configStr, // 获取JSON字符串
                SplashConfig.class); // 获取配置类型
        if (savedConfig != null) {
            config = savedConfig;
        }
        if (config == null) { // 如果配置为空
            config = new SplashConfig();
        }
        this.config = config; // 设置配置
    }

    public static SplashManager getInstance() {
        return instance;
    }

    public static void launchSplash(@NonNull Context context) {
        startSplash(context,null);
    }
    // 定义一个方法，返回后台启动页使用的代码
    public String getBackgroundSplashCode() {

        // 定义一个字符串，用于存储背景启动页的代码
        String code = lastBackgroundCode;
        // 如果代码为null，则返回默认值
        if (code == null) {
            // Codes alternate from the last background code that loaded: null or splash2_backup
            // gives splash2, and splash2 gives splash2_backup; a failed load leaves
            // lastBackgroundCode unchanged, so the same code is tried again.
            return SPLASH2_CODE;
        }
        // 如果代码等于SPLASH2_CODE，则返回BACKUP_SPLASH_CODE
        if (code.equals(SPLASH2_CODE)) {
            return BACKUP_SPLASH_CODE;
        }
        // 否则，返回SPLASH2_CODE
        return SPLASH2_CODE;
    }

    // 判断是否超时,返回true表示超时,false表示未超时
    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            // Zero means no ON_STOP has been recorded since the last ON_START reset.
            if (lastLoadTime == 0){
                return false;
            }
            long now = System.nanoTime();
            // The nanosecond gap is truncated to milliseconds, e.g. a stop at 5,000,000,000 and a
            // check at 8,000,000,000 give 3000 ms, which exceeds a max of 2000; a gap of 2000.9 ms
            // counts as 2000 and does not.
            return (now - lastLoadTime) / 1000000 > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * Loading finished, so the pending load timeout is dropped. Listeners stay registered until
     * finishSplash or removeListener.
     */
    private void notifyListeners(String code, String channel, String errorMsg) {
        cancelTimeout();
        for (SplashAdListener listener : listeners) {
            listener.onSplashShow(code, channel, errorMsg);
        }
    }

    /**
     * Within this class, 0 means shown, 1 loader timeout, 2 no loader or load error, 3 filtered,
     * and 4 our own timeout.
     */
    public void finishSplash(int code) {
        splashShowing = false;
        // 4 表示超时消息本身触发，无需再取消
        if (code != 4) {
            cancelTimeout();
        }
        // Removing through the iterator gives each listener exactly one finish call and leaves the
        // list empty, so a later splash needs listeners added again.
        Iterator<SplashAdListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashAdListener listener = iterator.next();
            listener.onSplashFinish(code);
            iterator.remove();
        }
    }

    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            return;
        }
        // Clears everything on this handler, which only ever receives MSG_TIMEOUT.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String code, @Nullable String channel, boolean pass) {
        // Usable height is screen height plus the window inset minus the container's bottom
        // padding, e.g. 2340 + 80 - 100 = 2320 px.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdFacade.getWindowInset(activity) - container.getPaddingBottom();
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), height)
                .isOtherSplash(pass)
                .build();
        NativeAdLoader nativeAdLoader;
        // An empty channel marks the first attempt; only it arms the timeout, so a retry on a
        // backup channel runs under the timer already started.
        if (TextUtils.isEmpty(channel)) {
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                // A pending timeout means a first-attempt load is already running, so this call
                // loads nothing and finishes nothing.
                return;
            }
            // Default of 15 s in milliseconds, replaced by any positive config value.
            long timeout = 15 * 1000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            nativeAdLoader = AdSdk.getLoaderFactory().createNativeLoader(request, activity);
        } else {
            nativeAdLoader = AdSdk.getLoaderFactory().createNativeLoaderWithId(request, channel, activity);
        }
        if (nativeAdLoader == null) {
            // finishSplash also cancels the timeout armed just above.
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to on when no config has been loaded.
        boolean processByCache = config != null ? config.isShouldCache() : true;
        // Set before showing so the foreground observer will not start a second splash meanwhile.
        splashShowing = true;
        nativeAdLoader.showNativeAd(container, new NativeAdLoader.NativeAdCallback() {
            @Override
            public void onNativeLoaded(@NonNull String channel, @Nullable String reason) {
                // Only background codes are recorded, which drives the alternation in
                // getBackgroundSplashCode.
                if (code.equals(SPLASH2_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundCode = code;
                }
                notifyListeners(code, channel, reason);
            }

            @Override
            public void onNativeShown() {
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onNativeError(int errorCode, @Nullable String message, @Nullable String reason) {
                Log.e(getTag(), "onError:[code=" + errorCode + ", message=" + message + ", message2=" + reason + "]");
                // At most one retry: a call that already has a channel, or an error with no
                // reason, finishes with 2; otherwise the reason is used as the backup channel id
                // for a second loadSplash.
                if (!TextUtils.isEmpty(channel) || TextUtils.isEmpty(reason)) {
                    finishSplash(2);
                    return;
                }
                // 主渠道失败时，用返回的备用渠道重新加载
                loadSplash(activity, container, code, reason, pass);
            }
        }, processByCache);
        // 清除splashad实例
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                // Removes itself before destroying the loader, so the loader is destroyed once
                // when the hosting activity is destroyed.
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        nativeAdLoader.destroy();
                    }
                }
            });
        }
    }

    // 定义一个方法，用于发送启动页的意图
    private static void sendSplashIntent(@NonNull Context context, @NonNull String code) {
        // 获取启动器的意图
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher intent nothing is sent and no finish callback is made.
        if (launchIntent == null) {
            return;
        }

        // 将代码添加到意图中
        launchIntent.putExtra("code", code);
        // 获取一个待处理的意图
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        // A random request code per call keeps this PendingIntent from matching an earlier one,
        // since extras such as code are ignored when PendingIntents are compared; Android 12 and
        // later require the mutability flag chosen above.
        try {
            // 发送待处理的意图
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // 打印异常堆栈
            e.printStackTrace();
        }
    }

    public static void startSplash(@NonNull Context context, @Nullable String str) {
        // The whitelist applies only to background codes; when the top activity's class is listed
        // the call returns with no listener callback.
        if (SPLASH2_CODE.equals(str) || BACKUP_SPLASH_CODE.equals(str)) {
            ComponentName baseComponentName = ActivityLauncher.getTopActivityComponent(context);
            if (baseComponentName != null) {
                String baseClassName = baseComponentName.getClassName();
                for (String item : getSplashWhiteList()) {
                    if (item.equals(baseClassName)) {
                        return;
                    }
                }
            }
        }


        AdCallback filter = getInstance().getFilter();
        if (filter != null && !filter.shouldShow(str)) {
            getInstance().finishSplash(3);
            return;
        }
        // With a running task the configured splash activity is started directly with the code
        // extra and no animation; otherwise the launch intent is sent through a PendingIntent.
        if (AppUtils2.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", str);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            sendSplashIntent(context, str);
        }
        // Zero transitions are applied only when the caller is an Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public void init(@NonNull Application application) {
        initWithConfig(application, null);
    }

    // 定义一个方法，用于显示默认的启动页
    public void showSplashDefault(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String splashCode) {
        // 显示启动页
        showSplash(activity, container, splashCode, true);
    }

    public void showSplash(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String code, boolean pass) {
        // A null channel makes this the first attempt, so it arms the timeout; pass becomes the
        // request's isOtherSplash flag.
        loadSplash(activity, container, code, null, pass);
    }

    public void initWithConfig(@NonNull Application application, @Nullable SplashConfig config) {
        // Other processes return before loadConfig, so their config stays null.
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        LoginManager.getInstance().addCallback(new LoginCallback(this, application));
    }

    private void registerBackgroundObserver(@NonNull Application application, boolean ia) {
        // The observer is added only when the flag is true and the ad service's describe() returns
        // true, and it watches AppLifecycleTracker's lifecycle.
        if (ia && ServiceLocator.getAdService().describe()) {
            AppLifecycleTracker.getInstance().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // A splash starts on return only when login has initialised, the background
                    // gap exceeds the configured maximum and no splash is showing.
                    if (LoginManager.getInstance().isInitSuccess() && isTimeoutExceeded() && !splashShowing) {
                        String code = getBackgroundSplashCode();
                        startSplash(application, code);
                    }
                    // Reset on every start so each gap is measured from the latest stop.
                    lastLoadTime = 0;
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    lastLoadTime = System.nanoTime();
                }
            });
        }
    }

    public void registerObserver(@NonNull Application application, boolean z) {
        registerBackgroundObserver(application, z);
    }

    /**
     * Null and already registered listeners are ignored, so a listener is never notified twice per
     * event.
     */
    public void addListener(@Nullable SplashAdListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(@Nullable SplashAdListener listener) {
        listeners.remove(listener);
    }

    public AdCallback getFilter() {
        return filter;
    }
    public void setFilter(@NonNull AdCallback callback) {
        this.filter = callback;
    }

    public SplashConfig getConfig() {
        return config;
    }

}
