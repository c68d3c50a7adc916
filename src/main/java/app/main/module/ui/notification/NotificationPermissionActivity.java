/*
 * Asks the user, at most once per calendar day, to turn on notifications. The entry point is
 * checkAndShow(), which skips the prompt when notifications are already enabled or when today's
 * date is already stored in MMKV, and otherwise records the date. It then reads the
 * androidx.startup provider's meta-data to see which push initializers are declared, and launches
 * the dialog only when the matching push setup is present. In the dialog, the go button opens the
 * system settings and then the guide overlay, the close button just finishes, and the back key is
 * ignored.
 */
package app.main.module.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;

import app.util2.NotificationUtils;

import app.util3.TimeUtil;
import app.util3.ChannelUtils;
import app.util3.NumberFormatUtils;

import app.coins.ServiceManager2;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

public class NotificationPermissionActivity extends BaseActivity2 {
    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            goToSettings();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            close();
        });
    }

    private void goToSettings() {
        // If notifications are already on, nothing is opened and the dialog simply finishes.
        if (!NotificationUtils.notificationsEnabled(this)) {
            NotificationUtils.openNotificationSettings(this);
            // The 800 ms delay lets the system settings screen come up first, so the guide appears
            // on top of it.
            handler.postDelayed(NotificationPermissionActivity.this::openGuide, 800);
        }
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.show(this);
    }

    private void close() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Consuming the back key means the dialog can only be left through its two buttons.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void checkAndShow(Context context) {
        if (null == context) {
            return;
        }
        if (NotificationUtils.notificationsEnabled(context)) {
            return;
        }
        // ask at most once a day
        String today = TimeUtil.getCurrentDate("yyyy-MM-dd");
        // The stored value and today's date are compared as plain "yyyy-MM-dd" text; a match means
        // the user was already asked today.
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
            return;
        }
        // The date is saved before the push checks, so the day counts as used even when neither
        // launch branch fires.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
        boolean exsitGETUI = false;
        boolean exsitUmeng = false;
        try {
            // androidx.startup lists initializers as meta-data keys on its InitializationProvider,
            // so a key that is present means that initializer is declared in the manifest.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            ProviderInfo providerInfo = pm.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = providerInfo.metaData;
            if (metaData != null) {
                String GETUI_INIT = "qlib.core.getui.sdk.GeTuiInitializer";
                exsitGETUI = metaData.containsKey(GETUI_INIT);
                String UMENG_INIT = "qlib.core.lib_umeng.sdk.UmengPushInitializer";
                exsitUmeng = metaData.containsKey(UMENG_INIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Umeng branch is checked first and launches immediately when resolveUrl() is
        // non-empty; the GeTui branch is not reached in that case.
        if (exsitUmeng && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().resolveUrl())) {
            launch(context);
            return;
        }
        if (exsitGETUI && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
            // This is an asynchronous config lookup whose id comes from meta-data. An empty value
            // or "geTuiTrue" launches the dialog, and any other value suppresses it.
            ServiceManager2.getConfigService().getConfigById(NumberFormatUtils.getMetaDataInt(context, "ABTEST_4_OPEN_GETUI"), (abtestValue) -> {
                if (TextUtils.isEmpty(abtestValue) || ("geTuiTrue".equals(abtestValue))) {
                    launch(context);
                }
            });
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // NEW_TASK is required when starting an activity from a non-Activity context, such as the
        // application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {          //不响应物理返回键
    }
}
