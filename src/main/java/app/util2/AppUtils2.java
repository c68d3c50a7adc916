/*
 * Static helpers that read app and device information and return null, an empty string or false
 * instead of throwing. Each method queries a system service or the PackageManager through the
 * given Context, and no state is kept between calls.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.List;

/**
 * 应用信息工具：进程、meta-data、版本、剪贴板、任务栈。
 */
public class AppUtils2 {

    public static boolean isMainProcess(Context context) {
        return SignatureChecker.isMainProcess(context);
    }

    /**
     * 读取 Application 的 meta-data 字符串，没有时为 null。
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key and a key mapped to null both give null; other values go through
            // String.valueOf, so a numeric meta-data value of 3 returns "3".
            if (info.metaData == null || info.metaData.get(key) == null) {
                return null;
            }
            return String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // A failed lookup gives an empty string rather than null.
            return "";
        }
    }

    /**
     * 剪贴板第一条的文字（去掉首尾空白），为空时返回 null。
     */
    public static String getValidClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        // Only the first item is read; an item without text, such as a URI or intent item, is
        // treated as empty.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        // Whitespace-only text trims to empty and also gives null.
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * 应用是否已有任务栈（有 Activity 在运行）。
     */
    public static boolean hasRunningTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // getAppTasks lists only this app's own tasks, so any entry means the app has a task.
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        return tasks != null && !tasks.isEmpty();
    }
}
