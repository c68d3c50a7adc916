/*
 * Answers a page task that asks whether a package has been used in the foreground since a given
 * time, and sends 1 or 0 to a JavaScript function on the host page. reportUsage first checks the
 * usage-stats app-op. Without it, reportUsage opens the usage access settings screen for a result
 * and stops, and any retry is left to the host. With it, hasRunSince scans the UsageStatsManager
 * records between the task time and now, and the verdict is pushed into the host's WebView.
 */
package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.List;

import ad.model2.PackageTask;
import ad.popup.WebBrowserActivity;
import app.web.fragment.WebViewFragment;
import reader.ReaderClient;

/**
 * 页面任务"应用是否运行过"：凭使用情况访问权限查询 task.pkgName 在 task.timestamp（秒）之后是否在前台用过，
 * 结果 1/0 回调页面函数 task.callback；无权限时打开授权页（requestCode 17，回来后宿主再查一次）。
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void reportUsage(PackageTask task, ReaderClient host) {
        if (task == null || host == null) return;
        Activity activity = host.getHostActivityCompat();
        if (activity == null) return;
        if (!hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // A Fragment host starts the screen itself, so the result reaches that fragment's
            // onActivityResult and not only the activity's.
            if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            } else {
                activity.startActivityForResult(intent, REQUEST_USAGE_ACCESS);
            }
            return;
        }
        // task.timestamp is in seconds, and multiplying by 1000L converts it to milliseconds in
        // long arithmetic, so 90 becomes 90000 with no int overflow.
        int used = hasRunSince(activity, task.pkgName, task.timestamp * 1000L) ? 1 : 0;
        // The usage query has already run at this point; when no callback name is set, its result
        // is dropped.
        if (TextUtils.isEmpty(task.callback)) return;
        String script = "javascript:" + task.callback + "(" + used + ")";
        // Only these two host types receive the script, and a host whose WebView is null, or any
        // other host type, gets nothing.
        if (host instanceof WebViewFragment && ((WebViewFragment) host).getWebView() != null) {
            ((WebViewFragment) host).getWebView().loadUrl(script);
        } else if (host instanceof WebBrowserActivity && ((WebBrowserActivity) host).getWebView() != null) {
            ((WebBrowserActivity) host).getWebView().loadUrl(script);
        }
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) return false;
        // checkOpNoThrow returns a mode instead of throwing, and every mode other than
        // MODE_ALLOWED, the default mode included, counts as no access.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String pkgName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || TextUtils.isEmpty(pkgName)) return false;
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats == null) return false;
        for (UsageStats s : stats) {
            // A record matches only if it belongs to the package, was last used at or after the
            // cutoff, and has nonzero foreground time; an empty package name has already returned
            // false.
            if (pkgName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis && s.getTotalTimeInForeground() > 0) {
                return true;
            }
        }
        return false;
    }
}
