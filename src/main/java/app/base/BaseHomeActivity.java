/*
 * Hosts the app's home screen behind a splash flow. On creation the content container is hidden,
 * the activity registers as a splash listener and launches a splash; the splash show or finish
 * callback builds a fresh PagerLayout and reveals the container. Resume and pause keep a
 * one-minute foreground timer whose expiry starts a login-for-result flow, and the matching result
 * drives a reward popup, a reward video and a newcomer-reward request. When enabled, a list of
 * not-installed apps is fetched and polled on the main handler, and window attributes can be
 * forced to carry FLAG_SECURE. Subclasses supply the layout and override the boolean hooks that
 * switch these features.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.client.core.ui.CheckinActivity;
import app.client.core.ui.VideoRewardActivity;
import app.ads.launcher.AdLauncher;
import app.reward.client.entity.ApiResult;
import app.reward.client.entity.CheckinInfo;
import app.reward.client.entity.awaken.AwakenInfo;
import app.reward.client.entity.awaken.DownloadRecord;
import sdk.common.core.http.HttpRequest;
import com.app.sdk.dialog.RewardPopupActivity;
import app.sdk.ad.splash.SplashManager;
import app.sdk.core.ad.activity.SplashActivity;
import com.example.app.model.AppConfig;
import com.client.app.login.LoginManager;
import app.sdk.core.widget.PagerLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdk;

import compat.ReceiverCompat;

import ad.reward.AdConfig2;
import adreward.RewardAdListener;
import adreward.RewardCloseHelper;
import ad.reward.RewardDialogConfig;

import app.home.ApiUrls;
import user.UserManager;

import page.PageConfig;

import callback.TrackingCallback;

import util.AppStateUtil;
import util.FeedAdLoader;
import app.util2.PackageHelper;
import app.util2.PageNavigator;
import app.util2.ScreenStatusHelper;
import app.util2.ToastUtil;

import callback.SplashAdListener;

import analytics.sensors.AdFacade;
import analytics.sensors.AdService;
import analytics.sensors.ServiceLocator;

import state.AppEventState;

import update.UpdateChecker;

import download.DownloadTask;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutId and may override the boolean hooks, which default to fixed
 * values here, to turn features on or off.
 */
public abstract class BaseHomeActivity extends FragmentActivity implements SplashAdListener {

    private static final String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * Passed to loginForResult when the refresh timer fires; onActivityResult only acts on results
     * carrying this code.
     */
    public static final int REQUEST_CODE_REWARD = 70;

    /**
     * Wall-clock millis of the last back press that showed the exit toast; a second press within
     * 1000 ms of it moves the task to the back.
     */
    private long lastBackPressTime;
    /**
     * Gates rescheduling of the refresh timer in onResume; changed only through setFetchEnabled,
     * which also starts or cancels the timer.
     */
    private boolean fetchEnabled = true;//是否能刷新
    /**
     * Main-looper handler that runs the refresh timer, the install-polling task, and the delayed
     * tracking and reward calls, so all of them run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until showMainPage runs; each showMainPage call replaces it with a new instance.
     */
    public PagerLayout tabPager;

    /**
     * The first child of the content frame when that child is a ViewGroup, otherwise the content
     * frame itself.
     */
    private ViewGroup contentContainer;

    /**
     * Created once and reused so removeCallbacks in cancelScheduledRefresh matches the runnable
     * that was posted.
     */
    private Runnable refreshTask;//刷新页面
    /**
     * Zero means no refresh has happened yet (or requestNewcomerReward reset it), which makes
     * scheduleRefresh fire with no delay; otherwise the time of the last refresh.
     */
    public long resumeTimestamp; // 当前时间
    /**
     * Foreground millis since the last refresh, added up in onPause and subtracted from the
     * one-minute delay.
     */
    private long foregroundElapsed; // 刷新累计时间
    /**
     * Set on every onResume so onPause counts only the time from whichever is later, this resume
     * or the last refresh.
     */
    private long foregroundSince; // 本次进入前台的时间
    /**
     * Set once by markHomeShown; onResume only restarts the timer and syncs user state after it is
     * true.
     */
    public boolean homeShown; // 是否展示首页

    /**
     * 是否能拿到分页信息
     */
    private boolean tabsReady;
    /**
     * 启动页关闭时是否已展示主页
     */
    private boolean pendingShow;

    /**
     * Cleared on the first onResume, so the splash is only relaunched on later resumes.
     */
    public boolean firstResume = true;
    private FinishBroadcast exitReceiver;//退出广播
    /**
     * One instance for the activity's lifetime, so the addCallback in setupPager and the
     * removeCallback in onDestroy refer to the same object.
     */
    private final TrackingCallback trackingCallback = new TrackingCallback(this);

    /**
     * Counts tab clicks toward the server-supplied interval and is reset to zero each time the
     * limit hook fires.
     */
    private int tabClickCount = 0;//tab点击次数

    /**
     * 标记窗口flag，当前是否允许改变窗口flag属性
     */
    private boolean allowWindowFlag = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        logStep(-1786990684, 0.4467128F, 0.43964225F, true);
        super.onCreate(savedInstanceState);
        // An instance that is not the root of its task finishes at once without building content
        // or registering the receiver and splash listener.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        //初始化页面
        setupContent(savedInstanceState);
        logStep(-2022279882, 0.8155731F, 0.91655225F, true);
    }

    /**
     * Order matters: the layout is set before the container is looked up, the splash is launched,
     * and then the container is hidden until a splash callback calls showMainPage.
     */
    public void setupContent(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        logStep(1549176290, 0.7253618F, 0.60827357F, false);
        // This is the activity's content frame; its first child is the root view inflated from
        // getLayoutId.
        ViewGroup actionBar = (ViewGroup) findViewById(android.R.id.content);
        if (actionBar.getChildCount() > 0) {
            View braveContainer = actionBar.getChildAt(0);
            logStep(-2072198526, 0.48314953F, 0.4084819F, true);
            if (braveContainer instanceof ViewGroup) {
                contentContainer = (ViewGroup) braveContainer;
            }
        }
        logStep(2040746636, 0.19641715F, 0.87819237F, false);
        // Falls back to the content frame when the inflated root is missing or is not a ViewGroup.
        if (contentContainer == null) {
            contentContainer = actionBar;
        }
        //注册用于启动广告的 Callbacks
        registerModuleCallbacks();
        logStep(1554282242, 0.38205194F, 0.8797826F, false);
        // Hidden so the home layout is not seen until showMainPage makes it visible.
        contentContainer.setVisibility(View.INVISIBLE);
        //注册退出广播接收器
        registerExitReceiver();
    }

    /**
     * 获取布局资源id
     */
    public abstract int getLayoutId();

    /**
     * 加载中时首页内容保持隐藏；结束加载不改变可见性，由开屏回调展示首页
     */
    public void showLoading(boolean loading) {
        // Only hides; passing false leaves visibility as is, because showMainPage is what reveals
        // the page.
        if (loading && contentContainer != null) {
            contentContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 注册模块回调，子类可重写
     */
    public void registerModuleCallbacks() {
        logStep(-606243647, 0.4903127F, 0.10657233F, false);
        // The listener is added before the launch so that callbacks raised by the launch reach
        // this activity.
        SplashManager.getInstance().addListener(this);
        SplashManager.launchSplash(this);
    }

    @Override
    public void onSplashFinish(int adType) {
        // onSplashShow sets pendingShow and has already shown the main page, so skipping here
        // avoids building the pager a second time when this callback comes after the close. The
        // flag is cleared so a later splash round shows the page again.
        if (!pendingShow) {
            logStep(-1081412232, 0.6146184F, 0.28900915F, false);
            showMainPage();
        }
        pendingShow = false;
        //是否初始化完毕
        tabsReady = true;
        logStep(1684583822, 0.12758762F, 0.93188643F, true);
        // tabsReady is set just above because markHomeShown does nothing without it; if the pager
        // has no pages yet, applyVisibilityState can mark the home as shown later.
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                markHomeShown();
            }
            logStep(-606932516, 0.9701143F, 0.4055037F, false);
            tabPager.setOnTabSelectedListener(index -> onTabSelected(index));
        }
        logStep(1464797935, 0.30029345F, 0.0012456179F, true);
        if (shouldCheckNoInstall()) {
            fetchNoInstallList();
        }
        // The share-code binding runs 200 ms later on the main handler, after the splash finishing
        // work above has been queued.
        mainHandler.postDelayed(this::initTrackingContext, 200);
        logStep(935329414, 0.8793646F, 0.22572047F, false);
        if (shouldInitAds()) {
            AdSdk.getAdLoaderCallback().initAdLoader(getApplicationContext(), "YOUR_AD_APP_KEY");
        }
        if (shouldLockWindowFlags()) {
            // The status check reports back through setAllowWindowFlag, which decides whether
            // onWindowAttributesChanged forces FLAG_SECURE.
            ScreenStatusHelper.checkScreenStatus(getWindow().getAttributes(), enabled -> setAllowWindowFlag(enabled));
        }
        logStep(-506372072, 0.81600606F, 0.40093875F, true);
    }

    @Override
    public void onSplashShow(String adType, String code, String srcType) {
        logStep(686790473, 0.068410456F, 0.72239655F, true);
        // Set before showMainPage so a later onSplashFinish in the same round skips building the
        // pager again.
        pendingShow = true;
        //如果广告类型是启动页广告，上报会员标记
        if ("splash".equals(AppEventState.getCurrentType())) {
            reportMemberFlag(code, srcType);
        }
        logStep(1898792005, 0.942035F, 0.046496034F, false);
        showMainPage();
    }

    /**
     * 上报会员标记
     *
     * @param code
     * @param srcType
     */
    public void reportMemberFlag(String code, String srcType) {
        // A missing code means nothing is sent; with needsLogin returning false by default, no
        // request is made unless a subclass enables it.
        if (TextUtils.isEmpty(code))
            return;
        if (needsLogin()) {
            logStep(383745787, 0.019663393F, 0.008824289F, false);
            // The value joins the two parts with a pipe and maps nulls to empty, e.g. code "a1"
            // and srcType null give "a1|"; the handler has no overrides, so the response is not
            // read here.
            HttpRequest.get(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(code) ? "" : code, TextUtils.isEmpty(srcType) ? "" : srcType))
                    .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    });
            logStep(997588216, 0.5865159F, 0.7715979F, true);
        }
    }

    /**
     * 每分钟刷新一次，扣除已累计的前台时间
     */
    private void scheduleRefresh() {
        // Cancelling first keeps at most one refresh runnable pending on the handler.
        cancelScheduledRefresh();
        logStep(-1226429362, 0.187105F, 0.80290776F, true);
        if (refreshTask == null) {
            refreshTask = () -> onRefreshTimer();
        }
        logStep(1702416351, 0.056905985F, 0.523314F, false);
        // Example: after a refresh at T with 20 000 ms spent in the foreground before a pause, the
        // next resume posts with 60 000 - 20 000 = 40 000 ms; if elapsed time exceeds a minute the
        // delay becomes 0.
        long delay = resumeTimestamp != 0 ? 1000 * 60 - foregroundElapsed : 0;
        mainHandler.postDelayed(refreshTask, delay > 0 ? delay : 0);
        logStep(1337823703, 0.5749626F, 0.72109276F, true);
    }

    //刷新时间到
    private void onRefreshTimer() {
        // The result of this login flow comes back through onActivityResult with
        // REQUEST_CODE_REWARD.
        UserManager.getInstance().loginForResult(this, REQUEST_CODE_REWARD);
        logStep(691030221, 0.2658357F, 0.70585763F, false);
        // Resetting the counter and stamping now makes the reschedule below wait a full 60 000 ms.
        foregroundElapsed = 0L;//刷新累计时间
        resumeTimestamp = System.currentTimeMillis();//当前时间
        scheduleRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        foregroundSince = System.currentTimeMillis();
        logStep(-1788737190, 0.6796015F, 0.03815639F, true);
        //处理广告页
        if (!firstResume && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !SplashActivity.running) {
            registerModuleCallbacks();
        }
        logStep(132451106, 0.7742676F, 0.29919142F, false);
        firstResume = false;
        // Nothing below runs until markHomeShown has fired once.
        if (homeShown) {
            //刷新定时器
            if (fetchEnabled) {
                scheduleRefresh();
            }
            logStep(-1468295246, 0.020427227F, 0.9534868F, false);
            if (shouldPrefetchMember()) {
                UserManager.getInstance().refreshUserStatus();
            }
            //签到信息同步
            if (shouldShowNewcomerDialog()) {
                UserManager.getInstance().refreshCheckinStatus();
            }
        }
        logStep(-231167510, 0.05688846F, 0.8266911F, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(-534386784, 0.015444279F, 0.27240622F, true);
        //取消定时器
        cancelScheduledRefresh();
        //刷新累计时间
        if (resumeTimestamp != 0) {
            // Example: last refresh at 10:00:00, resume at 10:00:30, pause at 10:00:50 adds 20 000
            // ms; taking the max avoids counting time from before the last refresh or before this
            // resume.
            foregroundElapsed += System.currentTimeMillis() - Math.max(resumeTimestamp, foregroundSince);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        logStep(-1721385382, 0.55649006F, 0.28025967F, false);
        // 不允许改变窗口flag时，强制带上 FLAG_SECURE
        if (shouldLockWindowFlags() && !allowWindowFlag) {
            int flags = params.flags;
            if ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags = flags | WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    @Override
    public void onDestroy() {
        logStep(2042348268, 0.80090487F, 0.863546F, false);
        // Unregisters the exit receiver, drops the splash listener and tracking callback, and
        // removes any pending install-poll task before the superclass teardown.
        unregisterExitReceiver();
        // A splash that finishes later must not call back into this destroyed activity.
        SplashManager.getInstance().removeListener(this);
        LoginManager.getInstance().removeCallback(trackingCallback);
        if (fetchTask != null && mainHandler != null) {
            mainHandler.removeCallbacks(fetchTask);
        }
        super.onDestroy();
        logStep(1928629192, 0.6255773F, 0.19742227F, true);
    }

    /**
     * Each call builds a new pager, reveals the container, then runs the privacy prompt (when
     * shouldRequestAuth allows) and a non-forced update check.
     */
    public void showMainPage() {
        setupPager();
        logStep(-1723432617, 0.9030459F, 0.21036667F, false);
        contentContainer.setVisibility(View.VISIBLE);
        // Posted through the container so the window background is cleared on a later main-thread
        // pass, after the content has been made visible.
        contentContainer.post(() -> clearWindowBackground());
        logStep(1332368862, 0.7660891F, 0.7248044F, false);
        if (shouldRequestAuth()) {
            UserManager.getInstance().showPrivacy(this);
        }
        UpdateChecker.getInstance().checkUpdate(this, false);
    }

    /**
     * 去除窗口背景
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        logStep(1811086543, 0.5738307F, 0.9097916F, false);
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the content view shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void setupPager() {
        // A new pager every call; any PagerLayout already in the container is removed before it is
        // added.
        tabPager = new PagerLayout(this);
        logStep(-1332673946, 0.0748198F, 0.34770858F, false);
        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int index = 0; index < childCount; index++) {
                logStep(-2140676565, 0.26949364F, 0.03650415F, true);
                if (contentContainer.getChildAt(index) instanceof PagerLayout) {
                    contentContainer.removeViewAt(index);
                }
            }
        }
        logStep(1324687658, 0.53179204F, 0.9848526F, false);
        // -1 is MATCH_PARENT for both width and height, so the pager fills the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        tabPager.setLayoutParams(layoutParams);
        contentContainer.addView(tabPager);

        // The same TrackingCallback on every call, so the login manager queues it once.
        LoginManager.getInstance().addCallback(trackingCallback);
    }

    /**
     * 调用接口，获得未安装的应用
     */
    public void fetchNoInstallList() {
        // Requests the list of not-installed apps; a usable response stores the entries still not
        // installed and starts a poll that handles one of them per tick, spaced by the server's
        // awaken interval.
        if (!isDestroyed() && !isFinishing()) {

            logStep(128206646, 0.14246511F, 0.9742656F, true);
            // The listener's helpers call fetchNoInstallList again, so the fetch and poll chain
            // keeps itself alive until the activity is finishing or destroyed.
            ServiceLocator.getAdService().post(null, "GetThreeDayNoInstallList", null, new AdService.ResponseListener() {

                private void reloadList() {
                    fetchNoInstallList();
                }

                private void reloadListOnFailure() {
                    fetchNoInstallList();
                }

                private void onInstallResult(int resultCode) {
                    // A result of -1 re-runs the poll right away; removing before posting keeps
                    // only one copy of the task queued.
                    if (resultCode == -1) {
                        computeSeed(-3733306632353840387L, -224918287999924150L, "vjmlnfixka", "qpm");
                        getMainHandler(BaseHomeActivity.this).removeCallbacks(getFetchTask(BaseHomeActivity.this));
                        getMainHandler(BaseHomeActivity.this).post(getFetchTask(BaseHomeActivity.this));
                    }
                }

                /**
                 * 轮询安装
                 */
                private void pollInstallList(int interval) {
                    if (!BaseHomeActivity.this.isDestroyed() && !BaseHomeActivity.this.isFinishing()) {
                        if (AppStateUtil.isAppForeground(BaseHomeActivity.this.getApplicationContext())) {//应用在前台
                            try {
                                computeCode(0.6399769F, 0.7276918F, "nmydnejexb", "sljueat");
                                boolean pending = false;
                                Iterator<DownloadRecord> iterator = getNoInstallList(BaseHomeActivity.this).iterator();
                                while (iterator.hasNext() && !pending) {
                                    DownloadRecord model = iterator.next();
                                    computeCode(0.11167067F, 0.8918466F, "hjicbvisto", "dlg");
                                    if (!PackageHelper.isAppInstalled(BaseHomeActivity.this.getApplicationContext(), model.Package)) {
                                        pending = true;
                                        DownloadTask task = new DownloadTask();
                                        task.name = model.Name;
                                        task.fileAddress = model.File_Address;
                                        getLabel();
                                        task.packageName = model.Package;
                                        AdFacade.loadAd(BaseHomeActivity.this, task, resultCode -> onInstallResult(resultCode));
                                    }
                                    getLabel();
                                    iterator.remove();
                                }
                                // While entries remain the same poll task is reposted; once the
                                // list is drained a fresh list is fetched after the interval
                                // instead.
                                if (pending || !getNoInstallList(BaseHomeActivity.this).isEmpty()) {
                                    mainHandler.postDelayed(getFetchTask(BaseHomeActivity.this), interval);
                                } else {
                                    mainHandler.postDelayed(() -> reloadList(), interval);
                                }
                            } catch (Exception e) {
                                computeCode(0.6639106F, 0.7415512F, "tyfahui", "qloddw");
                            }
                        } else {//在后台
                            // In the background nothing is checked; the poll is simply retried
                            // after the interval.
                            mainHandler.postDelayed(getFetchTask(BaseHomeActivity.this), interval);
                        }
                    }
                    computeFloat(0.92864037F, 0.04346133774567207);
                }

                @Override
                public void onResponse(JSONObject responseJson) {
                    try {
                        String json = null;
                        if (responseJson != null) {
                            json = responseJson.toString();
                        }
                        computeCode(0.17515689F, 0.35342544F, "hxhoxsbcsc", "wfm");
                        // A null response gives a null JSON string to the parser; anything thrown
                        // while parsing or filtering ends this handler with nothing scheduled.
                        ApiResult<AwakenInfo> dataModel = (ApiResult<AwakenInfo>) QfqStringUtil.fromJson(json, new TypeToken<ApiResult<AwakenInfo>>() {
                        }.getType());
                        if (dataModel != null && dataModel.status == 0 && dataModel.model != null) {
                            int interval;
                            List<DownloadRecord> list = dataModel.model.list;
                            // An awakenSeconds of 0 becomes 180, so the interval is 180 000 ms; a
                            // server value of 5 gives 5 000 ms.
                            if (dataModel.model.awakenSeconds == 0) {
                                dataModel.model.awakenSeconds = 3 * 60;
                            }
                            interval = dataModel.model.awakenSeconds * 1000;

                            if (list != null && !list.isEmpty()) {
                                // Iterating from the end lets remove(index) drop installed apps
                                // without shifting entries not yet checked.
                                for (int index = list.size() - 1; index >= 0; index--) {
                                    computeSeed(1300975242205624411L, -2291259963844219814L, "gsloxxxk", "bjtxudd");
                                    if (PackageHelper.isAppInstalled(BaseHomeActivity.this.getApplicationContext(), list.get(index).Package)) {
                                        list.remove(index);
                                    }
                                }
                                computeCode(0.77856505F, 0.8520996F, "aclavsqphy", "nnbnmenyh");
                                if (list.size() > 0) {
                                    if (getNoInstallList(BaseHomeActivity.this) == null) {
                                        setNoInstallList(BaseHomeActivity.this, new ArrayList<>());
                                    }
                                    // Clearing and refilling keeps the same list object that the
                                    // poll task reads.
                                    getNoInstallList(BaseHomeActivity.this).clear();
                                    getNoInstallList(BaseHomeActivity.this).addAll(list);
                                    computeSeed(-2008739577379812682L, -4519204463981042422L, "mfb", "vtfknplste");
                                    // The poll task is created only once, so it keeps the interval
                                    // from the first response that created it; later responses
                                    // only replace the list contents.
                                    if (getFetchTask(BaseHomeActivity.this) == null) {
                                        setFetchTask(BaseHomeActivity.this, () -> pollInstallList(interval));
                                    }
                                    computeDouble();
                                    mainHandler.postDelayed(getFetchTask(BaseHomeActivity.this), interval);
                                }
                            }
                            // With nothing stored, the list is fetched again after the interval.
                            if (getNoInstallList(BaseHomeActivity.this) == null || getNoInstallList(BaseHomeActivity.this).isEmpty()) {
                                computeSeed(7993472304956519291L, -6499177918162697080L, "xwalwixnel", "iocmrd");
                                mainHandler.postDelayed(() -> reloadListOnFailure(), interval);
                            }
                        }
                    } catch (Exception e) {

                    }
                    computeDouble();
                }

                // These static helpers ignore their arguments and return fixed values, so the
                // calls to them do not change the results above.
                public static long computeSeed(long l, long l1, String s, String s1) {
                    return -4672515255908411607L;
                }

                public static String getLabel() {
                    return "bgprutjwwc";
                }

                public static int computeCode(float f, float f1, String s, String s1) {
                    return 266711060;
                }

                public static float computeFloat(float f, double d) {
                    return 0.99520427F;
                }

                public static double computeDouble() {
                    return 0.450485628001301;
                }

                @Override
                public void onErrorResponse(String message) {

                }
            });

            logStep(-386329263, 0.3962285F, 0.35604453F, true);
        }
    }

    /**
     * Static accessors over the activity's fields, used by the response listener to read and
     * replace the stored list and poll task.
     */
    public static List setNoInstallList(BaseHomeActivity activity, List list) {
        return activity.noInstallList = list;
    }

    /**
     * Entries from the last response whose apps were not installed; null until a response first
     * returns such an entry, and drained by the poll task.
     */
    private List<DownloadRecord> noInstallList;

    /**
     * The install-poll runnable, created on the first non-empty response and removed from the
     * handler in onDestroy.
     */
    private Runnable fetchTask;

    public static Handler getMainHandler(BaseHomeActivity activity) {
        return activity.mainHandler;
    }

    public static Runnable getFetchTask(BaseHomeActivity activity) {
        return activity.fetchTask;
    }

    public static Runnable setFetchTask(BaseHomeActivity activity, Runnable fetchTask) {
        return activity.fetchTask = fetchTask;
    }

    public static List getNoInstallList(BaseHomeActivity activity) {
        return activity.noInstallList;
    }

    private void initTrackingContext() {
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * 请求获取T&C
     */
    public boolean shouldRequestAuth() {
        return true;
    }

    private void unregisterExitReceiver() {
        logStep(1628535809, 0.82403356F, 0.7914853F, false);
        // Null when onCreate finished early for a non-root instance, since the receiver is then
        // never registered.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    private void registerExitReceiver() {
        logStep(1695623864, 0.7466896F, 0.46199405F, true);
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_APP_ACTION);
        exitReceiver = new FinishBroadcast(this);
        // The receiver finishes this activity when the exit action is broadcast.
        ReceiverCompat.registerReceiver(this, exitReceiver, filter, false);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms shows the toast, a press at 800 ms moves the task back without
        // finishing, and a press at 1500 ms would show the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.showShortToast(this, "再按一次退出");
            logStep(-58085901, 0.97915375F, 0.26710653F, false);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
        logStep(1979222398, 0.554569F, 0.6254011F, true);
    }

    /**
     * tab选中了
     *
     * @param index
     */
    private void onTabSelected(int index) {
        // Forwards to the overridable onTabClick.
        onTabClick(index);
    }

    /**
     * 是否在恢复时同步签到信息
     */
    public boolean shouldShowNewcomerDialog() {
        // Off by default, so onResume does not refresh check-in status unless a subclass returns
        // true.
        return false;
    }

    /**
     * 是否需要预拉取会员信息
     */
    public boolean shouldPrefetchMember() {
        // On by default, so every resume after the home is shown refreshes the user status.
        return true;
    }

    /**
     * 开启定时刷新
     */
    public void enableRefresh() {
        // Also reschedules the timer at once, even before the home has been shown.
        setFetchEnabled(true);
    }

    /**
     * 不允许改变窗口flag时，是否强制带上 FLAG_SECURE
     */
    public boolean shouldLockWindowFlags() {
        // When true, the screen-status check runs after the splash and window attributes may be
        // forced to FLAG_SECURE.
        return true;
    }

    /**
     * 当前是否允许改变窗口flag属性
     *
     * @param allowWindowFlag
     */
    private void setAllowWindowFlag(boolean allowWindowFlag) {
        this.allowWindowFlag = allowWindowFlag;
    }

    public void setFetchEnabled(boolean fetchEnabled) {
        this.fetchEnabled = fetchEnabled;
        logStep(-1959270476, 0.48310435F, 0.4780783F, false);
        // True starts the timer right away with the remaining delay; false cancels it without
        // clearing foregroundElapsed.
        if (fetchEnabled) {
            scheduleRefresh();
        } else {
            cancelScheduledRefresh();
        }
    }

    /**
     * 取消定时器
     */
    private void cancelScheduledRefresh() {
        // Nothing to remove before the runnable has first been created by scheduleRefresh.
        if (refreshTask != null) {
            logStep(2101276010, 0.88192624F, 0.5024863F, true);
            mainHandler.removeCallbacks(refreshTask);
        }
    }

    /**
     * 请求新人奖励
     */
    public void requestNewcomerReward(float count, String unit) {
        HttpRequest request = HttpRequest.newGet();
        logStep(-1630607278, 0.53331816F, 0.71878237F, true);
        request.setBaseUrl(ApiUrls.getV2Url())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        logProgress("ermujjp", 0.2568726F, 0.9160379669244426, 0.6572782F);
                        // Runs for success and failure alike.
                        resumeTimestamp = 0;
                    }

                    @Override
                    public void onSuccess(JSONObject dataJson) {
                        super.onSuccess(dataJson);
                        logProgress("svptck", 0.8975161F, 0.5366693009280025, 0.60973006F);
                        int coin = 0;
                        try {
                            // A missing or non-integer coin field leaves coin at 0 for the
                            // statistics event.
                            coin = dataJson.getInt("coin");
                            recordFlag(true, 355379117, false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics statistics = QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil
                                        .getBoolean(BaseHomeActivity.this, "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成");
                        logCheckpoint(-1792479551, false, 0.53266156F, "gppujsxq");
                        statistics.send();
                        RewardDialogConfig titledConfig = new RewardDialogConfig().setTitle("新人奖励").setAdCode("np_award_feed");
                        logCheckpoint(-1471325981, false, 0.86535764F, "evivxy");
                        // The count is formatted to one decimal, e.g. 3 gives "3.0" and 0.5 gives
                        // "0.5".
                        RewardDialogConfig config = titledConfig.setTime(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        computeTiming(1441398563, 0.57055986F, 1857406273145429219L, true);
                        RewardPopupActivity.startWithFrom(BaseHomeActivity.this, config, "newcomer_rewarad_success", retry -> {
                            // When the popup's callback fires, refreshLiveData is set to true; the
                            // error path below sets the same value.
                            UserManager.getInstance().refreshLiveData.setValue(true);
                            logCheckpoint(1017205242, true, 0.9267934F, "nmhy");
                        });
                        recordFlag(true, 1738909308, false);
                        // Set to false in MMKV only after the popup has been started.
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    public static long computeTiming(int i, float f, long l, boolean b) {
                        return 3935528131507026558L;
                    }

                    public static String logCheckpoint(int n, boolean b, float n2, String s) {
                        return "iqvnvfhy";
                    }

                    public static void recordFlag(boolean b, int n, boolean b2) {

                    }

                    @Override
                    public void onError2(String error) {
                        super.onError2(error);
                        UserManager.getInstance().refreshLiveData.setValue(true);
                    }

                    public static void logProgress(String s1, float v, double round, float v1) {
                    }
                });
        logStep(148719195, 0.7128461F, 0.950146F, true);
    }

    /**
     * 播放激励视频后领取新人奖励
     */
    private void showRewardDialog(float value, String unit) {
        // With the no-video flag set in the check-in info the reward is requested directly;
        // otherwise a reward ad is loaded, full-screen when the info asks for it, and a successful
        // response requests the reward.
        CheckinInfo info = (CheckinInfo) UserManager.getInstance().getCheckinInfoLiveData().getValue();
        logStep(1478284478, 0.9535741F, 0.4624086F, true);
        if (info != null && info.isNoVideo4NewCommer()) {
            requestNewcomerReward(value, unit);
        } else {
            boolean video = info != null && info.isShowFullScreenVideo();
            AdConfig2 config = new AdConfig2();
            logStep(1067942816, 0.86492777F, 0.42128783F, false);
            AdLauncher.loadRewardAd(this, config.setAdCode(video ? "np_fullscreen" : "np_reward").setFullScreen(video).setPreload(false), new RewardAdListener() {
                // Set from onVideoShow and sent as the second part of the member flag when the ad
                // closes.
                public String videoKey;

                public static int getSeed(long seedA) {
                    return 1721619120;
                }

                public static double computeScale(double sr, float sr1, String sr2) {
                    return 0.7105742412144549;
                }

                public static int getRetryLimit() {
                    return -311907281;
                }

                @Override
                public void onVideoShow(String videoId) {
                    this.videoKey = videoId;
                    // A feed ad is loaded while the video plays, using the same ad code as the
                    // reward popup's feed.
                    FeedAdLoader.loadFeed(BaseHomeActivity.this, "np_award_feed");
                    getRetryLimit();
                }

                @Override
                public void onResponse(boolean success, String videoId) {
                    if (success) {
                        requestNewcomerReward(value, unit);
                    } else {
                        getRetryLimit();
                        UserManager.getInstance().refreshLiveData.setValue(true);
                    }
                    //关闭激励广告
                    if ("npVideo".equals(AppEventState.getCurrentType())) {
                        reportMemberFlag(videoId, this.videoKey);
                    }
                    getSeed(7306858821657602795L);
                }

                @Override
                public void onVideoSkip() {
                    // A skipped video is closed through RewardCloseHelper without requesting the
                    // reward.
                    RewardCloseHelper.close(this);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(-1714929497, 0.086275995F, 0.69291735F, false);
        // Only the login result started by the refresh timer, with RESULT_OK and an intent, is
        // handled; anything else is ignored.
        if (requestCode == REQUEST_CODE_REWARD && resultCode == RESULT_OK && data != null) {
            boolean reject = data.getBooleanExtra("reject", false);
            // A rejection just refreshes the live data and starts none of the reward screens.
            if (reject) {
                UserManager.getInstance().refreshLiveData.setValue(true);
                logStep(1752442876, 0.08112693F, 0.08426607F, true);
                return;
            }
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");
            logStep(345214648, 0.42836583F, 0.41539133F, false);
            // The reward dialog is delayed by 2000 ms, after the video-reward and check-in screens
            // below have been started.
            mainHandler.postDelayed(() -> showRewardDialog(count, unit), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            logStep(1674872020, 0.06602454F, 0.09037322F, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The text shows the count to one decimal with the unit appended, e.g. count 0.5 and
            // unit "coins" give "+0.5coins".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            logStep(1679969954, 0.9694102F, 0.26104772F, true);
            CheckinActivity.launch(this);
        }
    }

    public boolean shouldInitAds() {
        return false;
    }

    /**
     * 打开指定页面
     */
    public boolean openSpecialPage(String pageId) {
        // A tab is switched to only when the id maps to a valid page other than the current one;
        // otherwise the id is tried as one of the web pages below.
        if (tabPager != null) {
            logStep(980063686, 0.81408185F, 0.8407842F, false);
            int index = tabPager.getModulePosition(pageId);
            if (index >= 0 && index < tabPager.getPageSize() && index != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(index);
                return true;
            }
        }
        logStep(-177881458, 0.634639F, 0.54742897F, false);
        PageConfig params = new PageConfig();
        if ("qfq_web_idiom".equals(pageId)) {
            logStep(-1881567925, 0.1040476F, 0.37542188F, false);
            params.setTitle("猜成语").setUrl(ApiUrls.getStaticUrl() + "game/idiom").setTitleColor("#4e01d3").setShowTitleBar(false);
        } else if ("qfq_web_scrapcard".equals(pageId)) {
            logStep(40363725, 0.7602779F, 0.5648838F, true);
            params.setTitle("刮刮卡").setUrl(ApiUrls.getStaticUrl() + "game/scratchcard").setTitleColor("#f76a1a").setShowTitleBar(false);
        } else if ("qfq_web_lucky_turntable".equals(pageId)) {
            logStep(-1856317994, 0.67610145F, 0.77241683F, true);
            params.setUrl(ApiUrls.getStaticUrl() + "game/turntable").setTitleColor("#ffffff").setShowTitleBar(false);
        }
        // Only the three known ids set a URL, so any other id returns false without opening
        // anything.
        if (!TextUtils.isEmpty(params.getUrl())) {
            PageNavigator.openResolvedPage(this, params);
            return true;
        } else {
            logStep(1472581980, 0.114724874F, 0.60253423F, false);
            return false;
        }
    }

    public boolean needsLogin() {
        return false;
    }

    public boolean shouldCheckNoInstall() {
        return false;
    }

    public void onPrivacyChanged(boolean newAuth) {
        // Relies on tabPager already existing, so it must come after showMainPage.
        applyVisibilityState(newAuth);
    }

    /**
     * 第一次到达首页
     */
    public void markHomeShown() {
        // Runs its body at most once, and only after the splash has finished; it clears the
        // first-show preference and sends the home-shown statistics event.
        if (tabsReady && !homeShown) {
            homeShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            logStep(-903331419, 0.33616F, 0.3221751F, false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
            return;
        }
        logStep(-1345648165, 0.24882215F, 0.032024562F, true);
    }

    /**
     * Holds the activity weakly so the registered receiver does not keep it alive after it is
     * gone.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        public static final String EXIT_APP_ACTION = "EXIT_APP";

        private final WeakReference<Activity> mActivityWeakReference;

        public FinishBroadcast(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
            traceEvent(1611081258, 0.8897977850136172);

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exit action finishes the activity, with the transition animation turned
            // off.
            if (intent != null && EXIT_APP_ACTION.equals(intent.getAction())) {
                traceEvent(-1819834634, 0.7666313301734284);
                Activity activity = mActivityWeakReference.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            traceEvent(-1640251275, 0.7687260465412139);

        }

        public static void traceEvent(int method, double result) {

        }
    }

    /**
     * @param visibility
     */
    private void applyVisibilityState(boolean visibility) {
        // On true it loads user info, initializes the pager and marks the home as shown; false
        // does nothing.
        if (visibility) {
            logStep(-1617572432, 0.25616592F, 0.27837396F, true);
            UserManager.getInstance().loadUserInfo(this);
            tabPager.init(this);
            markHomeShown();
        }
        logStep(795963015, 0.18630594F, 0.032738686F, false);
    }

    /**
     * 获取当前模块
     */
    public IQfqModule getCurrentModule() {
        // Returns null before the pager has been built.
        if (tabPager != null) {
            logStep(504001746, 0.8135036F, 0.4566661F, true);
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    public boolean selectPage(String pageId, String moduleType) {
        // Fails while no pager exists or it has no pages; unlike openSpecialPage it also succeeds
        // when the found page is already current.
        if (tabPager == null || tabPager.getPageSize() == 0) {
            logStep(-1418240491, 0.82339436F, 0.9425463F, true);
            return false;
        }
        int index = tabPager.findPositionByUrl(pageId);
        if (index != -1) {
            tabPager.setCurPage(index);
            return true;
        } else {
            logStep(-1031052399, 0.17482507F, 0.14113367F, false);
            return false;
        }
    }

    /**
     * 选中回调
     *
     * @param index
     */
    public void onTabClick(int index) {
        // Hides the soft keyboard on every tab change, then registers onTabClicked with
        // AppEventState only when the ad service reports ready.
        KeyboardUtils.hideSoftInput(this);
        logStep(1573909317, 0.15712148F, 0.83699554F, false);
        if (ServiceLocator.getAdService().isReady()) {
            AppEventState.addTabClickListener(tabId -> onTabClicked(tabId));
        }
        logStep(-1834722937, 0.4308213F, 0.22811747F, true);
    }

    /**
     * Empty hook called each time the tab-click count reaches the configured interval.
     */
    public void onTabClickLimit() {

    }

    /**
     * tab被点击了
     */
    private void onTabClicked(AppConfig tabId) {
        if (tabId != null) {
            logStep(1339396668, 0.7888242F, 0.58839667F, false);
            int clickInterval = tabId.getTabClickInterval();
            // A zero or negative interval turns counting off. Example: with an interval of 3, the
            // first two clicks count up and the third resets the count to 0 and calls
            // onTabClickLimit.
            if (clickInterval > 0) {
                if (++tabClickCount >= clickInterval) {
                    logStep(1568254470, 0.68239784F, 0.580518F, true);
                    tabClickCount = 0;
                    onTabClickLimit();
                }
            }
        }
        logStep(-59624901, 0.8796061F, 0.5393194F, true);
    }

    /**
     * Ignores its arguments and returns a fixed value, so none of the calls to it affect state or
     * control flow.
     */
    public static long logStep(int n, float n2, float n3, boolean b) {
        return 897234371797694218L;
    }

}
