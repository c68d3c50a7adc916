/*
 * Tells whether the code runs in the app's main process, and can end the current process. The
 * main-process test compares the package name with the current process name. On Android P and
 * later that name comes from Application.getProcessName; on older versions it comes from the
 * running-process list, matched by pid.
 */
package app.util2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * 进程相关：主进程判断、结束应用进程。
 */
public class SignatureChecker {

    /**
     * 当前进程名与包名相同即为主进程。
     */
    public static boolean isMainProcess(Context context) {
        // A null process name, when no name was found, makes equals return false, so the process
        // counts as not main.
        return context.getPackageName().equals(getProcessName(context));
    }

    private static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Reached when the activity service or the process list is unavailable, or when no entry
        // has this pid.
        return null;
    }

    /**
     * 结束应用：杀掉当前进程并退出虚拟机。
     */
    public static void killApp(Context context) {
        Process.killProcess(Process.myPid());
        // Runs only if killProcess has not already ended the process.
        System.exit(0);
    }
}
