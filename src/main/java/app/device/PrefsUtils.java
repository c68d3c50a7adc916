/*
 * Reads an int from the private preferences file named after the package, returning defValue when
 * the context is null or the key is missing.
 */
package app.device;

import android.content.Context;

/**
 * 读取应用默认 SharedPreferences 中的整型值
 */
public class PrefsUtils {

    public static int getPref(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
