package app.share.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.model2.ApkDownloadInfo;
import ad.popup.WebBrowserActivity;
import app.bridge.JsBridge;
import app.web.fragment.WebViewFragment;

/**
 * The task browser's receivers hand APK progress and the WeChat share result back to the page.
 * Both receivers are registered for the same hidden action string, so each is driven on its own here;
 * the page address and page config share one hidden extra key, so the value has to be both.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareReceiversTest {

    @Test
    public void downloadProgressAndShareResultReachThePage() {
        Context app = RuntimeEnvironment.getApplication();
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent(app, WebBrowserActivity.class).putExtra("", "{}")).setup().get();
        WebView page = (WebView) browser.requireWebView().getView();
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("");
        ShareTargetRefs refs = new ShareTargetRefs(browser.requireWebView(), bridge);

        ApkDownloadInfo info = new ApkDownloadInfo();
        info.pgCallback = "onApkProgress";
        info.progress = 42;
        refs.new DownloadReceiver().onReceive(app, new Intent().putExtra("", info));
        // The text around the values is hidden (decodes to nothing).
        assertEquals("onApkProgress42", shadowOf(page).getLastLoadedUrl());

        bridge.share("moments", "https://task.example/s", "Title51", "{}");
        refs.new WxShareResultReceiver().onReceive(app, new Intent().putExtra("", 1));
        assertEquals("Title511", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void resultsArrivingAfterThePageOrItsBridgeIsGoneAreDropped() {
        Context app = RuntimeEnvironment.getApplication();
        ApkDownloadInfo info = new ApkDownloadInfo();
        info.pgCallback = "onApkProgress";
        info.progress = 42;
        // A collected page or bridge leaves its weak reference empty, as a null one does.
        X5ShareTargetRefs x5 = new X5ShareTargetRefs(null, null);
        x5.new DownloadReceiver().onReceive(app, new Intent().putExtra("", info));
        x5.new WxShareResultReceiver().onReceive(app, new Intent().putExtra("", 1));
        new ShareTargetRefs(null, null).new WxShareResultReceiver().onReceive(app, new Intent().putExtra("", 1));
    }

    @Test
    public void closedWebTabNoLongerHearsDownloadProgress() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebViewFragment tab = new WebViewFragment();
        tab.setArguments(new Bundle());
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        WebView page = (WebView) tab.getWebView().getView();
        host.destroy();
        String shown = shadowOf(page).getLastLoadedUrl();

        ApkDownloadInfo info = new ApkDownloadInfo();
        info.pgCallback = "onApkProgress";
        info.progress = 42;
        // Both receivers listen for the same hidden action (decodes to nothing).
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("").putExtra("", info));
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());
    }
}
