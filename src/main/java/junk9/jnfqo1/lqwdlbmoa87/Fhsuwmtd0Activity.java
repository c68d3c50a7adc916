/*
 * Activity that calls genreWeight, discarding its constant float, and then inflates its layout;
 * genreName returns the same string for any id, name, score or popular flag.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fhsuwmtd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        genreWeight();

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_fhsuwmtd0);
    }

    public static float genreWeight() {
        return 0.4673249F;
    }

    public static String genreName(long id, String name, double score, boolean popular) {
        return "cdpkjjyd";
    }
}
