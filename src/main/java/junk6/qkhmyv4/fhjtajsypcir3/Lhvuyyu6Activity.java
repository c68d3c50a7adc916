/*
 * Displays one layout; before inflating it, onCreate calls estimateLevel, whose arguments are
 * never read and whose fixed double result is discarded.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lhvuyyu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    estimateLevel(-126005071592562742L, 0.11283821393723137, 0.58418286f);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_lhvuyyu6);
    }

    /**
     * Returns the same value for every input, so callers cannot tell arguments apart by the
     * result.
     */
    public static double estimateLevel(long score, double handle, float title) {
        double count = 0.02476389204441176;
        return count;
    }

}
