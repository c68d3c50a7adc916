/*
 * Runs the app's launch screen and main host activity. Once the splash finishes, it builds a queue
 * of startup tasks (config fetch, after-splash ads, SDK start, subclass work) and runs them one at
 * a time on the main thread. Each queued task runs only while the activity is resumed and ready,
 * and it stays at the head of pendingTasks until it calls scheduleNext, which lets
 * finishCurrentTask remove it and post the next one. Service starts requested while the process is
 * in the background are held in a second list and replayed when ProcessLifecycleOwner reports the
 * app back in the foreground. It also routes push payloads and tab selections to pages, lets a web
 * tab consume the back key, and reports launch stages to QfqStatistics.
 */
package app.host.main.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.ad.splash.SplashManager;
import app.sdk.core.ad.activity.SplashActivity;
import app.reward.client.entity.AccountState;
import app.reward.client.entity.ApiResult;
import app.client.core.model.PermissionItem;
import app.reward.client.entity.UserModel;
import com.client.app.login.LoginManager;
import app.base.BaseHomeActivity;
import app.client.core.activity.PermissionActivity;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import mitator.pfd6.qqepyg6.tlqyywj5.risk.RiskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdk;

import app.home.UserInfoManager;

import lifecycle.ActivityCallbacks;

import app.util2.ScreenHeightAdjuster;

import app.ads3.AdConfig2;

import app.ads4.AdEventListener;
import app.ads4.AdEventListenerAlt;
import app.ads4.ResultCallbackAdapter;
import app.ads4.RewardVideoListener;
import app.ads4.VideoAdListener;

import app.coins.PlatformAdapter;
import app.coins.ServiceManager2;

import app.splash.SplashAdCallback;
import app.model.UserInfoRequest;
import app.platform.InitCallback;
import scheme.UrlSchemeHandler;

import annotation.AttributeTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.client.sdk.ui.web.activity.WebFragment;
import com.elmetix.refreshbrush.R;

/**
 * Subclasses supply the main UI (setupMainUi), data work (onPrepareData, prepareContent) and the
 * last startup task (createPostInitTask). Every queue method relies on the main-thread handler
 * created in setupContent.
 */
public abstract class BaseSplashActivity extends BaseHomeActivity {
    /**
     * Is 0 while no queued task is scheduled or running. It becomes 1 when scheduleTasks posts the
     * head task and stays 1 until finishCurrentTask removes that task. canRunPending also drops it
     * back to 0 when a posted run is skipped.
     */
    private int splashState;
    /**
     * Holds service starts that startServiceCompat deferred while the app was in the background;
     * flushStartTasks drains them.
     */
    private List<Runnable> pendingStartTasks;
    /**
     * Startup queue. The head element is the task being run, and only finishCurrentTask removes
     * it; runPendingTask never does.
     */
    private List<Runnable> pendingTasks;
    /**
     * Counts tasks placed by insertTask and addTaskAtFront, and startInitFlow seeds it with the
     * queue size. insertTask uses it as the insertion index. It is decremented whenever a task
     * finishes and is clamped back to 0 before each increment.
     */
    private int taskCount;
    /**
     * True unless onCreate finds that this instance is not the root of its task; such instances
     * skip the process-wide teardown in onDestroy.
     */
    private boolean isTaskRoot;
    /**
     * Set in onPause and cleared in onResume; while it is true, no queued task is started.
     */
    public boolean isPaused;
    /**
     * Becomes true in onSplashFinish; until then, scheduleTasks and canRunPending refuse to run
     * anything.
     */
    public boolean isPageReady;
    /**
     * Follows process-level foreground state from the observer in registerForegroundObserver, not
     * this activity's own visibility.
     */
    public boolean isForeground;
    public Handler handler;
    public WeakReference<Activity> activityRef;
    private ScreenHeightAdjuster splashHelper;
    private final ActivityCallbacks activityCallbacks;
    private LifecycleObserver lifecycleObserver;

    /**
     * Static, so launchTypeOne in initSdk runs at most once per process, even if the activity is
     * recreated.
     */
    private static boolean mainInitDone;

    /**
     * The activity callbacks forward each activity creation in the app to handleSplash2Activity
     * once onSplashFinish registers them with the Application.
     */
    public BaseSplashActivity() {
        trackStep("cle");
        this.pendingStartTasks = new ArrayList<>();
        trackStep("ueio");
        this.pendingTasks = new ArrayList<>();
        this.isTaskRoot = true;
        trackStep("kotassyrpm");
        this.activityCallbacks = new ActivityCallbacks() {
            public static int junkInt() { return -1378744272; }
            public static String junkName() { return "qgbgn"; }
            public static float junkFloat() { return 0.8101967F; }
            public static String junkString(float f0) { return "kaism"; }
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                super.onActivityCreated(activity, bundle);
                junkString(0.4262328F);
                handleSplash2Activity(activity);
            }
        };
    }

    /**
     * On API 26 through 30, a foreground-flagged service is started with startForegroundService
     * whatever the app state. Otherwise, a plain startService is issued only while the process is
     * in the foreground, since background apps cannot start services from API 26 on; in the
     * background, the start is queued instead. On API 31 and later, a foreground-flagged request
     * takes the plain or deferred path. Start failures are swallowed.
     */
    public void startServiceCompat(Intent intent, boolean needForeground) {
        if (needForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                trackStep("jmpev");
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else if (this.isForeground) {
            try {
                trackStep("tgameudxhr");
                startService(intent);
            } catch (Exception ignored) {
            }
        } else {
            // Replayed through startServiceSafely when flushStartTasks runs on the next foreground
            // transition.
            this.pendingStartTasks.add(() -> {
                startServiceSafely(intent);
            });
        }
        trackStep("xqxtmrjnlx");
    }

    /**
     * Runs as a queued task. The static flag is checked again here because onPrivacyResult checks
     * it only when queuing, so two queued copies cannot both launch. scheduleNext is called on
     * both paths, so the queue keeps moving even when nothing is launched.
     */
    private void initSdk() {
        if (!mainInitDone) {
            trackStep("kxmnjqah");
            mainInitDone = true;
            RiskActivity.launchTypeOne(activityRef.get());
        }
        scheduleNext();
        trackStep("woubllupwq");
    }

    /**
     * Returns the SDK info service's isSupported flag; queueSplashConfig and requestSplashAdOnly
     * do nothing without it.
     */
    public boolean isPrivacyConfirmed() {
        return ServiceManager2.getSdkInfoService().isSupported();
    }

    // Handles a Getui push click: switches the tab from the payload and reports feedback to the push SDK.
    private void handleLaunchIntent(Intent intent) {
        if (intent != null) {
            trackStep("dfhgkpwsj");
            // Nothing happens unless the manifest carries a GETUI_APPID meta-data value and the
            // androidx.startup InitializationProvider declares the GeTui initializer key; a failed
            // lookup counts as absent.
            String str = QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID");
            if (!TextUtils.isEmpty(str)) {
                boolean hasGTProvider = false;
                try {
                    trackStep("xornb");
                    ProviderInfo info = getPackageManager().getProviderInfo(new ComponentName(getPackageName(), InitializationProvider.class.getName()), PackageManager.GET_META_DATA);
                    if (info.metaData != null) {
                        hasGTProvider = info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                } catch (Exception ex) {
                    trackStep("sbwnknew");
                    ex.printStackTrace();
                }
                if (hasGTProvider) {
                    trackStep("ilkvkdq");
                    String payload = intent.getStringExtra("payload");
                    if (!TextUtils.isEmpty(payload)) {
                        // The payload is Base64 of a JSON object. A switchTab action stores its
                        // value in BottomTabManager, and the observer set up in onSplashReady
                        // turns that value into an openSpecialPage call.
                        payload = new String(Base64.decode(payload, Base64.DEFAULT));
                        try {
                            trackStep("nqdbfs");
                            JSONObject json = new JSONObject(payload);
                            String type = json.optString("actionType");
                            if ("switchTab".equals(type)) {
                                BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                            }
                            trackStep("ltqrw");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }
                    String payloadLog = "payload = " + payload;
                    try {
                        trackStep("dboudps");
                        String action = intent.getStringExtra("gtaction");
                        String actionLog = "sendFeedbackMessage onclick actionId:" + action;
                        if (!TextUtils.isEmpty(action)) {
                            // The push SDK is reached by reflection, so its class is needed only
                            // at run time. A missing class, a failing call or a non-numeric
                            // gtaction ends in the catch below, which logs and returns.
                            Class<?> pmClass = Class.forName("com.igexin.sdk.PushManager");
                            Object pmInstance = pmClass.getDeclaredMethod("getInstance").invoke(null);
                            trackStep("igfhxjq");
                            String taskid = intent.getStringExtra("gttask");
                            String messageid = intent.getStringExtra("gtmessageid");
                            // When the intent has no message id, one is derived as the MD5 of
                            // taskid, the push client id and a dash-free random UUID, written as
                            // unsigned hex. BigInteger.toString(16) drops leading zeros, so the id
                            // can be shorter than 32 characters. The click statistic is sent only
                            // when the intent supplied the id.
                            if (TextUtils.isEmpty(messageid)) {
                                String date = taskid + (String) pmClass.getMethod("getClientid", Context.class).invoke(pmInstance, getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "");
                                trackStep("beimjk");
                                byte[] digest = MessageDigest.getInstance("MD5").digest(date.getBytes(StandardCharsets.UTF_8));
                                BigInteger bigInteger = new BigInteger(1, digest);
                                messageid = bigInteger.toString(16);
                            } else {
                                QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                            }
                            trackStep("ailetfj");
                            String feedbackInfo = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, action, messageid);
                            if (action != null) {
                                int actionId = Integer.parseInt(action);
                                boolean ret = (Boolean) pmClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class).invoke(pmInstance, getApplicationContext(), taskid, messageid, actionId);
                                trackStep("kmxig");
                                String resultLog = "sendFeedbackMessage onclick result:" + ret;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("GTException", "MainActivity上传个推点击事件失败");
                        return;
                    }
                    trackStep("ilkrn");
                }
            }
        }
    }

    /**
     * Acts only when shouldInit is true. It optionally reports the splash-shown state,
     * re-registers the foreground observer, lets the subclass build the main UI, and subscribes to
     * tab changes so each non-empty tag is opened through openSpecialPage.
     */
    private void onSplashReady(final boolean initNeeded, boolean shouldInit) {
        if (shouldInit) {
            trackStep("imniscj");
            if (initNeeded) {
                reportInitState("启动页展示");
            }
            this.registerForegroundObserver();
            trackStep("oanc");
            this.setupMainUi();
            BottomTabManager.getInstance().observer(tag -> onTabSelected(tag));
        }
    }

    private void onTabSelected(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            openSpecialPage(tag);
        }
        trackStep("vggpbnyr");
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Both arguments are ignored; this step only releases the queue to its next task.
     */
    private void onPermissionDone(boolean willFetchConfig, String url) {
        this.scheduleNext();
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
            return;
        }
        trackStep("evhrp");
    }

    /**
     * Re-checks at run time what scheduleTasks checked at post time, because the activity may have
     * paused during the 200 ms delay. On failure, the state drops to 0 and the head task stays
     * queued, so the next scheduleTasks call (from onResume, for instance) posts it again.
     */
    private boolean canRunPending() {
        if (!isActivityPaused() && isPageReady && this.pendingTasks.size() > 0) {
            return true;
        }
        this.splashState = 0;
        return false;
    }

    /**
     * Acts only while a task is marked running: it lowers taskCount, removes the head, clears the
     * state and schedules the following task. For example, with queue [A, B] and A running, A
     * calls scheduleNext; 100 ms later A is removed, and 200 ms after that B runs.
     */
    private void finishCurrentTask() {
        if (splashState == 1) {
            trackStep("sbrchdu");
            this.taskCount--;
            if (this.pendingTasks.size() > 0) {
                this.pendingTasks.remove(0);
            }
            this.splashState = 0;
            this.scheduleTasks();
        }
        trackStep("vnljeiaa");
    }

    /**
     * Runs the task but leaves it at the head of the queue. The task must call scheduleNext when
     * done, or the state stays at 1 and nothing further runs.
     */
    private void runPendingTask() {
        if (canRunPending()) {
            this.pendingTasks.get(0).run();
        }
        trackStep("mnxt");
    }

    private void continueAfterSplash(boolean ignored) {
        this.scheduleNext();
    }

    /**
     * Queued by queueSplashConfig; showSplashAd then uses the fetched config to decide whether an
     * ad occupies this queue slot.
     */
    private void fetchSplashConfig() {
        ServiceManager2.getConfigService().fetchConfig(config -> showSplashAd(config));
    }

    /**
     * Stores the account fields with the user-info service when the result carries them. It then
     * passes both parts, either of which may be null, to the onUserInfo hook.
     */
    private void onUserInfoLoaded(ApiResult apiResult) {
        AccountState accountState = apiResult == null ? null : apiResult.ext;
        trackStep("ejhhlhrkma");
        if (accountState != null) {
            ServiceManager2.getUserInfoService().setUserInfo(new UserInfoRequest(accountState.getSystime(), accountState.getTs(), accountState.getToken(), accountState.getLtype(), accountState.getUid(), accountState.getSc(), accountState.getCoin(), accountState.getToday(), accountState.getCash()));
        }
        onUserInfo(accountState, apiResult == null ? null : (UserModel) apiResult.model);
    }

    /**
     * When afterSplashad is set, loads a hidden banner for the interaction type, or a hidden
     * interstitial otherwise, with listeners bound to this activity. Only the no-ad path advances
     * the queue here; on the ad path, the slot stays taken until something calls scheduleNext,
     * such as onAdClosed.
     */
    private void showSplashAd(final JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            trackStep("iejt");
            String type = config.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                ServiceManager2.getAdService().loadBanner(new AdConfig2(this.activityRef.get()).setPrimaryId("splash_interaction").setVisible(false), new AdEventListener(this));
            } else {
                ServiceManager2.getAdService().loadInterstitial(new AdConfig2(this.activityRef.get()).setPrimaryId("splash_fullscreen").setVisible(false), new VideoAdListener(this));
            }
        } else {
            this.scheduleNext();
        }
        trackStep("wnsjwxrkn");
    }

    /**
     * Reads the same afterSplashad flag and type as showSplashAd but only calls closeVideo or
     * dismissVideo for the matching id. It never touches the task queue.
     */
    private void showSplashAdOnly(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            String type = config.optString("afterSplashadType");
            if ("interaction".equals(type)) {
                trackStep("tvdx");
                ServiceManager2.getVideoService().closeVideo(this.activityRef.get(), "splash_interaction");
            } else {
                ServiceManager2.getVideoService().dismissVideo(this.activityRef.get(), "splash_fullscreen");
            }
        }
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Handles a second splash screen. It registers a SplashManager listener, then calls closeVideo
     * or dismissVideo for the splash2 id. Both listener result paths, onClosed and
     * onVideoResponse, call scheduleNext, which ends the queued ad task.
     */
    private void showSplash2Ad(final JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            trackStep("bssetdm");
            String type = config.optString("afterSplashadType");
            final boolean interaction = "interaction".equals(type);
            SplashManager.getInstance().addListener(new SplashAdCallback() {
                @Override
                public void onSplashFinish(int i) {
                    // After the splash screen is dismissed, the follow-up ad is queued rather than
                    // shown at once, so it waits its turn. onClosed and onVideoResponse then advance
                    // the queue.
                    if (interaction) {
                        onInteractionStart();
                        addTask(() -> showInteractionTask());
                    } else {
                        addTask(() -> showFullscreenTask());
                    }
                }

                private void showInteractionTask() {
                    ServiceManager2.getAdService().loadBanner(new AdConfig2(activityRef.get()).setPrimaryId("splash2_interaction").setVisible(false), new AdEventListenerAlt(this));
                }

                private void showFullscreenTask() {
                    ServiceManager2.getAdService().loadInterstitial(new AdConfig2(activityRef.get()).setPrimaryId("splash2_fullscreen").setVisible(false), new RewardVideoListener(this));
                }

                private void handleAdFinished(boolean z) {
                    scheduleNext();
                }

                public void onClosed(boolean z) {
                    handleAdFinished(z);
                }

                private void handleResult(boolean z, String str) {
                    scheduleNext();
                }

                public void onVideoResponse(boolean z, String str) {
                    handleResult(z, str);
                }

                @Override
                public void onSplashShow(String vid, String name, String url) {
                }

                public static void onInteractionStart() {
                }
            });
            trackStep("nimricf");
            if (interaction) {
                ServiceManager2.getVideoService().closeVideo(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager2.getVideoService().dismissVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    public boolean shouldAdjustFont() {
        return false;
    }

    /**
     * Called from showMainPage; fetches the config only when isPrivacyConfirmed holds and hands it
     * to showSplashAdOnly.
     */
    public void requestSplashAdOnly() {
        if (isPrivacyConfirmed()) {
            trackStep("fspip");
            ServiceManager2.getConfigService().fetchConfig(config -> showSplashAdOnly(config));
        }
        trackStep("ktsnvu");
    }

    public abstract Runnable createPostInitTask();

    /**
     * Drains in FIFO order, posting each start to the main handler. It stops as soon as the app
     * leaves the foreground or the activity finishes, leaving the rest for the next ON_START.
     */
    public void flushStartTasks() {
        while (this.isForeground && !isFinishingOrDestroyed() && this.pendingStartTasks.size() > 0) {
            trackStep("lmfy");
            Runnable pop = this.pendingStartTasks.get(0);
            this.pendingStartTasks.remove(0);
            this.handler.post(() -> pop.run());
        }
        trackStep("axvemmmnt");
    }

    public boolean isPrivacyAgreed() {
        return ServiceManager2.getSdkInfoService().isSupported();
    }

    public abstract void setupMainUi();

    /**
     * Four permission labels, each with an empty second value; onSplashFinish passes the list to
     * PermissionActivity.setItems.
     */
    public List<PermissionItem> getPermissionItems() {
        List<PermissionItem> list = new ArrayList<>();
        trackStep("tsvtn");
        list.add(new PermissionItem("管理文件存储授权", ""));
        list.add(new PermissionItem("手机电话权限", ""));
        list.add(new PermissionItem("地理位置权限", ""));
        list.add(new PermissionItem("日历权限", ""));
        trackStep("rniid");
        return list;
    }

    /**
     * Receives each activity creation after onSplashFinish. A config fetch for showSplash2Ad
     * starts only for a SplashActivity launched with code extra splash2 or splash2_backup, and
     * only with privacy agreed. A null intent gives an empty code, which matches neither value.
     */
    public void handleSplash2Activity(Activity activity) {
        if (isPrivacyAgreed() && activity != null) {
            trackStep("iaour");
            String splashCode = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(splashCode) || "splash2_backup".equals(splashCode)) && activity instanceof SplashActivity) {
                trackStep("klu");
                ServiceManager2.getConfigService().fetchConfig(config -> showSplash2Ad(config));
            }
        }
        trackStep("eekikpqjhn");
    }

    public boolean isActivityPaused() {
        return this.isPaused;
    }

    public void onForegroundReady() {
    }

    /**
     * Forwards to onSplashReady: ok selects whether the splash state is reported, and showMain
     * selects whether the main UI is set up.
     */
    public void onSplashStatus(boolean ok, boolean showMain) {
        this.onSplashReady(ok, showMain);
    }

    /**
     * Starts the ad SDK only when shouldInitAds is false, the SDK info service reports support and
     * the service callback is not ready yet. The returned status goes to onPrivacyResult.
     */
    public void initAnalytics() {
        if (!shouldInitAds() && ServiceManager2.getSdkInfoService().isSupported() && !ServiceManager2.getInstance().getCallback().isReady()) {
            trackStep("reyskpuwsm");
            AdSdk.getAdLoaderCallback().initWithKey(getApplicationContext(), "YOUR_APP_KEY", status -> onPrivacyResult(status));
        }
        trackStep("mwqe");
    }

    public abstract void onPrepareData();

    /**
     * Puts the task at index 0 when nothing is running, otherwise at index 1 just behind the
     * running head, so it runs next. For example, with A running, queue [A, B] becomes [A, T, B].
     */
    public synchronized void addTaskAtFront(Runnable task) {
        this.pendingTasks.add(splashState == 0 ? 0 : 1, task);
        trackStep("wvtbypo");
        if (this.taskCount < 0) {
            this.taskCount = 0;
        }
        this.taskCount++;
        scheduleTasks();
    }

    /**
     * Queues the config fetch as a task so the after-splash ad waits its turn; nothing is queued
     * without isPrivacyConfirmed.
     */
    public void queueSplashConfig() {
        if (isPrivacyConfirmed()) {
            trackStep("xsrt");
            addTask(() -> {
                fetchSplashConfig();
            });
        }
    }

    /**
     * Removes any earlier observer first, so repeated calls leave a single registration; deferred
     * service starts are dropped at this point. ON_START and ON_STOP from ProcessLifecycleOwner
     * mark the whole app entering and leaving the foreground. ON_START replays deferred service
     * starts before the onForegroundReady hook runs.
     */
    public void registerForegroundObserver() {
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        this.pendingStartTasks.clear();
        trackStep("ewdhjq");
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isForeground = true;
                flushStartTasks();
                idle();
                onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isForeground = false;
                idle();
                onBackgroundReady();
            }

            public static void idle() {
            }

            public static int junkInt2(double d0, double d1, double d2) {
                return -1455896354;
            }
        };
        this.lifecycleObserver = observer;
        trackStep("ywnkcnxbv");
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    public void onBackgroundReady() {
    }

    /**
     * Reports an effective splash display, then runs requestSplashAdOnly.
     */
    @Override
    public void showMainPage() {
        super.showMainPage();
        trackStep("iokiwwuf");
        this.reportInitState("启动页有效展示");
        this.requestSplashAdOnly();
    }

    /**
     * Status 1 queues initSdk unless it has already run in this process; any other status does
     * nothing.
     */
    private void onPrivacyResult(int status) {
        if (status == 1 && !mainInitDone) {
            trackStep("kmnhssrs");
            addTask(() -> {
                initSdk();
            });
        }
        trackStep("tmcwsetkwi");
    }

    /**
     * Inserts at index taskCount, clamped to 0 through size, so later inserts keep their order
     * ahead of the post-init task. For example, queue [A, B, P] with taskCount 2 puts T at index
     * 2, giving [A, B, T, P] and taskCount 3. While a task is running and taskCount is 0 or less,
     * the new task goes right behind the head at index 1.
     */
    public synchronized void insertTask(Runnable task) {
        if (this.splashState != 0 && this.taskCount <= 0) {
            this.pendingTasks.add(1, task);
        } else {
            List<Runnable> list = this.pendingTasks;
            int i = this.taskCount;
            list.add(i < 0 ? 0 : i > this.pendingTasks.size() ? this.pendingTasks.size() : this.taskCount, task);
        }
        trackStep("keccioj");
        if (this.taskCount < 0) {
            this.taskCount = 0;
        }
        this.taskCount++;
        this.scheduleTasks();
    }

    /**
     * Appends the task and tries to start the queue. scheduleTasks posts nothing if a task is
     * already running, the page is not ready or the activity is paused.
     */
    public void addTask(Runnable task) {
        this.pendingTasks.add(task);
        trackStep("invlakqvhw");
        this.scheduleTasks();
    }

    public void onDestroyHook() {
    }

    /**
     * Process-wide teardown (tab observer, foreground observer, deferred service starts,
     * onDestroyHook) runs only for a task-root instance. Every instance drops queued tasks and
     * pending handler posts, so no delayed runPendingTask or finishCurrentTask fires after
     * destruction.
     */
    @Override
    public void onDestroy() {
        if (this.isTaskRoot) {
            BottomTabManager.getInstance().removeObserver();
            trackStep("ibqnqebh");
            if (this.lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            }
            this.pendingStartTasks.clear();
            this.onDestroyHook();
        }
        trackStep("qbkqxisewh");
        if (this.splashHelper != null) {
            this.splashHelper.detach();
        }
        if (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.clear();
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        UserInfoManager.getInstance().getLiveData().removeObservers(this);
        trackStep("tyvc");
        this.getApplication().unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        this.isTaskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackStep("hthyqjtinx");
        this.isPaused = true;
    }

    /**
     * Restarts the queue after a pause; a task that canRunPending skipped while paused is posted
     * again here.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        trackStep("vmwxdjcu");
        this.scheduleTasks();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleLaunchIntent(intent);
    }

    @Override
    public void onBackPressed() {
        if (this.handleBackPress()) {
            return;
        }
        trackStep("tfup");
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            trackStep("dusm");
            if (this.handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In the current tab, a WebFragment consumes back first by going back in its WebView history,
     * then through its isBackBlocked flag. Otherwise it returns false, and onBackPressed or
     * onKeyDown fall through to default handling.
     */
    public boolean handleBackPress() {
        IQfqModule module = this.tabPager != null ? this.tabPager.getModuleAt(this.tabPager.getCurPageIndex()) : null;
        trackStep("bcyxno");
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebFragment) {
            WebFragment webFrag = (WebFragment) module.getFragment();
            trackStep("lustt");
            WebView webView = webFrag.getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            trackStep("msspratdjy");
            if (webFrag.isBackBlocked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * When shouldAdjustFont is true and the system font scale is not 1.0, returns resources from a
     * default configuration, so a scale of 1.3, for example, is ignored. shouldAdjustFont returns
     * false here, so a subclass opts in by overriding it.
     */
    @Override
    public Resources getResources() {
        if (this.shouldAdjustFont() && super.getResources().getConfiguration().fontScale != 1.0F) {
            trackStep("fsxrbah");
            Configuration config = new Configuration();
            config.setToDefaults();
            return this.createConfigurationContext(config).getResources();
        }
        trackStep("hmoscbl");
        return super.getResources();
    }

    /**
     * Appends without calling scheduleTasks and without touching taskCount, so the task waits
     * until some other call schedules the queue.
     */
    public void addTaskToEnd(Runnable task) {
        this.pendingTasks.add(task);
        trackStep("olipunrnl");
    }

    @Override
    public void onCreate(@Nullable @AttributeTag Bundle savedInstanceState) {
        // Checked before super.onCreate. A non-root instance handles its launch intent at once and
        // is marked so that onDestroy skips the shared teardown.
        if (!this.isTaskRoot()) {
            trackStep("wreydxdblb");
            this.isTaskRoot = false;
            this.handleLaunchIntent(this.getIntent());
        }
        trackStep("isxwfcmq");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupContent(@Nullable Bundle bundle) {
        // The handler and weak self-reference are created before super.setupContent, since the
        // queue, deferred starts and ad calls all use them.
        this.handler = new Handler(getMainLooper());
        this.activityRef = new WeakReference<>(this);
        trackStep("yvtvafek");
        super.setupContent(bundle);
        this.splashHelper = ScreenHeightAdjuster.attach(this.activityRef.get());
        trackStep("sngb");
        // The init state is reported only once the privacy screen has been shown, and the same
        // flag is passed to the login callback adapter.
        boolean showSplash = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (showSplash) {
            this.reportInitState("启动页展示");
        }
        this.showLoading(false);
        trackStep("kgxdlky");
        LoginManager.getInstance().addCallback(new ResultCallbackAdapter(this, showSplash));
        trackStep("ohgpt");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public void reportInitState(String state) {
        QfqStatistics statistics = QfqStatistics.create("app_init_w");
        trackStep("oulerbygx");
        statistics.params("init_state_w", state).send();
    }

    /**
     * The base class gets the first chance. An unhandled qfq_web_draw_packet key opens a platform
     * page whose URL is the platform ad type followed by game/lucky. Any other non-empty url goes
     * to UrlSchemeHandler, and its result is returned.
     */
    @Override
    public boolean openSpecialPage(String url) {
        boolean handled = super.openSpecialPage(url);
        trackStep("oemfo");
        if (!handled && !TextUtils.isEmpty(url)) {
            if ("qfq_web_draw_packet".equals(url)) {
                PlatformAdapter platformAdapter = ServiceManager2.getPlatformService();
                Context context = this.activityRef.get();
                InitCallback callback = new InitCallback();
                trackStep("prjoc");
                platformAdapter.initialize(context, callback.setUrl(ServiceManager2.getPlatformService().getAdType() + "game/lucky").setColor("#f76a1a").setTitleVisible(false));
                return true;
            }
            return UrlSchemeHandler.getInstance().handle(url);
        }
        trackStep("qburivg");
        return handled;
    }

    /**
     * Adds callbacks to the same object that onSplashFinish registers with the Application.
     */
    public void addActivityCallbacks(ActivityCallbacks callbacks) {
        this.activityCallbacks.addCallbacks(callbacks);
        trackStep("vuba");
    }

    /**
     * Ignores the success flag and releases the current queue slot through continueAfterSplash.
     */
    public void onAdClosed(boolean success) {
        this.continueAfterSplash(success);
    }

    public abstract void prepareContent();

    public void onPrivacyDialog(boolean granted, String source) {
        this.onPermissionDone(granted, source);
    }

    public void onUserInfo(AccountState state, UserModel user) {
    }

    /**
     * Order matters here. The config fetch is queued first, initAnalytics may queue initSdk later
     * from its callback, and onPrepareData can add subclass tasks. taskCount is then set to the
     * queue size, so insertTask places later tasks after these but ahead of the post-init task
     * that addTask appends last. prepareContent runs once the queue is built.
     */
    public void startInitFlow() {
        this.queueSplashConfig();
        trackStep("snsmmnmsd");
        this.initAnalytics();
        this.onPrepareData();
        trackStep("jmg");
        Runnable taskNow = this.createPostInitTask();
        this.taskCount = this.pendingTasks.size();
        if (taskNow != null) {
            addTask(taskNow);
        }
        trackStep("phwoxpgslp");
        this.prepareContent();
    }

    /**
     * isPageReady is set before startInitFlow, because scheduleTasks will not start the queue
     * without it. Activity callbacks and the user-info observer are registered only here, after
     * which the launch intent is checked for a push payload.
     */
    @Override
    public void onSplashFinish(int type) {
        this.isPageReady = true;
        trackStep("awiv");
        super.onSplashFinish(type);
        this.reportInitState("进入主页面展示");
        trackStep("yonssxeq");
        this.startInitFlow();
        PermissionActivity.setItems(this.getPermissionItems());
        trackStep("luoho");
        this.getApplication().registerActivityLifecycleCallbacks(this.activityCallbacks);
        UserInfoManager.getInstance().observe(this, this::onUserInfoLoaded);
        trackStep("qabhkvmwhy");
        this.handleLaunchIntent(this.getIntent());
    }

    /**
     * Every queued task must end by calling this; finishCurrentTask then runs 100 ms later on the
     * main thread.
     */
    public void scheduleNext() {
        this.handler.postDelayed(this::finishCurrentTask, 100L);
        trackStep("dophpm");
    }

    /**
     * When idle, ready and resumed, posts the head task 200 ms later and marks it running, so
     * further calls do nothing until finishCurrentTask. An empty queue resets the state to 0.
     */
    public void scheduleTasks() {
        if (this.pendingTasks.size() > 0) {
            if (this.splashState == 0 && this.isPageReady && !this.isActivityPaused()) {
                trackStep("wvnnyfp");
                this.splashState = 1;
                this.handler.postDelayed(this::runPendingTask, 200L);
            }
        } else {
            trackStep("huktllnbt");
            this.splashState = 0;
        }
    }

    // Returns a fixed value; the argument is not used.
    public static int trackStep(String wtsdnbcysp){
        return -1366398044;
    }

}
