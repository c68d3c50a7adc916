/*
 * Checks three reporting paths: the completion callback of CrashReporter.report, the LogDbManager
 * record lookup, and an event report sent through AdManager whose reply carries a counter. Each
 * result arrives asynchronously, so every test polls with Await.until before it asserts.
 */
package crash.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.cache.Await;
import app.logstore.LogDbManager;
import app.model2.TimedValue;
import app.report.device.CustomEventReport;
import ads.AdManager;

/** Crash reports land in the local log store; event reports reach the backend's Home/ReportEvent. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void crashReportIsStored() {
        // The reference starts as null, so null means "no callback yet" and the await can tell it
        // apart from a false result.
        AtomicReference<Boolean> ok = new AtomicReference<>();
        CrashReporter.report("player_crash", Collections.singletonMap("scene", "quiz"), null, ok::set);
        Await.until(() -> ok.get() != null);
        assertTrue(ok.get());
    }

    @Test
    public void logStoreKnowsSavedRecordOnly() {
        // The nanoTime suffix gives a key that no earlier save in this JVM has used.
        assertEquals(false, LogDbManager.getInstance().hasRecord("evt-" + System.nanoTime()));
        TimedValue value = TimedValue.fromValue("evt-saved");
        LogDbManager.getInstance().save(value);
        assertTrue(LogDbManager.getInstance().hasRecord("evt-saved"));
    }

    /**
     * Sends one app_init_w event and returns the count found under model in the reply.
     */
    private int report() {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        CustomEventReport report = new CustomEventReport();
        report.setEventName("app_init_w");
        AdManager.getInstance().report(report, answer::set, null);
        Await.until(() -> answer.get() != null);
        return answer.get().optJSONObject("model").optInt("count");
    }

    @Test
    public void eventReportReachesBackend() {
        // Compares two consecutive replies, so the test does not depend on the backend's starting
        // count; for example, 7 followed by 8 passes.
        int before = report();
        assertEquals(before + 1, report());
    }
}
