/*
 * Writes a ringtone uri into system settings keys specific to each phone brand, mostly for the
 * second SIM slot. The brand is matched without case against Build.BRAND, and one device can match
 * at most one branch. MediaStoreHelper.setRingtone calls it before setting the main TYPE_RINGTONE
 * default. A failed write is swallowed and leaves the remaining branches to run.
 */
package app.ringtone;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {
    private static String getSimSlotKey(Context context) {
        return null;
    }

    /**
     * Each brand check runs on its own, and any write that succeeds sets written. A null uri is
     * stored as "". Because getSimSlotKey returns null, the fallback writes nothing and the method
     * always returns true.
     */
    public static boolean setDefaultRingtone(Context context, Uri uri, String ringtonePath) {
        // The returned resolver is discarded; each write below fetches it again.
        context.getContentResolver();
        String uriString = uri == null ? "" : uri.toString();
        boolean written = false;
        // OPPO and vivo use the same "ringtone_sim2" key. A throwing putString, such as a
        // SecurityException when the app may not write system settings, leaves written unchanged.
        if (Build.BRAND.equalsIgnoreCase("OPPO")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                written = true;
            } catch (Exception unused) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("vivo")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriString);
                written = true;
            } catch (Exception unused2) {
            }
        }
        // If the first put throws, the path key is skipped and written stays false.
        if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone2_path", ringtonePath);
                written = true;
            } catch (Exception unused3) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("TCT")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone2", uriString);
                written = true;
            } catch (Exception unused4) {
            }
        }
        if (Build.BRAND.equalsIgnoreCase("LeEco")) {
            try {
                Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriString);
                written = true;
            } catch (Exception unused5) {
            }
        }
        // This branch passes the Uri object itself, so a null uri reaches RingtoneManager as null
        // rather than "".
        if (Build.BRAND.equalsIgnoreCase("samsung")) {
            try {
                // 128: ringtone type for the second SIM slot
                RingtoneManager.setActualDefaultRingtoneUri(context, 128, uri);
                written = true;
            } catch (Exception unused6) {
            }
        }
        // Both slot keys get the same uri, so both SIMs end up with this ringtone.
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            try {
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriString);
                Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriString);
                written = true;
            } catch (Exception unused7) {
            }
        }
        // Reached only when no brand matched or every matching write threw.
        if (!written) {
            try {
                String simSlotKey = getSimSlotKey(context);
                if (!TextUtils.isEmpty(simSlotKey)) {
                    Settings.System.putString(context.getContentResolver(), simSlotKey, uriString);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
