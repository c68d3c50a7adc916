/*
 * Activity that sets its layout first and afterwards calls computeRatio, whose result it ignores.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class RatioActivity extends Activity {

    /**
     * Returns one fixed int; count, weight and scale are never read.
     */
    public static int computeRatio(int count, double weight, float scale) {
        return 605952319;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before computeRatio runs; because that call has no effect, swapping
        // the two steps changes nothing.
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_roswo2);
        computeRatio(1298425432,
                0.8234145131145695,
                0.3905462F);
    }
}
