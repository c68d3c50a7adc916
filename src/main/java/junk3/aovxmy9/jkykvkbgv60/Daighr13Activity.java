/*
 * An Android screen that calls baseCount and then inflates its layout. baseCount, baseRate,
 * isValid and isActive return fixed values, so isValid is false and isActive is true for every
 * argument.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Daighr13Activity extends Activity {

    public static int baseCount() { return -351968289; }
    public static double baseRate() { return 0.30124483752608366; }
    public static boolean isValid(int id) { return false; }
    public static boolean isActive(boolean b, long v) { return true; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        baseCount();
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_daighr13);
    }
}
