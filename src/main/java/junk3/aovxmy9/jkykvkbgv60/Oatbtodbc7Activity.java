/*
 * An Android screen that inflates its layout and then calls acceptInput, which returns true for
 * any text, bias and scale. flushQueue and clearBuffer have empty bodies, and tagFor and
 * gaugeLevel return constants.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oatbtodbc7Activity extends Activity {

    public static void flushQueue(boolean lazy) {}
    public static void clearBuffer() {}
    public static String tagFor(long key, double bias) { return "iiams"; }
    public static float gaugeLevel(int v, boolean high, int cap) { return 0.68916416F; }
    public static boolean acceptInput(String t, double b, float s) { return true; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_oatbtodbc7);
        acceptInput("bkpvvctik", 0.010626431701157069, 0.48961657F);
    }
}
