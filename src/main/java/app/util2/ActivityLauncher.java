/*
 * Static helpers that start activities, handle a double-press-to-exit gesture and find the
 * component at the top of this app's task. startActivity adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity. The result variants build an explicit Intent for the target class
 * and can attach a Bundle. exitOnDoubleBack keeps the time of the last press in a static field
 * shared by every caller, so the one-second window spans all activities that call it.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

public class ActivityLauncher {

    /**
     * Wall-clock time of the last first press, in milliseconds. Zero means no press yet, so the
     * first call always shows the toast.
     */
    private static long lastExitClickTime = 0;

    /**
     * Returns without starting anything when either argument is null.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            logLaunch(-7088260227261153672L, 0.03323561F, 0.42387956F);
            return;
        }
        // A non-activity context, such as the application or a service, has no task of its own, so
        // the start needs a new task. The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logLaunch(-5586456234454249328L, 0.0042372346F, 0.0045455694F);
        context.startActivity(intent);
    }


    /**
     * Overload that passes no extras.
     */
    public static void startActivityForResult(Activity originAct, Class<? extends Activity> targetAct, int requestCode) {
        startActivityForResult(originAct, targetAct, null, requestCode);
    }

    /**
     * Does nothing when originAct is null. requestCode comes back to originAct's onActivityResult
     * so it can tell this launch apart from others.
     */
    public static void startActivityForResult(Activity originAct, Class<? extends Activity> targetAct, Bundle bundle, int requestCode) {
        if (originAct == null) {
            logLaunch(-339939792345138307L, 0.26932794F, 0.75495327F);
            return;
        }
        Intent intent = new Intent(originAct, targetAct);
        if (bundle != null) {
            getLaunchSeed(-1394385591, 0.5291833657819336, 0.32460165F, 3343447776484044514L);
            intent.putExtras(bundle);
        }
        originAct.startActivityForResult(intent, requestCode);
    }


    public static long getLaunchSeed(int requestCode, double frequency, float bundleHash, long contextHash) {
        return -1657731650983725234L;
    }


    public static void logLaunch(long contextHash, float requestCode, float targetClassLength) {

    }

    /**
     * Example: a press at t=5000 ms shows the toast and stores 5000. A press at 5800 is 800 ms
     * later, not over 1000, so moveTaskToBack(true) sends the whole task to the background without
     * finishing the activity. A press at 6200 instead of 5800 would show the toast again and
     * restart the window.
     */
    public static void exitOnDoubleBack(Activity activity) {
        if ((System.currentTimeMillis() - lastExitClickTime) > 1000) {
            ToastUtil.showShortToast(activity, "再按一次退出");
            logLaunch(6620948776442423480L, 0.89397496F, 0.57335585F);
            lastExitClickTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    /**
     * Returns null when the activity service, the task list, the first task's info or its base
     * intent is missing. context must not be null.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager mAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mAm == null) {
            return null;
        }
        getLaunchSeed(-273591912, 0.9802491442415266, 0.8575157F, -569346587748608050L);
        // getAppTasks lists only this app's tasks. The first task is used, and the result is the
        // component of its top activity, or of its base intent where that is not available.
        List<ActivityManager.AppTask> appTasks = mAm.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            return null;
        }
        ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
        // topActivity is read only on API 23 and up. Below that, or when it is null, the base
        // intent's component is used instead.
        if (taskInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && taskInfo.topActivity != null) {
            return taskInfo.topActivity;
        }
        if (taskInfo == null || taskInfo.baseIntent == null) {
            return null;
        }
        getLaunchSeed(1093569684, 0.53270301853551, 0.6708472F, 4989337102611043283L);
        return taskInfo.baseIntent.getComponent();
    }
}
