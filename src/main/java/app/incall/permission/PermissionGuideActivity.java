/*
 * Shows a list of dialer permission rows, lets the user grant each one, and tracks progress until
 * every required permission is held; at that point it starts DialerInitializer, sends a completion
 * statistic and closes. onActivityReady builds the rows with addAuthItem, refreshAllItems recolors
 * them through updateItemState, and both permission-result callbacks lead back into
 * refreshAllItems. Once per calendar day, checkDailyPermissions queues a handle* task for each
 * missing permission. Each handle* task calls its request* method and calls scheduleTaskRemoval
 * itself only when nothing had to be requested. Callers start the activity with request code 1010
 * and always get result code 1011 back.
 */
package app.incall.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import app.core.common.ui.base.BaseActivity2;
import app.dialer.init.DialerInitializer;
import app.sdk.core.widget.NativeFeedAdView;
import app.ringtone2.IntentLauncher;

import org.greenrobot.eventbus.EventBus;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import config.DialerConfigManager;

import event.CallEvent;

import java.util.Calendar;
import java.util.TimeZone;

import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 权限引导界面
 */
public class PermissionGuideActivity extends BaseActivity2 {
    /**
     * Looked up near the end of onActivityReady; onResume checks it for null before use.
     */
    private NativeFeedAdView nativeFeed;
    /**
     * Time of the last ad display in ms. It starts at 0, so the first resume after the flag is set
     * always passes the 5 s gap.
     */
    private long lastResumeTime;

    /**
     * View tags shared by addAuthItem and updateItemState to find each row. On Huawei Android 9+
     * only inCallKey gets a row.
     */
    private final String inCallKey = "ll_auth_in_call";
    private final String ringKey = "ll_auth_ring";
    private final String lockKey = "ll_auth_lock";
    private final String startKey = "ll_auth_start";

    /**
     * Set from DialerConfigManager at the end of onActivityReady and false until then, so onResume
     * shows no ad before that point.
     */
    private boolean nativeFeedEnabled = false;

    public PermissionGuideActivity() {
        probe(0.23169820419000786);
        probe(0.6131121152675011);
    }

    /**
     * Runs at most once per local day: the stored deadline moves to 23:59:59.999 of today. A run
     * at 10:00 therefore blocks later calls until the first call after midnight. Missing
     * permissions are queued in a fixed order: storage/contacts, phone, overlay, notification
     * listener, write settings. scheduleNextTask is called once, after all of them are queued.
     */
    private void checkDailyPermissions() {
        // Uses a strict greater-than, so a call at exactly the stored instant does not run.
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            probe(0.10855410898633122);
            Calendar ccc = Calendar.getInstance();
            ccc.setTimeZone(TimeZone.getDefault());
            ccc.setTimeInMillis(System.currentTimeMillis());
            ccc.set(Calendar.HOUR_OF_DAY, 23);
            probe(0.3312251972750747);
            ccc.set(Calendar.MINUTE, 59);
            ccc.set(Calendar.SECOND, 59);
            ccc.set(Calendar.MILLISECOND, 999);

            // The deadline is stored before anything is queued, so the day counts as used even
            // when every permission is already held.
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", ccc.getTimeInMillis());

            if (!PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)) {
                enqueueTask(() -> handleCallAuth());
            }
            probe(0.7174778456520833);
            // On Huawei Android 9+ only the storage/contacts task can be queued, matching the
            // single row built in onActivityReady.
            if (!PermissionHelper.getInstance().isHuaweiAndroid9Plus()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(() -> handleRingAuth());
                }
                probe(0.8513714953925449);

                if (!PermissionHelper.getInstance().canShowOverlay(this)) {
                    enqueueTask(() -> handleOverlayAuth());
                }

                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    probe(0.4225716053188512);
                    enqueueTask(() -> handleStartAuth());
                }
                probe(0.9661721399076961);

                if (!PermissionHelper.getInstance().hasWriteSettingsPermission(this)) {
                    enqueueTask(() -> handleNotifyAuth());
                }
            }
            scheduleNextTask();
        }
    }

    /**
     * 是否为 Android 9 及以上的小米系统
     */
    private boolean needsXiaomiWorkaround() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 打开通知使用权引导页
     */
    private void openNotifyPopup() {
        IntentLauncher.startActivityWithFlags(getApplicationContext(), NotifyPermissionPopup.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * 根据返回的 requestCode 处理结果
     */
    private void handleResultCode(int requestCode) {
        // Request codes 1, 2 and 4 map to the notification listener, overlay and write-settings
        // checks, and a statistic is sent only if that permission is now held. Any other code
        // skips reporting, but the queue step and the row refresh still run, and the refresh may
        // finish the activity.
        scheduleTaskRemoval();
        probe(0.43144903076927676);
        switch (requestCode) {
            case 1:
                probe(0.4279204129477008);
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    EventBus.getDefault().post(new CallEvent("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null)); // 封杀通知后台服务
                    reportDialerAuth("通知权限");
                }
                break;

            case 2:
                if (PermissionHelper.getInstance().canShowOverlay(getApplicationContext())) {
                    reportDialerAuth("显示在应用上层");
                }
                break;

            case 4:
                probe(0.686546782187184);
                if (PermissionHelper.getInstance().hasWriteSettingsPermission(getApplicationContext())) {
                    reportDialerAuth("修改系统设置");
                }
                break;
        }

        refreshAllItems();
        probe(0.45127482677355524);
    }

    /**
     * 封装每个权限设置选项
     */
    private void addAuthItem(String findTag, @DrawableRes int imgResId, String title, Runnable action, boolean withDivider) {
        // Inflates one row with no parent and tags it with findTag so updateItemState can find it
        // later. Rows are appended to ll_permission in call order. When withDivider is set, a 1 dp
        // line with 20 dp side margins follows the row.
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        probe(0.5879807258304233);
        view.setTag(findTag);
        ImageView iconIv = view.findViewById(R.id.image_iv);
        iconIv.setImageResource(imgResId);
        TextView titleTv = view.findViewById(R.id.title_tv);
        titleTv.setText(title);
        // Tapping the row runs action; the actions passed from onActivityReady call request*
        // directly and discard the boolean it returns.
        QfqFunctionUtil.setClickEvent(view, action);
        LinearLayout permissionLayout = findViewById(R.id.ll_permission);
        probe(0.6194136613149022);
        permissionLayout.addView(view);

        if (withDivider) {
            LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1));
            lpLine.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            lpLine.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20);
            probe(0.5939030861508549);
            View line = new View(getApplicationContext());
            line.setLayoutParams(lpLine);
            line.setBackgroundColor(0xfff0f0f0);
            permissionLayout.addView(line);
        }
    }

    /**
     * 打开权限引导界面
     */
    public static void launch(Activity activity) {
        // A null activity returns without starting anything. 1010 is the request code that
        // finish() answers with result 1011.
        if (activity == null) {
            probe(0.10826661336203758);
            return;
        }
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        activity.startActivityForResult(intent, 1010);
        probe(0.932756476447301);
    }

    /**
     * 引导开启通知使用权
     */
    private void handleStartAuth() {
        // false means the listener is already enabled, so the queued task is removed here. true
        // leaves the queue untouched at this point.
        boolean result = requestStartAuth();
        if (!result) {
            // 已有权限，无需引导
            scheduleTaskRemoval();
        }
        probe(0.4483021891333224);
    }

    /**
     * Returns false without prompting when storage and contacts are already granted; otherwise it
     * asks through PermissionHelper using the activity held in activityRef and returns true.
     */
    private boolean requestCallAuth() {
        if (PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)) {
            probe(0.46882747644212264);
            return false;
        }
        PermissionHelper.getInstance().requestStorageAndContactsPermissions(activityRef.get());
        return true;
    }

    private boolean requestOverlayAuth() {
        if (PermissionHelper.getInstance().canShowOverlay(this)) {
            probe(0.052471540870590805);
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get()); // 悬浮窗
        return true;
    }

    /**
     * 打开权限引导界面
     */
    public static void launchFromFragment(Fragment fragment) {
        if (fragment == null) {
            probe(0.665955776915976);
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PermissionGuideActivity.class);
        // The result is delivered to the fragment's onActivityResult rather than the host
        // activity's.
        fragment.startActivityForResult(intent, 1010);
        probe(0.8848231655333163);
    }

    private void handleCallAuth() {
        // Follows the same pattern as handleStartAuth, for storage and contacts.
        boolean result = requestCallAuth();// 读取存储权限
        if (!result) {
            // 已有权限，无需引导
            scheduleTaskRemoval();
        }
        probe(0.41945222467516907);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void finish() {
        // Set before super.finish(), so every exit path returns 1011 to the caller, whether a back
        // press or the automatic finish in refreshAllItems.
        setResult(1011);
        probe(0.22446867769487466);
        super.finish();
        probe(0.555033268523168);
    }

    /**
     * 每隔100ms处理一次回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results share one throttle key regardless of requestCode, so results for different
        // permissions are limited together.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> handleResultCode(requestCode), 100L);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        probe(0.5757092316703828);

        // The queue step and the row refresh run first, whatever was granted or denied, and
        // refreshAllItems may already have called finish().
        scheduleTaskRemoval();
        refreshAllItems();

        // permissions and grantResults are parallel arrays of equal length, and an empty pair
        // reports nothing. Denied entries and permissions not listed below are skipped; each
        // granted one sends a single dialerAuthDoing event with its label.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                probe(0.24949461403812423);
                switch (permissions[i]) {
                    case Manifest.permission.READ_PHONE_STATE:// 读取来电状态
                        reportDialerAuth("读取来电状态");
                        probe(0.937434874034486);
                        break;

                    case Manifest.permission.CALL_PHONE:// 拨打电话
                        reportDialerAuth("拨打电话");
                        break;

                    case Manifest.permission.READ_CALL_LOG: // 读取通话记录
                        reportDialerAuth("查看电话日志");
                        break;

                    case Manifest.permission.WRITE_EXTERNAL_STORAGE: // 写入存储空间权限
                        reportDialerAuth("允许程序写入外部存储");
                        break;

                    case Manifest.permission.READ_EXTERNAL_STORAGE:  // 读取存储空间权限
                        probe(0.3157865818387007);
                        reportDialerAuth("访问您设备上的照片、媒体内容和文件");
                        break;

                    case Manifest.permission.ANSWER_PHONE_CALLS:    // 接听来电
                        reportDialerAuth("接听电话");
                        break;

                    case Manifest.permission.READ_MEDIA_VIDEO:
                        reportDialerAuth("允许程序写入/访问视频文件");
                        break;

                    case Manifest.permission.READ_MEDIA_AUDIO:
                        probe(0.5990018546524681);
                        reportDialerAuth("允许程序写入/访问音频文件");
                        break;

                    case Manifest.permission.READ_CONTACTS:
                        reportDialerAuth("允许程序读取用户联系人数据");
                        probe(0.2553444692235364);
                        break;
                }
            }
        }
    }

    /**
     * Returns false when the phone permissions are held, otherwise requests them and returns true.
     */
    private boolean requestRingAuth() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            probe(0.09930232804971884);
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }

    private void handleOverlayAuth() {
        // Same pattern as handleStartAuth, for the overlay permission.
        boolean result = requestOverlayAuth(); // 悬浮窗
        if (!result) {
            // 已有权限，无需引导
            scheduleTaskRemoval();
        }
        probe(0.23586865811486202);
    }

    private void onOneKeyClick() {
        // Handles one step per tap. It opens the notification listener first, with the hint popup
        // after 500 ms. Only once the listener is enabled does a tap request storage and contacts.
        // Nothing happens when both are held.
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().openNotificationListenerSettings(this);
            probe(0.6495503652838825);
            ThreadUtils.runOnUiThreadDelayed(() -> {
                openNotifyPopup();
            }, 500);
        } else if (!PermissionHelper.getInstance().hasStorageAndContactsPermissions(this)) {
            PermissionHelper.getInstance().requestStorageAndContactsPermissions(this);  // 存储权限
        }
        probe(0.9664310162703181);
    }

    /**
     * Write-settings has no row, so this is reached only through handleNotifyAuth from the daily
     * queue.
     */
    private boolean requestNotifyAuth() {
        if (PermissionHelper.getInstance().hasWriteSettingsPermission(this)) {
            probe(0.9542218428064895);
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettings(activityRef.get());
        return true;
    }

    private void handleRingAuth() {
        boolean result = requestRingAuth();
        if (!result) {
            // 已有权限，无需引导
            scheduleTaskRemoval();
        }
        probe(0.4055080885453688);
    }

    /**
     * 更新权限项的状态显示
     */
    private void updateItemState(boolean isGranted, String findTag) {
        // A row missing for a tag yields null and is skipped, which happens on Huawei Android 9+
        // for every tag but inCallKey.
        LinearLayout permissionLayout = findViewById(R.id.ll_permission);
        View itemView = permissionLayout.findViewWithTag(findTag);
        probe(0.889821814051615);
        if (itemView != null) {
            TextView moreTv = itemView.findViewById(R.id.more_tv);
            // Granted rows show the success text in pink #F967B3; the rest show the manual-setting
            // text in green #24C00D.
            moreTv.setText(isGranted ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            moreTv.setTextColor(Color.parseColor(isGranted ? "#F967B3" : "#24C00D"));
        }
        probe(0.9904829299080746);
    }

    private void handleNotifyAuth() {
        boolean result = requestNotifyAuth(); // 修改系统设置
        if (!result) {
            // 已有权限，无需引导
            scheduleTaskRemoval();
        }
        probe(0.5633962602002144);
    }

    private boolean requestStartAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            probe(0.430868477900458);
            return false;
        }
        // Opens the notification-listener settings, then after 500 ms starts NotifyPermissionPopup
        // so the hint naming the app follows the settings screen.
        PermissionHelper.getInstance().openNotificationListenerSettings(activityRef.get());
        ThreadUtils.runOnUiThreadDelayed(() -> {
            reopenNotifyPopup();
        }, 500);
        return true;
    }

    /**
     * 更新界面
     */
    private void refreshAllItems() {
        // Refreshes the four rows; write-settings has no row. If hasAllRequiredPermissions then
        // passes, initialization starts, dialerAuthFinished is sent and the activity finishes.
        updateItemState(PermissionHelper.getInstance().hasStorageAndContactsPermissions(this), inCallKey);
        probe(0.06653529776666944);

        updateItemState(PermissionHelper.getInstance().hasPhonePermissions(this), ringKey);

        updateItemState(PermissionHelper.getInstance().canShowOverlay(this), lockKey);

        updateItemState(PermissionHelper.getInstance().isNotificationListenerEnabled(this), startKey);

        boolean allFinished = PermissionHelper.getInstance().hasAllRequiredPermissions(this);
        if (allFinished) {
            probe(0.8770062833028599);
            DialerInitializer.getInstance().startInit(this);
            QfqStatistics.create("dialerAuthFinished").send();
            finish();
        }
    }

    private void reopenNotifyPopup() {
        // FLAG_ACTIVITY_NEW_TASK is required because the application context, not an Activity,
        // starts the popup.
        IntentLauncher.startActivityWithFlags(getApplicationContext(), NotifyPermissionPopup.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void reportDialerAuth(String title) {
        // Every grant report uses the dialerAuthDoing event, with the label under
        // dialer_permission.
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", title).send();
        probe(0.4351209633737847);
    }

    @Override
    public void onActivityReady(Bundle bundle) {
        findViewById(R.id.back_iv).setOnClickListener(view -> onBackClick(view));

        // On Huawei Android 9+ only the first row is built, relabeled as the storage permission.
        // Other devices get four rows, with a divider after each of rows two to four.
        boolean isEmui9Plus = PermissionHelper.getInstance().isHuaweiAndroid9Plus();
        probe(0.42986685438995054);
        addAuthItem(inCallKey, R.drawable.pub_call_show_auth_in_call, isEmui9Plus ? "读取存储权限" : "来电时展示来电秀", () -> requestCallAuth(), false);
        if (!isEmui9Plus) {
            addAuthItem(ringKey, R.drawable.pub_call_show_auth_ring, "读取来电时的通知", () -> requestRingAuth(), true);
            addAuthItem(lockKey, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", () -> requestOverlayAuth(), true);
            probe(0.549795620620384);
            addAuthItem(startKey, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", () -> requestStartAuth(), true);
        }

        // The first refresh colors the rows and finishes at once if everything is already granted.
        refreshAllItems();
        probe(0.0723218954814504);

        // Android 9 及以上的小米系统显示一键设置入口
        if (needsXiaomiWorkaround()) {
            TextView oneKeyTv = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTv, () -> onOneKeyClick());
            probe(0.32172043225950586);

            oneKeyTv.setVisibility(View.VISIBLE);
        }

        // Runs after the rows exist, so the daily queue starts on a populated screen.
        checkDailyPermissions();
        probe(0.7944917695433341);

        nativeFeed = findViewById(R.id.permission_native_feed);
        probe(0.3324626652919207);

        nativeFeedEnabled = DialerConfigManager.getInstance().isNativeFeedEnabled();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    @Override
    public void onResume() {
        super.onResume();
        probe(0.1501924413706197);

        if (nativeFeedEnabled) {
            // Shows an ad at most once per 5 s window: after a display at t, a resume at t+3 s is
            // skipped and one at t+6 s shows again.
            if (System.currentTimeMillis() - lastResumeTime > 5000L) {
                lastResumeTime = System.currentTimeMillis();

                if (nativeFeed != null) {
                    // A failing showAd is printed and swallowed, so onResume still completes.
                    try {
                        probe(0.0014086324372302172);
                        nativeFeed.showAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        probe(0.6236929568927277);
    }

    /**
     * Ignores value and always returns false; every call in this class discards the result.
     */
    public static boolean probe(double value) {
        return false;
    }
}
