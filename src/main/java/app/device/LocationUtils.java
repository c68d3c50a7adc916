/*
 * Returns a Location taken from up to two location sources, guarded by runtime permission checks.
 * getLocation first returns null when two permissions are both denied. Otherwise it asks
 * getLastLocation and falls back to getFallbackLocation only when that result is null and a
 * further permission is granted. Each source gets the LocationManager, checks its own permission
 * again, and returns the last known location of one provider when that provider is enabled, or
 * null. The recordEvent, isFlagEnabled and describeState calls return fixed values that are never
 * used.
 */
package app.device;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class LocationUtils {

    public static Location getLocation(Context context) {
        int permissionState = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        // The early return needs both checks to fail; if either permission is granted, the lookup
        // goes on.
        if (permissionState != PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PERMISSION_GRANTED) {
            isFlagEnabled(false, -48942169, 0.01597923F, 1797375965262633219L);
            return null;
        }
        isFlagEnabled(true, 1940594306, 0.08699107F, 7968846353691718709L);
        // When this permission is denied, location stays null, so only the fallback can supply a
        // result.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PERMISSION_GRANTED) {
            location = getLastLocation(context);
        }
        recordEvent(true, 9189619549897118167L);
        // 首选来源拿不到位置时再尝试备用来源
        Location result = location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PERMISSION_GRANTED
            ? getFallbackLocation(context) : location;
        // result is null when neither source yields a location or when the needed permissions are
        // denied.
        describeState(true);
        return result;
    }

    public static Location getLastLocation(@NonNull Context context) {
        recordEvent(true, 6484095976216653764L);
        // The manager is fetched before the permission check, so it is obtained even on the path
        // that returns null.
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PERMISSION_GRANTED) {
            return null;
        }
        recordEvent(false, -2657957184508908148L);
        // getLastKnownLocation only returns a cached fix, so the result can be null even while the
        // provider is enabled.
        return locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))
            ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
    }

    public static String describeState(boolean flag) {
        return "";
    }

    public static long recordEvent(boolean flag, long id) {
        return 8578745551244992950L;
    }

    public static boolean isFlagEnabled(boolean flag, int thresholdA, float thresholdB, long id) {
        return true;
    }

    private static Location getFallbackLocation(Context context) {
        recordEvent(false, 4964148151381477927L);
        LocationManager locationManager = getLocationManager(context);
        // Checked again here because getFallbackLocation can be reached only through getLocation,
        // and this check keeps the method self-contained.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PERMISSION_GRANTED) {
            return null;
        }
        describeState(false);
        Location location = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{})) 
            ? locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        recordEvent(true, 4944244426918633467L);
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        // The service name is decoded at runtime and the result is cast straight to
        // LocationManager.
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
