/*
 * Drives the home activity under Robolectric, giving the ActivityManager one app task before each
 * build. One test asks the home to open each mini-game page id and compares the URL extra on the
 * started intent with the expected address. The other destroys the home while its splash is still
 * up, then finishes the splash and checks that no tab setup follows.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elmetix.app.ui.home.AnswerVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

import app.coins.ServiceManager2;
import app.home.ApiUrls;
import app.sdk.ad.splash.SplashManager;

/** The home screen opens the mini-game pages (idiom, scratch card, turntable, lucky draw) by their page ids. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesTest {

    /**
     * Asserts the page id was accepted, then reads the web URL extra from the next started
     * activity; if openSpecialPage starts nothing, the intent is null and the test fails with a
     * NullPointerException rather than an assertion.
     */
    private static String opened(AnswerVideoActivity home, String pageId) {
        assertTrue(home.openSpecialPage(pageId));
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.getStringExtra("ext_webView_from_url");
    }

    @Test
    public void gamePagesOpenFromHome() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        AnswerVideoActivity home = Robolectric.buildActivity(AnswerVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every start made during setup and the idle, so the first getNextStartedActivity
        // in opened sees only the page just requested.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // 启动时打开的页面不算
        }

        assertEquals(ApiUrls.getStaticUrl() + "game/idiom", opened(home, "qfq_web_idiom"));
        assertEquals(ApiUrls.getStaticUrl() + "game/scratchcard", opened(home, "qfq_web_scrapcard"));
        assertEquals(ApiUrls.getStaticUrl() + "game/turntable", opened(home, "qfq_web_lucky_turntable"));
        // Unlike the other three pages, the lucky-draw address is built from the platform
        // service's getAdType value, not from the static URL.
        assertEquals(ServiceManager2.getPlatformService().getAdType() + "game/lucky", opened(home, "qfq_web_draw_packet"));
        assertFalse(home.openSpecialPage("qfq_web_unknown"));
    }

    @Test
    public void aDestroyedHomeGetsNoSplashCallback() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        ActivityController<AnswerVideoActivity> controller = Robolectric.buildActivity(AnswerVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AnswerVideoActivity home = controller.get();
        // the home goes away while its splash is still up
        controller.pause().stop().destroy();

        // The splash finishes after the home is destroyed; tabPager staying null shows that the
        // callback did not go on to set up the home's tabs.
        SplashManager.getInstance().finishSplash(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.tabPager);
    }
}
