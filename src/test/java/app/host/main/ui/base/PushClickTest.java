package app.host.main.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.startup.InitializationProvider;

import com.elmetix.app.ui.home.AnswerVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * Job 56: a push click whose payload says switchTab hands the tab name to the home screen's tab switcher.
 * The shipped manifest has no GETUI_APPID and no GeTui initializer key, so the push path is off there;
 * this test declares both, as a build with the push SDK would.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void switchTabPayloadReachesTheTabSwitcher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString("GETUI_APPID", "getui-app");
        ProviderInfo provider = pm.getProviderInfo(new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        provider.metaData.putString("qlib.core.getui.sdk.GeTuiInitializer", "androidx.startup");
        shadowOf(pm).addOrUpdateProvider(provider);

        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        ActivityController<AnswerVideoActivity> home = Robolectric.buildActivity(AnswerVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        String payload = "{\"actionType\":\"switchTab\",\"actionValue\":\"QFQ_MINE\"}";
        home.newIntent(new Intent().putExtra("payload",
                Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        shadowOf(Looper.getMainLooper()).idle();

        String[] tab = new String[1];
        BottomTabManager.getInstance().observer(value -> tab[0] = value);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QFQ_MINE", tab[0]);
    }
}
