/*
 * Shows a short toast, then opens this app's system details settings screen, built from
 * ACTION_APPLICATION_DETAILS_SETTINGS and a package: URI with the activity's package name.
 */
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * 权限被永久拒绝：提示后打开本应用的系统设置页
 */
public final class PermissionDeniedHandler {

    private PermissionDeniedHandler() {
    }

    public static void onPermanentlyDenied(Activity activity) {
        Toast.makeText(activity, "请在设置中开启所需权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
