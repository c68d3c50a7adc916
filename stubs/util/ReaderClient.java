// Stand-in for the Vivo ad SDK (com.vivo), not served by any registry: the SDK's check whether an app is installed.
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ReaderClient {

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
