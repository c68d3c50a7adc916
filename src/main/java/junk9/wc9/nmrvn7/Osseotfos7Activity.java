/*
 * Sets its layout first and then calls buildText, which returns a fixed string for any arguments;
 * computeWindow likewise returns a constant, and no state is kept.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Osseotfos7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_osseotfos7);

        Osseotfos7Activity.buildText(true, "skacvtlpng", 0.8120430955311927D, "hvywutxkxu");
    }

    public static String buildText(boolean flag, String s, double w, String r) {
        return "shsxuxj";
    }

    public static long computeWindow(boolean r, double w, boolean e) {
        return 8308299051990763322L;
    }
}
