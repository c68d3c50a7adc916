package app.sdk.ads.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import ad.model2.ApkDownloadInfo;

/** A finished download's APK is handed to the installer; a missing one opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallTaskTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    // 广播里的 extra 名与路径片段是隐藏字符串（解出为空串）
    private void receive(String pkName) {
        ApkDownloadInfo info = new ApkDownloadInfo();
        info.pkName = pkName;
        new DownloadFileReceiver().onReceive(app, new Intent().putExtra("", info));
    }

    @Test
    public void downloadedApkOpensInstaller() throws Exception {
        File apk = new File(Environment.getExternalStorageDirectory(), "com.example.game.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();

        // the hidden path pieces are empty here, so the name brings its own separator
        receive("/com.example.game.apk");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/vnd.android.package-archive", started.getType());
        // the installer gets the app's provider address, as a file address may not leave the app
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".component.fileprovider", apk), started.getData());
    }

    @Test
    public void missingApkOpensNothing() {
        receive("com.example.absent.apk");

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
