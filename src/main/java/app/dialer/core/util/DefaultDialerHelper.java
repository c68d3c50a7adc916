/*
 * Checks whether this app is the system's default dialer and asks the user to make it so, choosing
 * the role request or the legacy change-dialer screen by SDK level. The outcome comes back through
 * the activity's onActivityResult.
 */
package app.dialer.core.util;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.TelecomManager;

/**
 * 默认拨号应用的查询与申请
 */
public final class DefaultDialerHelper {

    public static final int REQUEST_DEFAULT_DIALER = 1060;

    private DefaultDialerHelper() {
    }

    public static boolean isDefaultDialer(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        // A missing TelecomManager or a null default package yields false instead of throwing,
        // because equals(null) is false.
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    /** Android 10 起走角色申请，之前走系统的更换默认拨号页 */
    public static void requestDefaultDialer(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        // The caller matches REQUEST_DEFAULT_DIALER in onActivityResult to learn whether the user
        // accepted.
        activity.startActivityForResult(intent, REQUEST_DEFAULT_DIALER);
    }
}
