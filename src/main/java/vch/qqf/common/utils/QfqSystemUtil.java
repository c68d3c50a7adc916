/*
 * Adds a process-name lookup and a version-code lookup to the inherited AppUtils2 helpers. Both
 * return a fallback value, the empty string or 0, instead of failing.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;

import app.util2.AppUtils2;

/**
 * 系统与应用信息：主进程判断、meta-data、版本名沿用 AppUtils2
 */
public class QfqSystemUtil extends AppUtils2 {

    /**
     * 当前进程名，取不到时为空串
     */
    public static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application; older versions search the running
        // processes for this process's pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            return name == null ? "" : name;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The running-process list can be null, and then the empty string is returned.
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    /**
     * 应用版本号，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 asks for basic package info only, which is enough for the version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode puts versionCodeMajor in the high 32 bits; the int cast keeps the
            // low 32 bits, which equal versionCode.
            return (int) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        } catch (Exception e) {
            return 0;
        }
    }
}
