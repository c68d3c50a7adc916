/*
 * Checks runtime permissions with checkSelfPermission; a null context returns false.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限检查
 */
public class PermissionUtils2 {

    /**
     * 是否可写外部存储（Android 10 起按分区存储处理，无需该权限）
     */
    public static boolean checkPermission(Context context) {
        if (context == null) {
            return false;
        }
        // From Android 10 this returns true without checking, so callers get true even though the
        // permission is not held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有读取手机状态权限
     */
    public static boolean hasPermission(Context context) {
        return context != null && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
