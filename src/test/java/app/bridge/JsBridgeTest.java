/*
 * Exercises the task browser's bridge classes and widgets under Robolectric, most tests starting
 * from a fully set up WebBrowserActivity. JsBridge must return the token held in the ad SDK
 * manager's session and encrypt params so that AES/ECB with the MD5 of the login config key
 * decrypts them. WebAdBridge must open the ad screen, close only the dialog page, and stop
 * pull-to-refresh when called off the main thread. Back-key interception, the loading-view
 * factory's reuse and the sliding panel's fling are checked too.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.client.app.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ad.model.UserInfoResponse;
import ad.popup.WebBrowserActivity;
import ad.popup2.LoadingViewFactory;
import ad.popup2.SlidingPanelLayout;
import ads.AdSdkManager;
import app.reward.dialog.AdLaunchActivity;
import com.app.sdk.web.WebBaseActivity;
import loading.TimerFactory;

/** The task browser's bridge hands the page the session token and AES-encrypts its parameters; the browser's keys and widgets. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    private static WebBrowserActivity openBrowser() {
        // The page address and page config share one hidden extra key, so the value has to be both.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra("", "{}");
        return Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
    }

    @Test
    public void pageGetsTheSessionTokenAndParamsEncryptedWithTheAppKey() throws Exception {
        WebBrowserActivity browser = openBrowser();
        JsBridge bridge = new JsBridge(browser);

        // the session a login keeps
        AdSdkManager.getInstance().setSessionConfig(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"token-48\"}}", UserInfoResponse.class));
        // The JSON puts token-48 in model.id, so getToken must read the token from the session
        // model's id.
        assertEquals("token-48", bridge.getToken());

        String params = "{\"taskId\":7,\"coin\":20}";
        String sealed = bridge.formatParams(params);
        // The key is rebuilt as the bridge is expected to build it: the login config key turned
        // into a string, its UTF-8 bytes, then MD5, which gives 16 bytes, an AES-128 key.
        byte[] key = MessageDigest.getInstance("MD5").digest(
                String.valueOf(LoginManager.getInstance().getConfig().getKey()).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        // formatParams yields Base64 without line wraps; decoding and decrypting must give the
        // original JSON back exactly.
        assertEquals(params, new String(cipher.doFinal(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8));
    }

    @Test
    public void interceptedBackLeavesTheOtherKeysAlone() {
        WebBrowserActivity browser = openBrowser();
        // With hasInterceptBackBtn true the back key is consumed (true) while other keys such as
        // volume up fall through (false).
        browser.onPageConfigUpdated("{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");

        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    @Test
    public void reusedLoadingViewShowsAgainForTheNextLoad() {
        LoadingViewFactory factory = new LoadingViewFactory();
        TimerFactory.AdListener listener = new TimerFactory.AdListener(RuntimeEnvironment.getApplication(), null);
        // The same view is passed back with type 2 and then type 1; whatever the type-2 call did
        // to it, the last call must leave it VISIBLE again.
        View view = factory.getView(listener, null, 1);
        factory.getView(listener, view, 2);
        assertEquals(View.VISIBLE, factory.getView(listener, view, 1).getVisibility());
    }

    @Test
    public void quickFlingBackToTheLeftClosesThePanel() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout content = new FrameLayout(context);
        SlidingPanelLayout panel = new SlidingPanelLayout(context);
        content.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Exact 1000 by 2000 measure and layout give the panel a real size, so the pixel drags
        // below act on laid-out views.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 2000);

        // drag 350 px to the right, hold, then flick 100 px back to the left and let go
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 500, 0));
        // The finger rests near 450 for 380 ms, then moves 100 px left within 20 ms; although it
        // ends 250 px right of where it started, that quick leftward speed must be read as a fling
        // that closes the panel.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 450, 500, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_MOVE, 350, 500, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 430, MotionEvent.ACTION_UP, 350, 500, 0));
        // Idling one second lets the settle scroll run; computeScroll applies its last step, and a
        // container scrollX of 0 means it is back at rest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        panel.computeScroll();
        assertEquals(0, content.getScrollX());
    }

    @Test
    public void pageClosingAfterItsHostIsGoneDoesNotCrash() {
        // A collected host leaves the weak reference empty, as a null host does.
        new JsBridge(null).exit();
    }

    @Test
    public void interactionAdWhoseReplyHasNoJumpFlagOpensTheAdScreen() {
        WebBrowserActivity browser = openBrowser();

        // The reply JSON carries only actionId and no jump flag, so the bridge must start
        // AdLaunchActivity from the browser.
        new WebAdBridge(browser).openInteractionDialog("ad-7", 1, "{\"actionId\":\"a1\"}");

        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(AdLaunchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void dialogPageClosesItselfAndLeavesThePageThatOpenedIt() {
        WebBrowserActivity browser = openBrowser();
        WebAdBridge bridge = new WebAdBridge(browser);
        bridge.openDialogWithType(0, "page/pop/sign", "");
        Intent opened = shadowOf(browser).getNextStartedActivity();
        // The started intent builds a real dialog activity, so closeDialog has something to
        // finish.
        Activity dialog = Robolectric.buildActivity(WebBaseActivity.class, opened).setup().get();

        bridge.closeDialog("");

        assertTrue(dialog.isFinishing());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void pageStopsThePullToRefreshFromTheBridgeThread() throws Exception {
        WebBrowserActivity browser = openBrowser();
        browser.getSwipeRefreshLayout().setRefreshing(true);

        // A page's bridge calls arrive on the WebView's own thread, not the main one.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridgeThread = new Thread(() -> {
            try {
                // Runs on a plain thread without a Looper; any throwable is stored and checked
                // after join, since a failure on that thread would not fail the test by itself.
                new WebAdBridge(browser).stopPullToRefresh();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        bridgeThread.start();
        bridgeThread.join();
        // Idling the main looper runs what the bridge posted there, which must clear the
        // refreshing state.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failure.get());
        assertFalse(browser.getSwipeRefreshLayout().isRefreshing());
    }
}
