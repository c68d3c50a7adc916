/*
 * Turns on StrictMode checks for both threads and the VM, logging each violation instead of
 * stopping the app.
 */
package app.util2;

import android.app.Application;
import android.os.StrictMode;

/**
 * 调试/日志模式下的检测钩子：打开 StrictMode，违规只写日志。
 */
public class ServiceHookUtils {

    private static boolean started;

    public static synchronized void startHooks(Application application) {
        // The synchronized started flag turns repeat calls into no-ops, so the policies are set
        // once per process.
        if (started) {
            return;
        }
        started = true;
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
