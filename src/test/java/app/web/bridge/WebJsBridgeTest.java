/*
 * Drives the WebJsBridge that WebBaseActivity registers on its WebView under the name DRQFQ,
 * calling its methods directly as page script would. openInnerWeb must start another
 * WebBaseActivity carrying the address, the config string and a fromweb flag. switchTab, used on
 * the home activity, must select the tab whose module config has the given name. The last test
 * checks that switchTab outside the home screen and openInnerWeb after finish start nothing. Each
 * call is followed by idling the main looper, so any work the bridge posts there runs before the
 * checks.
 */
package app.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.sdk.web.WebBaseActivity;
import com.elmetix.app.ui.home.AnswerVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cache.Started;

/** The web container's DRQFQ bridge opens inner pages and, on the home screen, switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class WebJsBridgeTest {

    private WebBaseActivity page() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBaseActivity.class)
                .putExtra("ext_webView_from_url", "https://h5.example/a");
        // setup() takes the activity through create, start and resume, and by then the WebView has
        // loaded the address from the extra.
        WebBaseActivity page = Robolectric.buildActivity(WebBaseActivity.class, intent).setup().get();
        assertEquals("https://h5.example/a", shadowOf(page.getWebView()).getLastLoadedUrl());
        return page;
    }

    @Test
    public void openInnerWebStartsANewWebPageWithItsConfig() {
        WebBaseActivity page = page();
        // Fetching the registered interface gives the same object the page's script would call.
        WebJsBridge bridge = (WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.openInnerWeb("https://h5.example/b", "{\"title\":\"B\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/b", next.getStringExtra("ext_webView_from_url"));
        // The config comes through as the same string that was passed in.
        assertEquals("{\"title\":\"B\"}", next.getStringExtra("ext_webView_pageconfig"));
        assertTrue(next.getBooleanExtra("fromweb", false));
    }

    /** On the home screen, as a web tab's bridge: a tab's name switches to it, a name no tab has leaves the tab. */
    @Test
    public void switchTabOnTheHomeScreenGoesToTheNamedTab() throws Exception {
        AnswerVideoActivity home = Started.home().get();
        // Constructed directly on the home activity rather than fetched from a WebView.
        WebJsBridge bridge = new WebJsBridge(home);
        bridge.switchTab("QFQ_MINE");
        // A second of main-thread time lets any delayed tab-switch work run before the index is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int index = home.tabPager.getCurPageIndex();
        assertEquals("QFQ_MINE", home.tabPager.getModuleAt(index).getConfig().getName());
        assertTrue(home.tabPager.getModuleAt(index).getFragment().isVisible());

        // An unknown name must leave the current index unchanged.
        bridge.switchTab("NO_SUCH_TAB");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(index, home.tabPager.getCurPageIndex());
    }

    @Test
    public void switchTabOutsideTheHomeScreenAndCallsOnAClosedPageDoNothing() {
        WebBaseActivity page = page();
        WebJsBridge bridge = (WebJsBridge) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.switchTab("QFQ_MINE");
        // Finishing before the second call checks that openInnerWeb does nothing on a page that is
        // closing, and it also passes a null config.
        page.finish();
        bridge.openInnerWeb("https://h5.example/c", null);
        shadowOf(Looper.getMainLooper()).idle();
        // One null result covers both calls: neither switchTab here nor the late openInnerWeb
        // started anything.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
