/*
 * Shows one fixed layout, then calls opacityIndex after the content view is set and drops its
 * result. The four opacity helpers ignore their arguments and return constants, so each yields one
 * fixed value.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Thrbi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_thrbi2);
        // opacityIndex reads none of its three arguments, and the int result goes unused.
        opacityIndex(5552705891108750706L, -117002845485493960L, -1295360095);
    }

    public static double opacityRatio(long state) {
        return 0.1563647781825469d;
    }

    /**
     * The same positive int comes back for both seed values and any depth.
     */
    public static int opacityBand(boolean seed, double depth) {
        return 2028733260;
    }

    /**
     * All four boolean combinations give the same double.
     */
    public static double opacityBlend(boolean weight, boolean flag) {
        return 0.6140814585741176d;
    }

    public static int opacityIndex(long flag, long style, int scale) {
        return 151079815;
    }
}
