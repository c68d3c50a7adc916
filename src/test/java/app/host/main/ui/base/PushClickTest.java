package app.host.main.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.cache.Started;

/**
 * A push click whose payload says switchTab switches the home screen to the tab it names.
 * The shipped manifest has no GETUI_APPID and no GeTui initializer key, so the push path is off there;
 * this test declares both once the home is up, as a build with the push SDK would (the initializer
 * itself isn't here, so the start can't create it).
 */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void switchTabPayloadSwitchesToTheNamedTab() throws Exception {
        ActivityController<AnswerVideoActivity> home = Started.home();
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

        String payload = "{\"actionType\":\"switchTab\",\"actionValue\":\"RINGTONE\"}";
        home.newIntent(new Intent().putExtra("payload",
                Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        int index = home.get().tabPager.getCurPageIndex();
        assertEquals("RINGTONE", home.get().tabPager.getModuleAt(index).getConfig().getName());
        assertTrue(home.get().tabPager.getModuleAt(index).getFragment().isVisible());
    }
}
