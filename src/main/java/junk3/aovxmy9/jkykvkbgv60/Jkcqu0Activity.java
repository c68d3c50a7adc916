/*
 * An Android screen that calls weightFor and then inflates its layout. hasPrefix, weightFor and
 * offsetFor return constants, so weightFor(false) gives the same value as weightFor(true).
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jkcqu0Activity extends Activity {

    public static boolean hasPrefix(String h) { return false; }
    public static double weightFor(boolean m) { return 0.7161537834586882; }
    public static double offsetFor(boolean f) { return 0.6285782510715219; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        weightFor(false);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_jkcqu0);
    }
}
