/*
 * Installs another package with a 4 KB file in its external cache folder, starts QfqJunkActivity
 * and waits for the scan to list it. It then cleans with the ad stub set to no fill, follows the
 * start to QfqCleanRomActivity and waits for QfqSuccessActivity. It checks that the file is gone
 * and that REWARD_COIN is 0, although the start intent asked for 150.
 */
package qlib.core.system.junk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.cache.Await;
import app.cache.SdkInfoHandout;
import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

/**
 * The scan lists another app's junk folder, cleaning deletes its files and ends on the result page. Coins
 * (and the award request) follow only an earned reward video; with none filled, nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void scannedJunkIsDeletedAndTheResultPageOpens() throws Exception {
        SdkInfoHandout.handOut();
        Application app = RuntimeEnvironment.getApplication();
        // Read and write storage permissions are granted so the scan can walk external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.junky";
        // The package is registered with the shadow package manager, and its folder is created
        // under the matching Android/data path.
        shadowOf(app.getPackageManager()).installPackage(other);
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.junky/cache");
        cache.mkdirs();
        File junk = new File(cache, "a.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 4096 zero bytes.
            out.write(new byte[4096]);
        }

        Intent start = new Intent().putExtra("REWARD_COIN", 150).putExtra("FEED_CODE", "junk_feed").putExtra("VIDEO_CODE", "junk_video");
        QfqJunkActivity scan = Robolectric.buildActivity(QfqJunkActivity.class, start).setup().get();
        // The clear button becomes visible once the scan has filled the list.
        Await.until(() -> scan.findViewById(R.id.btn_clear).getVisibility() == View.VISIBLE);
        // Exactly one entry, for the one installed package.
        assertEquals(1, ((RecyclerView) scan.findViewById(R.id.lv_app_list)).getAdapter().getItemCount());

        // The no-fill flag is set before the click and cleared in finally, so later tests get ad
        // fill again.
        System.setProperty("stub.ads.nofill", "true");
        try {
            scan.findViewById(R.id.btn_clear).performClick();
            // QfqCleanRomActivity is built from the intent that the scan started; it starts the
            // success page through the application context, so that page is looked for in the
            // application's shadow.
            Robolectric.buildActivity(QfqCleanRomActivity.class, shadowOf(scan).getNextStartedActivity()).setup();
            Intent[] result = new Intent[1];
            // Drains started intents, skipping other activities, until a QfqSuccessActivity intent
            // has been seen.
            Await.until(() -> {
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && QfqSuccessActivity.class.getName().equals(next.getComponent().getClassName())) {
                    result[0] = next;
                }
                return result[0] != null;
            });
            assertFalse(junk.exists());
            // 0, not the 150 the start intent asked for, because no reward video was earned.
            assertEquals(0, result[0].getIntExtra("REWARD_COIN", -1));
        } finally {
            System.clearProperty("stub.ads.nofill");
        }
    }
}
