/*
 * Deletes a list of files and folders on a worker thread, depth-first, and posts start and finish
 * callbacks through AdManager's handler. A caller can stop it between paths with
 * setRunning(false), and a stopped run sends no onFinish.
 */
package app.zenbebex;

import java.io.File;
import java.util.List;

import common.AdManager;

public class FileDeleter implements Runnable {

    private CleanupListener listener;
    private List<String> paths;
    /**
     * Volatile so that a stop set from another thread is seen by the loop in run.
     */
    private volatile boolean running = false;

    public FileDeleter(List<String> paths, CleanupListener listener) {
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * Children are deleted before their folder because File.delete fails on a non-empty directory;
     * failed deletes are not reported.
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) return;

        if (file.isDirectory()) {
            File[] kids = file.listFiles();
            // listFiles returns null when the folder cannot be read, and the folder is then still
            // tried.
            if (kids == null || kids.length <= 0) {
                file.delete();
            } else {
                for (File kid : kids) {
                    deleteRecursive(kid);
                }
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    private void startDeletion() {
        listener.onCleanStart();
    }

    private void finishEmpty() {
        listener.onFinish();
    }

    private void finishDeletion() {
        listener.onFinish();
    }

    @Override
    public void run() {
        running = true;
        // A null path list finishes at once, with no onCleanStart.
        if (paths == null) {
            if (listener != null) {
                AdManager.getHandler().post(() -> finishEmpty());
            }
            return;
        }
        if (listener != null) {
            AdManager.getHandler().post(() -> startDeletion());
        }
        for (String path : paths) {
            // Checked only between paths, so a folder whose walk has already begun is processed to
            // the end.
            if (!running) {
                return;
            }
            deleteRecursive(new File(path));
        }
        if (listener != null) {
            AdManager.getHandler().post(() -> finishDeletion());
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public static int computeCode(long first, long second) {
        return 250613197;
    }

    public static void noop() {
    }

    public static float computeWeight(float first, boolean flag, float second) {
        return 0.123140275F;
    }

    public static String getTag(float factor) {
        return "xqmwj";
    }
}
