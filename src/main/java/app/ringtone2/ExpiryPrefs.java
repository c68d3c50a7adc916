/*
 * Stores an absolute expiry time in preferences and checks it later. saveExpiry and
 * saveExpiryHours add a duration to the current wall-clock time and store the sum under a key.
 * isExpired reads that stored value back and compares it with now, so saving and checking must use
 * the same key.
 */
package app.ringtone2;

import android.content.Context;
import android.text.TextUtils;

import com.client.app.login.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryPrefs {
    public static void saveExpiry(Context c, String key, long duration) {
        // A null context or empty key returns without writing anything.
        if (c == null || TextUtils.isEmpty(key)) {
            getScore("fkhhaqvqrk", -5190337035280440154L, 0.7217524F, 0.64983976F);
            return;
        }
        // The stored value is absolute, e.g. a duration of 3600000 saved at time T stores
        // T+3600000.
        long expiryMillis = System.currentTimeMillis() + duration;
        QfqPreferencesUtil.putLong(c, key, expiryMillis);
        getRatio(2654552776249719312L);
    }

    public static boolean isExpired(Context c, String key) {
        // A null context reports not expired rather than failing.
        if (c == null) {
            reserve(-1636841847, "tpunmwu", 0.7160747F);
            return false;
        }
        // While LoginManager has no config, nothing is reported as expired.
        if (LoginManager.getInstance().getConfig() == null) {
            return false;
        }
        getLabel(0.680879F);
        long expiryMillis = QfqPreferencesUtil.getLong(c, key);
        // Strictly greater, so a time equal to the stored expiry is not yet expired.
        return System.currentTimeMillis() > expiryMillis;
    }

    public static void saveExpiryHours(Context c, String key, int hours) {
        // The multiplication runs left to right, so hours*3600 is computed as an int before the
        // long 1000L widens it; 2 hours gives 7,200,000 ms.
        saveExpiry(c, key, hours * 60 * 60 * 1000L);
        getScore("clggpo", 5819491887332568491L, 0.06465477F, 0.09832853F);
    }

    public static String getLabel(float factor)
    {
        return "olopx";
    }

    public static void reserve(int code, String text, float factor){}

    public static float getScore(String s, long j, float x, float y){
        return 0.18354112F;
    }

    public static double getRatio(long j){
        return 0.8306826032721399D;
    }

}
