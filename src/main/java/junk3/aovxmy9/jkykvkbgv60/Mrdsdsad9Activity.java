/*
 * An Android screen that inflates one layout on creation. recordEvent has an empty body, so the
 * call before setContentView stores nothing, and toCode and wrapText return constants.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mrdsdsad9Activity extends Activity {

    public static void recordEvent(long t) {}
    public static int toCode(double v) { return -1401453922; }
    public static String wrapText(String txt, boolean safe) { return "lkrrmbg"; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        recordEvent(-9022397866173034798L);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_mrdsdsad9);
    }
}
