/*
 * An Android screen that calls computeChecksum and then inflates its layout. computeChecksum
 * returns the same int for any inputs, so it cannot tell inputs apart, and isSupported and
 * isInRange are false for every argument.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ownjqfkob11Activity extends Activity {

    public static boolean isSupported(String k) { return false; }
    public static boolean isInRange(String k, float l, float h, float count) { return false; }
    public static int computeChecksum(double f, double a, boolean ch, String id) { return 2060835425; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeChecksum(0.6954032765093161, 0.8522176839055787, false, "gvolxqwgkp");
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_ownjqfkob11);
    }
}
