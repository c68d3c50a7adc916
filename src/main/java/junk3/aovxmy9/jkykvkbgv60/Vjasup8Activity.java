/*
 * An Android screen that inflates its layout and then calls buildTicket. All four static helpers
 * return constants: isExpired is true for every offset, and buildTicket and currentTicket yield
 * fixed longs whatever source, context or ratio is passed.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vjasup8Activity extends Activity {

    public static boolean isExpired(long offset) { return true; }
    public static long currentTicket() { return -8247232835698081377L; }
    public static long buildTicket(boolean safe, String src, String ctx, double ratio) { return 8559936287172081326L; }
    public static double scoreEntry(float w, String id, long seed, int bias) { return 0.20803061240705267; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_vjasup8);
        buildTicket(false, "vhuba", "owwrh", 0.5195256051147072);
    }
}
