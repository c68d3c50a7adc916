/*
 * Runs the newcomer check-in flow from one shared instance. It fetches the check-in setting from
 * the server and decides whether to show a reward dialog, an auto popup or the check-in page now,
 * or to plan a popup for later. Later popups are AlarmManager alarms aimed at NewcomerService: the
 * check-in alarm (popupTime) and the newcomer alarm (backgroundAlarmTime), both in
 * elapsed-realtime millis, where 0 means none is planned. A process lifecycle observer cancels
 * both alarms in the background and, back in the foreground, acts on any that are due or schedules
 * them again. showEntry must run first, because it stores the activity that the alarm calls and
 * openCheckIn use; until then alarm calls return without doing anything.
 */
package app.client.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.coins.NetworkApi;
import app.coins.ServiceManager2;
import app.util3.AppToast;
import app.util3.AssetReader;
import app.util3.HttpRequestBuilder;
import app.util3.PendingIntentCompat;
import app.util3.TimeUtil;
import app.util5.ChangeListener;

import ad.config.FeedConfig;

import setting.CheckInSetting;

import withdraw.DayWithdrawManager;

import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.newcomer.ui.NewcomerRewardDialog;
import app.core.newcomer.ui.reward.CheckInDialogActivity;
import com.telrevo.newcomer.ui.NewcomerCheckinActivity;
import app.client.rewards.service.NewcomerService;

/**
 * 签到流程管理器
 */
public class CheckInManager {
    /**
     * Elapsed-realtime millis at which the check-in popup should open, or 0 when none is planned;
     * showDialogIfNeeded does nothing while this is non-zero.
     */
    private long popupTime;
    private boolean popupPending; // 标记：新人闹钟被取消，待签到流程结束后重新安排

    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
     */
    private static CheckInManager sInstance = new CheckInManager();

    /**
     * 获取签到管理器单例
     */
    public static CheckInManager getInstance() {
        return sInstance;
    }

    /**
     * 600000 ms is ten minutes. It floors the delay in scheduleNextPopup, sets the newcomer alarm
     * offset, and a third of it (200000 ms) spaces the popup after the feed ad.
     */
    private long delayMillis = 600000L; // 默认弹窗最小间隔毫秒数
    private static final int ALARM_TYPE_CHECKIN = 18;
    private static final int ALARM_TYPE_NEWCOMER = 17;

    /**
     * Entry types are bit values: HOME is 1 and NOTIFY is 1 << 1 = 2. entryType starts at 0, which
     * isFromHomeEntry also counts as home.
     */
    private static final short ENTRY_TYPE_HOME = 0x01;
    private static final short ENTRY_TYPE_NOTIFY = ENTRY_TYPE_HOME << 0x01;
    private short entryType;

    private Activity activity;
    private FeedConfig adRule; // 广告规则配置

    // 当前签到配置
    private MutableLiveData<CheckInSetting> settingLiveData = new MutableLiveData<>();
    private boolean dialogShown; // 标记：本次进程是否已自动弹出过弹窗
    private LifecycleObserver lifecycleObserver;
    private final String tag = getClass().getSimpleName();

    private CheckInManager() {
    }

    /**
     * 释放资源
     */
    public void release() {
        // Removing the observer only detaches it; the field keeps its value, so a later
        // registerLifecycle will not add it again.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        // Both cancels do nothing once the stored activity is gone, because the PendingIntent
        // builders then return null.
        cancelAlarm(createCheckInPendingIntent());
        cancelAlarm(createNewcomerPendingIntent());
    }

    /**
     * 注册前后台观察器 - 基于setting配置检查弹窗延迟，并监听APP前后台切换
     *
     * @param activity     提供上下文
     * @param changeListen 设置变化回调
     */
    public void registerLifecycle(Activity activity, ChangeListener changeListen) {
        // When the SDK reports no support, the listener still gets a null result, so callers
        // always receive exactly one callback.
        if (!ServiceManager2.getSdkInfoService().isSupported()) {
            if (changeListen != null) {
                changeListen.onChanged(null);
            }
            return;
        }
        // The observer is added once per instance. Later calls, including refresh, skip this and
        // only fetch the setting again.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {

                // ON_STOP of ProcessLifecycleOwner fires when the whole app leaves the foreground,
                // not when a single activity stops.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // 取消所有闹钟
                    cancelAlarm(createNewcomerPendingIntent());
                    cancelAlarm(createCheckInPendingIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 新人闹钟已到时间则刷新配置
                    boolean showedBackground = false;
                    // Because ON_STOP cancelled both alarms, each planned time is checked again
                    // here. Example: popupTime = now + 5000 is scheduled again for the same
                    // moment, and a popupTime already in the past opens the check-in at once.
                    if (backgroundAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= backgroundAlarmTime) {
                            // refreshQuietly sets backgroundAlarmTime to 0 and fetches the setting
                            // again, which may show its own dialog.
                            refreshQuietly();
                            showedBackground = true;
                        } else {
                            // 未到时间：重设闹钟
                            scheduleAlarm(backgroundAlarmTime, createNewcomerPendingIntent());
                        }
                    }
                    // 签到弹窗计划检查
                    if (popupTime > 0) {
                        if (SystemClock.elapsedRealtime() >= popupTime) {
                            // When the newcomer refresh has just run, the due check-in popup is
                            // dropped instead of opened, so two dialogs do not appear together.
                            if (showedBackground) {
                                popupTime = 0;
                            } else {
                                openCheckIn();
                            }
                        } else {
                            // 未到时间：重设闹钟
                            scheduleAlarm(popupTime, createCheckInPendingIntent());
                        }
                    }
                }
            });
        }
        // 先获取最新配置
        fetchSetting(result -> handleSetting(activity, changeListen, result));
    }

    /**
     * 处理获取到的配置设置
     *
     * @param activity     提供上下文
     * @param changeListen 设置变化回调
     * @param result       获取到的配置设置
     */
    private void handleSetting(Activity activity, ChangeListener changeListen, CheckInSetting result) {
        if (result != null) {
            // The reward dialog is shown only when the user has checked in and no newcomer alarm
            // is still pending (time 0 or already passed).
            if (result.isCheckedIn() && (backgroundAlarmTime == 0 || SystemClock.elapsedRealtime() >= backgroundAlarmTime)) {
                // 已签到, 直接展示
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                // Uses the parameter activity, not the stored field, so this launch works even
                // before showEntry.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (result.autoPopup && !dialogShown) {
                // 自动弹窗
                showDialog(activity);
            } else {
                // 前面都没弹窗展示才进行展示
                if (!consumeFirstUnshown(result.isCheckedIn(), result.showAfterNp) && result.canCheckIn && result.popupEnabled) {
                    // 没有计划中的弹窗或计划时间已到
                    if (popupTime == 0 || SystemClock.elapsedRealtime() >= popupTime) {
                        // A positive countdownType means a fixed countdown. Otherwise
                        // scheduleNextPopup works out the time from cycleDays.
                        if (result.countdownType > 0) {
                            long delaySeconds = result.delaySeconds;
                            // A delay of zero or less opens the page at once. The launch flag is
                            // true here, while the alarm and scheduled paths pass false.
                            if (delaySeconds <= 0) {
                                // 直接打开签到页
                                if (isFromHomeEntry()) {
                                    CheckInDialogActivity.launch(activity, true);
                                } else {
                                    NewcomerCheckinActivity.launch(activity, true);
                                }
                            } else {
                                // 根据延迟时间设置闹钟时间
                                String msg = String.format("%d秒后自动打开签到弹窗", delaySeconds);

                                // 设置闹钟
                                popupTime = SystemClock.elapsedRealtime() + result.delaySeconds * 1000L;
                                scheduleAlarm(popupTime, createCheckInPendingIntent());
                            }
                        } else {
                            // 计算下一次展示弹窗时间
                            scheduleNextPopup();
                        }
                    }
                }
            }
        }

        // 更新当前配置
        if (changeListen != null) {
            // The listener gets the raw result, including null, after any dialog or alarm has been
            // started.
            changeListen.onChanged(result);
        }
    }

    /**
     * 配置获取首次未展示后续不进行展示
     */
    private boolean consumeFirstUnshown(boolean isCheckedIn, boolean showAfterNp) {
        // Runs only once per stored MMKV state: the first call where the user is not checked in
        // and showAfterNp is set writes 1 and returns true; later calls return false.
        if (!isCheckedIn && showAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                // Detaching the observer here stops the foreground and background alarm handling
                // for the rest of the process.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * 安排统一闹钟
     *
     * @param targetTime 目标时间（毫秒）
     * @param pi         到时触发的 PendingIntent
     */
    private void scheduleAlarm(long targetTime, PendingIntent pi) {
        // Alarms are set through the stored activity, so nothing is scheduled before showEntry or
        // after that activity finishes.
        if (isActivityGone() || pi == null) {
            return;
        }
        String desc = "setAlarm:" + pi.toString() + " time:" + TimeUtil.format((targetTime / 1000));

        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // From Android 12 (S), exact alarms need the user's permission. Without it, inexact set is
        // used and the popup may fire late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
            // ELAPSED_REALTIME counts time since boot and does not wake the device, so a popup due
            // during sleep fires when the device next wakes.
            am.set(AlarmManager.ELAPSED_REALTIME, targetTime, pi);
        } else {
            am.setExact(AlarmManager.ELAPSED_REALTIME, targetTime, pi);
        }
    }

    /**
     * 刷新签到设置
     */
    public void refreshQuietly() {
        refresh(null);
    }

    /**
     * 刷新签到设置
     *
     * @param changeListener 刷新完成回调
     */
    public void refresh(ChangeListener changeListener) {
        // Clearing the newcomer time first lets handleSetting show the reward dialog for a user
        // who has already checked in.
        backgroundAlarmTime = 0;
        // Passes the stored activity, so refresh needs showEntry to have run first.
        registerLifecycle(activity, changeListener);
    }

    public CheckInSetting getCurrentSetting() {
        return settingLiveData.getValue();
    }

    /**
     * 从服务器获取签到配置
     *
     * @param changeListen 变化监听回调
     */
    public void fetchSetting(ChangeListener changeListen) {
        if (!ServiceManager2.getSdkInfoService().isSupported()) {
            if (changeListen != null) {
                changeListen.onChanged(null);
            }
            return;
        }
        HttpRequestBuilder.post(ServiceManager2.getPlatformService().getApiHost(), "Home/GetCheckinSetting").execute(new NetworkApi.ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // Any failure to parse gives null, which is reported like an error but does not
                // replace the cached setting.
                CheckInSetting result = data == null ? null : QfqStringUtil.fromJson(data.toString(), CheckInSetting.class);
                if (result != null) {
                    // LiveData.setValue may only be called on the main thread; postValue hands the
                    // value to the main thread from any other thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(result);
                    } else {
                        settingLiveData.postValue(result);
                    }
                }
                if (changeListen != null) {
                    changeListen.onChanged(result);
                }
            }

            @Override
            public void onError(String err) {
                if (changeListen != null) {
                    changeListen.onChanged(null);
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
        });
    }

    /**
     * 来自首页入口
     */
    public void showFromHome(Activity activity) {
        showEntry(activity, ENTRY_TYPE_HOME);
    }

    /**
     * 展示签到入口
     *
     * @param activity  展示签到弹窗
     * @param entryType 签到入口类型
     */
    private void showEntry(Activity activity, short entryType) {
        // Entry type and activity are stored before the support check, so isFromHomeEntry and the
        // alarm calls reflect this entry even when the SDK is unsupported.
        this.entryType = entryType;
        this.activity = activity;
        if (!ServiceManager2.getSdkInfoService().isSupported()) {
            return;
        }
        fetchSetting(result -> {
            if (result != null) {
                if (result.isCheckedIn()) {
                    // A checked-in user gets the "np" video unless the ad rule sets
                    // ignoreNpNewfeed. The config flag isNativefeed picks playVideo over
                    // showVideo.
                    if (!CheckInManager.getInstance().getAdRule().ignoreNpNewfeed) {
                        ServiceManager2.getConfigService().fetchConfig(jsonObj -> {
                            if (jsonObj != null && jsonObj.optBoolean("isNativefeed")) {
                                ServiceManager2.getVideoService().playVideo(activity, "np_nativefeed");
                            } else {
                                ServiceManager2.getVideoService().showVideo(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    // 未签到配置可弹且为延迟弹窗（延迟展示），则预拉取广告
                    if (result.canCheckIn && result.countdownType > 0 && !CheckInManager.getInstance().getAdRule().ignoreCheckinNewfeed) {
                        ServiceManager2.getConfigService().fetchConfig(jsonObj -> {
                            if (jsonObj != null && jsonObj.optBoolean("isNativefeed")) {
                                ServiceManager2.getVideoService().playVideo(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager2.getVideoService().showVideo(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 来自后台返回入口
     */
    public void showFromBackground(Activity activity) {
        showEntry(activity, ENTRY_TYPE_NOTIFY);
    }

    /**
     * 时间到自动展示签到弹窗
     */
    public void openCheckIn() {
        // Cleared first so that a later showDialogIfNeeded or handleSetting can plan the next
        // popup.
        popupTime = 0;
        CheckInSetting setting = getCurrentSetting();
        // A missing setting counts as allowed, so an alarm that fires before any fetch still opens
        // the page.
        if ((setting == null || setting.canCheckIn)) {
            if (isFromHomeEntry()) {
                CheckInDialogActivity.launch(activity, false);
            } else {
                NewcomerCheckinActivity.launch(activity, false);
            }
        } else {
            AppToast.showShort("暂不支持签到功能");
        }
    }

    /**
     * 自动弹窗流程回调后，按配置继续签到展示
     */
    private void onAdCallback(Activity activity, boolean s, int i, String s1) {
        // The withdraw callback's arguments are ignored; the next step depends only on the cached
        // setting's showAfterNp.
        CheckInSetting setting = getInstance().getCurrentSetting();
        showDialogIfNeeded(activity, setting != null && setting.showAfterNp);
    }

    /**
     * 自动弹窗，结束后继续签到流程
     */
    public void showDialog(Activity activity) {
        // Set before the request, so a second setting fetch cannot start another auto popup in the
        // same process.
        dialogShown = true;
        DayWithdrawManager.getInstance().requestWithdraw(activity, (s, i, s1) -> onAdCallback(activity, s, i, s1));
    }

    /**
     * 取消新人闹钟，并标记待重新安排
     */
    private void cancelBackgroundCheck() {
        // Only an active newcomer alarm is cancelled and marked pending; with no alarm planned,
        // nothing changes.
        if (backgroundAlarmTime > 0) {
            popupPending = true;
            backgroundAlarmTime = 0;
            cancelAlarm(createNewcomerPendingIntent());
        }
    }

    /**
     * 展示签到窗口，或者计划下一次展示时间
     *
     * @param activity 当前活动
     * @param hasNp    是否先展示信息流广告并延后弹窗
     */
    public void showDialogIfNeeded(Activity activity, boolean hasNp) {
        CheckInSetting setting = getCurrentSetting();
        // A popup that is already planned (popupTime not 0) blocks this method, as does a missing
        // setting or one with canCheckIn false.
        if (popupTime == 0 && setting != null && setting.canCheckIn) {
            if (consumeFirstUnshown(setting.isCheckedIn(), setting.showAfterNp)) {
                return;
            }
            popupTime = 0;
            // 取消原来的闹钟
            cancelAlarm(createCheckInPendingIntent());
            // hasPopupEntry chooses between showing something now and only planning the next
            // popup.
            if (setting.hasPopupEntry()) {
                // 展示签到入口
                if (hasNp) {
                    ServiceManager2.getConfigService().fetchConfig(jsonObj -> {
                        if (jsonObj != null && jsonObj.optBoolean("isNativefeed")) {
                            ServiceManager2.getVideoService().playVideo(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager2.getVideoService().showVideo(activity, "checkin_newfeed");
                        }
                    });
                    // 下次弹窗间隔为 delayMillis 的 1/3
                    popupTime = SystemClock.elapsedRealtime() + delayMillis / 3L;
                    scheduleAlarm(popupTime, createCheckInPendingIntent());
                } else if (isFromHomeEntry()) {
                    CheckInDialogActivity.launch(activity, false);
                } else {
                    NewcomerCheckinActivity.launch(activity, false);
                }
            } else {
                // 计算下一次展示弹窗时间
                scheduleNextPopup();
            }
            // 之前取消过新人闹钟则重新安排
            if (popupPending) {
                popupPending = false;
                scheduleBackgroundAlarm();
            }
        }
    }

    /**
     * 计算下一次展示弹窗时间
     */
    public void scheduleNextPopup() {
        CheckInSetting setting = getCurrentSetting();
        // 取消原来的闹钟
        cancelAlarm(createCheckInPendingIntent());
        popupTime = 0;
        // Any earlier popup alarm is cancelled first, so a disabled popup or missing setting
        // leaves no popup planned.
        if (setting == null || !setting.popupEnabled) {
            // 弹窗已关闭
            return;
        }
        // Despite the name this holds millis, raised to at least delayMillis: delaySeconds 30
        // becomes 600000.
        long delaySeconds = setting.delaySeconds * 1000L;
        // 弹窗间隔不得小于最小间隔时间
        if (delaySeconds < delayMillis) {
            delaySeconds = delayMillis;
        }
        // With cycleDays of 7 or more and no countdown, nothing is scheduled and popupTime stays
        // 0.
        if (setting.cycleDays >= 7 || setting.countdownType > 0) {
            if (setting.countdownType > 0) {
                // 设置闹钟
                popupTime = SystemClock.elapsedRealtime() + delaySeconds;
                scheduleAlarm(popupTime, createCheckInPendingIntent());
            }
        } else {
            long nowTs = System.currentTimeMillis();

            // Wall-clock gap to TimeUtil.getTimeOffset(), added to elapsedRealtime below so that
            // the alarm uses the same clock as the others.
            long nextTs = TimeUtil.getTimeOffset() - nowTs;
            if (nextTs <= delaySeconds) {
                // 推算的弹窗时间比最小间隔时间还短，就强制延后
                nextTs = delaySeconds;
            }
            scheduleAlarm((popupTime = SystemClock.elapsedRealtime() + nextTs), createCheckInPendingIntent());
        }
    }

    /**
     * 检查签到展示：未自动弹过且配置了自动弹窗时先弹窗，否则按配置展示签到
     *
     * @param activity 当前活动
     */
    public void checkAndShow(Activity activity) {
        CheckInSetting setting = getCurrentSetting();
        // The first call in a process with autoPopup set starts the auto popup and holds back the
        // newcomer alarm until the flow continues.
        if (!dialogShown && setting != null && setting.autoPopup) {
            showDialog(activity);
            // Marks the newcomer alarm as pending so that showDialogIfNeeded, reached through
            // onAdCallback, can schedule it again.
            cancelBackgroundCheck();
        } else {
            showDialogIfNeeded(activity, setting == null ? false : setting.showAfterNp);
        }
    }

    public FeedConfig getAdRule() {
        // Loaded lazily from the asset and kept for the process; a read or parse result of null
        // falls back to a default FeedConfig.
        if (adRule == null) {
            // Uses the application context when no activity has been stored yet.
            adRule = QfqStringUtil.fromJson(AssetReader.readAsset(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), FeedConfig.class);
            if (adRule == null) {
                adRule = new FeedConfig();
            }
        }
        return adRule;
    }

    public boolean isFromHomeEntry() {
        // Only NOTIFY (2) counts as a non-home entry; the default 0 and HOME both return true.
        return entryType != ENTRY_TYPE_NOTIFY;
    }

    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Elapsed-realtime millis of the planned newcomer alarm, or 0 when none is planned.
     */
    private long backgroundAlarmTime;

    private PendingIntent createCheckInPendingIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);

        intent.setAction("NewcomerService_check_in");
        // Request code 18 and the action string keep this PendingIntent apart from the newcomer
        // one, so cancelling one leaves the other in place.
        return PendingIntentCompat.getService(activity, ALARM_TYPE_CHECKIN, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private void cancelAlarm(PendingIntent pi) {
        // With no live activity or PendingIntent this does nothing, so the alarm already
        // registered may still fire.
        if (isActivityGone() || pi == null) return;
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    private PendingIntent createNewcomerPendingIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);

        intent.setAction("NewcomerService_newcomer");
        // Uses request code 17 with its own action so the newcomer alarm can be cancelled on its
        // own.
        return PendingIntentCompat.getService(activity, ALARM_TYPE_NEWCOMER, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * 设置新人闹钟
     */
    public void scheduleBackgroundAlarm() {
        // 设置闹钟
        backgroundAlarmTime = SystemClock.elapsedRealtime() + delayMillis;
        scheduleAlarm(backgroundAlarmTime, createNewcomerPendingIntent());
    }
}
