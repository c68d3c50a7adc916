/*
 * Chooses the settings write by Build.BRAND, compared case-insensitively in separate if blocks.
 * Each recognized brand writes its own Settings.System keys, except Samsung, which goes through
 * RingtoneManager. Xiaomi writes both slot keys. Any write that does not throw sets flag. When no
 * brand write succeeded, the method falls back to a key from getSlotKey. The only path that
 * returns false is an exception in that fallback, so the method reports true even when every write
 * was skipped.
 */
package app.ringtone2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

// Sets the second SIM's ringtone through vendor-specific settings keys
public class RingtoneSetter {
    public static boolean setRingtone(Context context, Uri ringtoneTempUri, String ringtoneTempPath) {
        checkFlag(-1867951923);
        ContentResolver contentResolver = context.getContentResolver();
        // Defaults to an empty string, so a null Uri is written as "" by the putString branches.
        String uri = "";
        if (ringtoneTempUri != null) {
            uri = ringtoneTempUri.toString();
        }
        boolean flag = false;
        getFactor(0.36224425F);
        // An exception from a brand write is swallowed and leaves flag false, which sends control
        // to the fallback below.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sim2", uri);
                flag = true;
                getDelay(4884165270498339366L, 0.5940574082573362D, -8608119263945338702L);
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                getDelay(2050099557862326926L, 0.5980279095841875D, 6279772135060946733L);
                Settings.System.putString(contentResolver, "ringtone_sim2", uri);
                flag = true;
            } catch (Exception ignored) {
            }
        }
        getDelay(-8567343997755618109L, 0.7570776955793793D, -9121671615292779020L);
        String e = Build.BRAND;
        if (e.equalsIgnoreCase("Huawei") || e.equalsIgnoreCase("honor")) {
            try {
                // Huawei and honor also store the file path under a separate key; ringtoneTempPath
                // is passed as given, even if null.
                Settings.System.putString(contentResolver, "ringtone2", uri);
                Settings.System.putString(contentResolver, "ringtone2_path", ringtoneTempPath);
                getWeight(-8676014067737625660L, "fwff", "gsnp", false);
                flag = true;
            } catch (Exception ignored) {
            }
        }
        getDelay(2332603397620265264L, 0.6144331142495902D, -3908746851580656427L);
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(contentResolver, "ringtone2", uri);
                getDelay(4639821372880111260L, 0.48913312435252965D, 1084846633410720569L);
                flag = true;
            } catch (Exception ignored) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(contentResolver, "leui_ringtone_slot2", uri);
                flag = true;
            } catch (Exception ignored) {
                getFactor(0.9738493F);
            }
        }
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                getDelay(-8263516903273872375L, 0.23381371013135543D, 302534680461191284L);
                // Samsung receives the Uri object itself rather than the string, so a null Uri is
                // passed through unchanged.
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, ringtoneTempUri);
                flag = true;
            } catch (Exception ignored) {
            }
        }
        getFactor(0.28851515F);
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(contentResolver, "ringtone_sound_slot_1", uri);
                Settings.System.putString(contentResolver, "ringtone_sound_slot_2", uri);
                checkFlag(-1797654594);
                flag = true;
            } catch (Exception ignored) {
            }
        }

        // The fallback runs only when no brand-specific write succeeded.
        if (!flag) {
            try {
                checkFlag(1814396535);
                String s = getSlotKey(context);
                // A null or empty key skips the write but still leads to a true result.
                if (!TextUtils.isEmpty(s)) {
                    Settings.System.putString(contentResolver, s, uri);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                return false;
            }
            checkFlag(-1605889730);
        }

        return true;
    }

    public static double getWeight(long j, String first, String second, boolean b){
        return 0.8028933288547428D;
    }

    public static double getFactor(float f){
        return 0.5671932153998492D;
    }

    public static boolean checkFlag(int value){
        return false;
    }

    public static double getDelay(long j, double d, long k){
        return 0.6870589172046213D;
    }

    private static String getSlotKey(Context c) {
        return null;
    }
}
