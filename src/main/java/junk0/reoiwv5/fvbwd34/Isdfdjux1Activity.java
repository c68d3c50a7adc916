/*
 * Displays its layout on creation after one call to a static helper; both helpers return fixed
 * literals regardless of their parameters.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Isdfdjux1Activity extends Activity {
    public Isdfdjux1Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Isdfdjux1Activity.checkReady(false, "fdimey", 0.8338941f);
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_isdfdjux1);


    }

public static String buildLabel(boolean enabled, int id, long base, long limit) { return "wgx"; }
/**
 * Returns false for every input, including a null focus string, since none of the parameters is
 * read.
 */
public static boolean checkReady(boolean touched, String focus, float seed) { return false; }
}
