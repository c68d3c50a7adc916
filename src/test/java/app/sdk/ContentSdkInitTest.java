/*
 * Checks QfqSdkManager's callbacks in two orders. In the first, the shared instance has its SDK
 * info handed out before a callback is added; in the second, a fresh instance gets a callback
 * before init runs. recorder turns each outcome into a string in a list. awaitResult polls that
 * list and gives both real time and main-looper time, so init work on another thread or posted to
 * the main thread can finish.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.cache.SdkInfoHandout;
import app.callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/** Callbacks waiting on the content SDK hear success once it is set up; later ones hear it at once. */
@RunWith(RobolectricTestRunner.class)
public class ContentSdkInitTest {

    private static InitCallback recorder(List<String> results) {
        return new InitCallback() {
            @Override
            public void onInitSuccess() {
                results.add("ok");
            }

            @Override
            public void onInitFailed(int code, String message) {
                results.add("failed " + code);
            }
        };
    }

    private static void awaitResult(List<String> results) throws InterruptedException {
        // Up to 30 rounds of 100 ms, about three seconds in total, stopping early once any result
        // is recorded.
        for (int i = 0; i < 30 && results.isEmpty(); i++) {
            // The real sleep lets background threads progress; the looper idle then runs what they
            // posted to the main thread.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void waitingAndLateCallbacksHearSuccess() throws Exception {
        List<String> results = new ArrayList<>();
        // handOut runs before the callback is added, so the shared manager's setup is already
        // under way when the callback joins.
        SdkInfoHandout.handOut();
        QfqSdkManager.getInstance().addCallback(recorder(results));
        awaitResult(results);
        assertEquals(List.of("ok"), results);

        List<String> late = new ArrayList<>();
        QfqSdkManager.getInstance().addCallback(recorder(late));
        // This is checked at once with no wait: a callback added after success is answered
        // immediately.
        assertEquals(List.of("ok"), late);
    }

    /** A callback added before the SDK info arrives waits (no context yet) and hears success once init runs. */
    @Test
    public void callbackAddedBeforeInitHearsSuccessAfterIt() throws Exception {
        // Reflection makes a new instance through the declared no-argument constructor, so the
        // test starts from a manager with no context and no init, apart from the shared singleton.
        Constructor<QfqSdkManager> fresh = QfqSdkManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        QfqSdkManager manager = fresh.newInstance();
        List<String> results = new ArrayList<>();
        manager.addCallback(recorder(results));
        // Still empty, because without init the callback is only stored.
        assertEquals(List.of(), results);

        manager.init(RuntimeEnvironment.getApplication(), true, new QfqSdkInfo());
        awaitResult(results);
        assertEquals(List.of("ok"), results);
    }
}
