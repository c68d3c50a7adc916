/*
 * Shows a short Toast with the message, doing nothing when the context or message is null.
 */
package common;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息
 */
public class CrashWrapper {

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
