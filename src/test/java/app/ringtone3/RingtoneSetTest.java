/*
 * Hosts the ringtone fragment in a bare FragmentActivity, takes the JavaScript interface
 * registered as KuYinExt from its WebView, and calls setRing on it as the page would. The download
 * start may arrive later, so TestKit.until polls the started-activity queue until an intent
 * appears. The test then checks that intent's target and its url extra.
 */
package app.ringtone3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dialer.TestKit;
import app.dialer.ringtone.ui.ringtone.RingtoneDownloadActivity;
import module.RingFragmentModule;

/** The ringtone tab's page calls KuYinExt.setRing, which opens the download of that ring. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSetTest {

    @Test
    public void pageSetRingOpensItsDownload() {
        TestKit.grantWriteSettings();
        // These are granted before the fragment is added, so the ring path runs with the media
        // permissions and write-settings already held.
        shadowOf(TestKit.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new RingFragmentModule().createFragment()).commitNow();
        WebView web = activity.findViewById(com.elmetix.refreshbrush.R.id.webview);

        RingtoneBridge bridge = (RingtoneBridge) shadowOf(web).getJavascriptInterface("KuYinExt");
        bridge.setRing("晴天", "https://ring.example/sunny.mp3", "晴天");

        ShadowActivity shadow = shadowOf(activity);
        Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the first non-null intent, because each
        // getNextStartedActivity call removes it from the queue.
        TestKit.until(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(RingtoneDownloadActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("https://ring.example/sunny.mp3", started[0].getStringExtra("url"));
    }
}
