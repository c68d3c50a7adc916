/*
 * Four checks on app upgrades. UpgradeDialog hides its negative button for a forced update, starts
 * DownloadService with the APK address once and stays open. DownloadService does not open the
 * installer after a failed download and stops itself. UpdateParser gives no model for an error
 * reply, and UpdateChecker.isNewer compares versions part by part.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.sdk.base.R;
import app.sdk.base.service.DownloadService;
import app.ui.UpgradeDialog;
import com.example.app.core.net.update.UpdateInfo;
import com.example.app.core.net.update.UpdateParser;

/** A newer version is offered, and "upgrade" starts the download service with the APK address. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void forcedUpgradeStartsTheDownloadOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateInfo info = new UpdateInfo();
        info.setVersion("1.8.0");
        // must set to 1 makes the update forced, which is why the negative button is expected to
        // be GONE.
        info.setMust(1);
        info.setApk("https://cdn.example/app-1.8.0.apk");
        info.setContent("新版本");
        UpgradeDialog dialog = new UpgradeDialog(activity, info);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.negativeButton).getVisibility());

        Button upgrade = dialog.findViewById(R.id.positiveButton);
        upgrade.performClick();
        // getNextStartedService removes the intent, so the later null check sees only starts made
        // after this point.
        Intent download = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://cdn.example/app-1.8.0.apk", download.getStringExtra("appurl"));
        // A forced dialog stays open after the upgrade click.
        assertTrue(dialog.isShowing());
        upgrade.performClick();
        // The second click starts no further service.
        assertEquals(null, shadowOf(activity).getNextStartedService());
    }

    /** A download that fails leaves part of the package behind: the installer is not opened on it. */
    @Test
    public void failedDownloadDoesNotOpenTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = new Intent(app, DownloadService.class).putExtra("appurl", "https://cdn.example/app-1.8.0.apk");
        // startCommand(0, 1) passes flags 0 and start id 1; the service is expected to queue a
        // DownloadManager request.
        DownloadService service = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1).get();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        // The service's request is taken to be the first row of an unfiltered query.
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
        }
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        // A two-byte partial package sits where a finished download would be, so the test shows
        // that the failed status decides, not whether the file exists.
        try (FileOutputStream part = new FileOutputStream(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app_update.apk"))) {
            part.write(new byte[]{'P', 'K'});
        }

        // The completion broadcast carries the request id; idling the main looper delivers it.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** An error reply carries only status and message: it parses to no update. */
    @Test
    public void replyWithoutExtParsesToNoUpdate() throws Exception {
        UpdateParser parser = new UpdateParser();
        // The reply has status and msg but no ext.
        parser.jsonObjToJavaBean(new JSONObject("{\"status\":1,\"msg\":\"busy\"}"));
        assertEquals(null, parser.getModel());
    }

    @Test
    public void versionsCompareNumericallyPartByPart() {
        // Parts compare as numbers: 10 beats 4 in the third part, and 1.8 beats 1.7.4 at its
        // second part, 8 against 7.
        assertTrue(UpdateChecker.isNewer("1.7.10", "1.7.4"));
        assertTrue(UpdateChecker.isNewer("1.8", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.7.4", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.7.4.0", "1.7.4"));
        assertFalse(UpdateChecker.isNewer("1.6.9", "1.7.4"));
        // An empty version is never newer.
        assertFalse(UpdateChecker.isNewer("", "1.7.4"));
    }
}
