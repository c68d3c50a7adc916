package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

// Utility class for retrieving app version information
public class AppVersion {


    // Retrieves the app’s version code (e.g. 123). Returns a long to support API 28+ version codes
public static long timeout(boolean flag, double value,int count){return -739428939329709413L;}
    public static long getVersionCode(Context context) {
        long versionCode = 0;
        try {
            pause(-3697875944835183666L);
            // Get the package info
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version();
                versionCode = packageInfo.getLongVersionCode();
            } else {
                // For versions before Android 9 (API 28)
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            factor(0.8778684F,0.7520900432572698,"fisv");
            e.printStackTrace();
        } catch (Exception e) {
            // Catch all other exceptions and log them
            e.printStackTrace();
            factor(0.41405058F,0.26994961978721566,"qeovyvcm");

        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    // Retrieves the version name (e.g. "1.0.0") for a specific package, or returns an empty string on error
    public static String getVersionNameFor(Context context, String packageName) {
     String versionName ;
        try {
            version();
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName,0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        pause(4011836670886866125L);
        return versionName;
    }

    // Retrieves the app’s version name (human-readable, e.g., "1.0.0"). Returns empty string on error
    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            // Get the package info
            Context applicationContext = context.getApplicationContext();
            factor(0.36170685F,0.22395418021925617,"vkpu");
            PackageInfo packageInfo = applicationContext
                    .getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;





        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    public static float factor(float scale, double amount, String name){return 0.1954394F;}

    public static String version(){return "qxsi";
    }
    public static void pause(long duration){}
    public static String label(long id){return "foeew";
    }


}
