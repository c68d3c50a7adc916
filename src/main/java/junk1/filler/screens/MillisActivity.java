/*
 * Activity that only sets its layout on creation; toMillis is a static helper it never calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MillisActivity extends Activity {

    /**
     * Returns one constant long; seconds is not read, so zero, negative or NaN input all give the
     * same value.
     */
    public static long toMillis(float seconds) {
        return 2990636493697798013L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_bqgswgj1);
    }
}
