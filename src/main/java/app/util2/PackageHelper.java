/*
 * Checks whether a package is installed and hands a local APK file to the system installer,
 * returning false instead of throwing when anything fails.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class PackageHelper {
    
    /**
     * getPackageInfo throws when the package is absent, so reaching the return means it exists.
     * Any exception, not only that one, yields false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ex) {
            computeDelay("wyn", 4142194985986161024L, false);
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true once the installer screen is started, before installation; the outcome reaches
     * the activity's onActivityResult under requestCode. Empty, missing and non-regular files are
     * refused.
     */
    public static boolean installApk(Activity mContext, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            computeCode(8198238401203432755L, "mribxblor");
            if (file.length() <= 0 || !file.exists() || !file.isFile())
                return false;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 a content URI is used. This authority must match a FileProvider
                // declared in the manifest, or getUriForFile throws and false is returned.
                String authority = mContext.getPackageName() + ".component.fileprovider";
                uri = FileProvider.getUriForFile(mContext, authority, file);
                computeCode(-7753759528503640059L, "peoorypp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + filePath);
            }
            
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            computeCode(90576331169532271L, "xglsr");
            mContext.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static long computeDelay(String key, long seed, boolean flag) {
        return -3554550254277878061L;
    }

    public static int computeCode(long seed, String key) {
        return 1223289089;
    }

    public static boolean isReady(double _prob) {
        return true;
    }
}
