/*
 * Checks that FileStorage writes a report list to a file in the public Downloads folder and reads
 * an equal list back. A file under the same name that holds some other serialized object reads
 * back as null.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;

import ad.model2.AdReportList;

/** Pending ad reports kept in the public downloads folder read back as saved. */
@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {

    /** Another app's file under the same name is not taken for the report list. */
    @Test
    public void reportListReadsBackAndAnotherAppsFileIsRefused() throws Exception {
        // The Downloads folder may not exist in the test environment; it is created first so the
        // save can write there.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        FileStorage storage = new FileStorage(RuntimeEnvironment.getApplication());
        AdReportList reports = new AdReportList();
        reports.add("report-1");
        storage.saveObject("ad_reports", reports);
        // Equality goes through AdReportList's equals, so the read-back list must hold the same
        // entries.
        assertEquals(reports, storage.loadObject("ad_reports"));

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ad_reports");
        // Overwrites the report file with a serialized HashMap, as another app sharing the folder
        // could.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(Collections.singletonMap("id", "7")));
        }
        // The file still deserializes, but not as a report list, so loadObject gives null.
        assertNull(storage.loadObject("ad_reports"));
    }
}
