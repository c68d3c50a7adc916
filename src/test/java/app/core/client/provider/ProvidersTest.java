/*
 * Checks two content providers. Creating InitProvider must hand the Application to
 * ServiceManager2. PackageHelper.installApk must then start an install screen whose data is a
 * content Uri from the file provider, with read permission granted.
 */
package app.core.client.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.coins.ServiceManager2;
import app.util2.PackageHelper;

/** InitProvider hands the Application to ServiceManager2; AppFileProvider gives the installer a content:// Uri. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void providersAreSetUpAndApkIsSharedByContentUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The authority and grant flag match what the provider would get from the manifest;
        // create(info) attaches it and calls onCreate.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.elmetix.refreshbrush.init.provider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(InitProvider.class).create(info);
        assertSame(app, ServiceManager2.getInstance().getApplication());

        // A three-byte file is enough: only the Uri and flags are checked, not the APK's contents.
        File apk = new File(app.getCacheDir(), "update.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{1, 2, 3});
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PackageHelper.installApk(activity, apk.getPath(), 7));
        // The installer is started for a result, so it is taken from the for-result queue.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file under the app cache directory appears under the provider authority as the cache
        // segment followed by the file name.
        assertEquals("content://com.elmetix.refreshbrush.component.fileprovider/cache/update.apk",
                intent.getData().toString());
        // Masking checks the read grant alone, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
