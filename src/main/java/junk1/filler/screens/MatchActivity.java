/*
 * Activity holding two static helpers that return constants; onCreate calls neither and only sets
 * its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class MatchActivity extends Activity {

    /**
     * Returns one fixed float whatever level is passed.
     */
    public static float scaleFactor(int level) {
        return 0.8478846F;
    }

    /**
     * Always false for any strings, stamp or ratio, null strings included, since no argument is
     * read.
     */
    public static boolean isMatch(String left, String right, long stamp, double ratio) {
        return false;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_xrjwmg3);
    }
}
