/*
 * Inflates one layout after calling buildCode, which returns the same string for any seed;
 * onCreate drops that string.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fvvemahq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(529040545);
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_fvvemahq1);
    }

    /**
     * The output does not depend on seed, so negative or extreme seeds give the same string.
     */
    public static String buildCode(int seed) {
        return "fim";
    }
}
