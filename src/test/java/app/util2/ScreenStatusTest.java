/*
 * Tests ScreenStatusHelper.checkScreenStatus, which reports through a callback whether screen
 * capture is allowed and sets FLAG_SECURE on the given window parameters when it is not. The check
 * helper blocks until the callback has fired. The cases are the shared backend, which allows
 * capture, an address nothing answers at, which secures the window, and a window that is already
 * secure, where no callback is made.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.Await;
import app.cache.StartedApplication;
import server.BackendServer;

/** The server's channel/screen-status answer decides whether the window gets FLAG_SECURE. */
@RunWith(RobolectricTestRunner.class)
public class ScreenStatusTest {

    private static final int SECURE = WindowManager.LayoutParams.FLAG_SECURE;

    private static Boolean check(WindowManager.LayoutParams window) {
        // A one-slot array lets the lambda store its answer; null means the callback has not run
        // yet.
        Boolean[] allowed = new Boolean[1];
        ScreenStatusHelper.checkScreenStatus(window, ok -> allowed[0] = ok);
        // The answer arrives asynchronously, so the helper waits for the slot to fill.
        Await.until(() -> allowed[0] != null);
        return allowed[0];
    }

    @Test
    public void serverThatAllowsCaptureLeavesTheWindowOpen() {
        WindowManager.LayoutParams window = new WindowManager.LayoutParams();
        // the backend replacement's data allows screen capture
        assertEquals(Boolean.TRUE, check(window));
        assertEquals(0, window.flags & SECURE);
    }

    @Test
    public void unreachableServerSecuresTheWindow() throws Exception {
        // Starting and then stopping a server gives an address that no longer answers, and the
        // app.backend property points the helper at it.
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        System.setProperty("app.backend", gone.getUrl());
        try {
            WindowManager.LayoutParams window = new WindowManager.LayoutParams();
            assertEquals(Boolean.FALSE, check(window));
            assertTrue((window.flags & SECURE) != 0);
        } finally {
            // Puts the shared backend's address back, so later tests talk to the running server
            // again.
            System.setProperty("app.backend", StartedApplication.backend.getUrl());
        }
    }

    @Test
    public void alreadySecureWindowIsNotAskedAgain() {
        WindowManager.LayoutParams window = new WindowManager.LayoutParams();
        window.flags |= SECURE;
        Boolean[] allowed = new Boolean[1];
        ScreenStatusHelper.checkScreenStatus(window, ok -> allowed[0] = ok);
        // This runs all pending main-thread work first, so a slot that is still null shows that no
        // callback was made at all.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, allowed[0]);
        assertTrue((window.flags & SECURE) != 0);
    }
}
