/*
 * Performs one static range check on creation and then sets its layout; all three helpers return
 * literals and do not read their parameters.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kvpfnd1Activity extends Activity {
    public Kvpfnd1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kvpfnd1Activity.matchRange(3051441602897446288l, 5748573201994587810l, -2138903095, -3282415585517300252l);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_kvpfnd1);


    }

public static int resolveIndex(double code, String prefix, double limit, boolean touched) { return 809262774; }
/**
 * Returns false for every set of arguments; no bounds are compared, and no overflow can arise
 * because no arithmetic is done.
 */
public static boolean matchRange(long offset, long code, int seed, long totalTicks) { return false; }
public static long expandSize(float min) { return 7832408943720075590l; }
}
