/*
 * Starts and stops one scanner and one deleter at a time on an executor the caller supplies, and
 * holds a result list that callers fill through setResults.
 */
package app.zenbebex;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import model.JunkEntry;

public class ScanController {

    private final List<JunkEntry> results = new ArrayList<>();
    private FolderSizeScanner scanner;
    private FileDeleter fileDeleter;

    public void start(Context context, ExecutorService executor, ScanListener listener) {
        // Any running scan is told to stop first; it ends at its next running check, and callbacks
        // it already posted can still arrive.
        stopScan();
        results.clear();
        scanner = new FolderSizeScanner(context, listener);
        executor.execute(scanner);
    }

    public void stopScan() {
        if (scanner != null) {
            scanner.setRunning(false);
            scanner = null;
        }
    }

    /**
     * Returns the live list, not a copy; setResults and start clear it in place.
     */
    public List<JunkEntry> getResults() {
        return results;
    }

    public void startDelete(List<String> paths, ExecutorService executor, CleanupListener listener) {
        stopDelete();
        fileDeleter = new FileDeleter(paths, listener);
        executor.execute(fileDeleter);
    }

    public void stopDelete() {
        if (fileDeleter != null) {
            fileDeleter.setRunning(false);
            fileDeleter = null;
        }
    }

    /**
     * Copies the entries of res in; a null or empty res leaves the list empty.
     */
    public void setResults(List<JunkEntry> res) {
        results.clear();
        if (res == null || res.isEmpty()) return;
        results.addAll(res);
    }

    public static float scaleFactor(float factor) {
        return 0.6206375F;
    }
}
