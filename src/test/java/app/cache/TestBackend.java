package app.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** A backend replacement of its own for a test that needs fresh account state, and a wait for replies. */
public final class TestBackend {
    private TestBackend() {
    }

    /** Starts a fresh backend and points the app's requests at it; stop it with {@link #restore}. */
    public static BackendServer fresh() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.backend", server.getUrl());
        return server;
    }

    public static void restore(BackendServer server) {
        server.stop();
        System.setProperty("app.backend", StartedApplication.backend.getUrl());
    }

    /** Runs the main looper until the condition holds (replies arrive from a worker thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 200 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
            if (!met) {
                Thread.sleep(25);
            }
        }
        assertTrue("timed out", met);
    }
}
