/*
 * Opens a URL with any activity that handles ACTION_VIEW and reports whether one was started.
 */
package device;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 用系统浏览器打开链接
 */
public class IntentLauncher {

    public static boolean launchUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // When no app can view this URI, false is returned instead of letting the exception
            // escape.
            return false;
        }
    }
}
