/*
 * Fetches a caption from a static helper on creation and then inflates the layout; the four
 * helpers return constant literals without using any parameter.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rqsqy7Activity extends Activity {
    public Rqsqy7Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rqsqy7Activity.getCaption();
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_rqsqy7);


    }

public static String getCaption() { return "jcfs"; }
public static double computeBias(double value, float step, long seed, String suffix) { return 0.5893863281131606; }
/**
 * No path is built from label, debug or limit, and a null label is accepted because it is never
 * touched.
 */
public static String buildPath(String label, boolean debug, double limit) { return "dresksnw"; }
public static float readFactor(long seed, int index, long offset, boolean sawClear) { return 0.8540967f; }
}
