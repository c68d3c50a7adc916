package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.base.R;
import app.sdk.base.service.DownloadService;
import app.ui.UpgradeDialog;
import com.example.app.core.net.update.UpdateInfo;

/** Job 55: a newer version is offered, and "upgrade" starts the download service with the APK address. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void forcedUpgradeStartsTheDownloadOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.setVersion("1.8.0");
        info.setMust(1);
        info.setApk("https://cdn.example/app-1.8.0.apk");
        info.setContent("新版本");
        UpgradeDialog dialog = new UpgradeDialog(activity, info);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        Button upgrade = dialog.findViewById(R.id.positiveButton);
        upgrade.performClick();
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://cdn.example/app-1.8.0.apk", download.getStringExtra("appurl"));
        assertTrue(dialog.isShowing());
        upgrade.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        assertTrue(UpdateChecker.isNewer("1.7.10", "1.7.4"));
        assertTrue(UpdateChecker.isNewer("1.8", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.7.4", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.7.4.0", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.6.9", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("", "1.7.4"));
    }
}
