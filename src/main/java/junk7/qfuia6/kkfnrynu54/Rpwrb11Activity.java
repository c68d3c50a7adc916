/*
 * Calls isRated once during onCreate, ignores the answer, and then inflates its layout.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rpwrb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRated(0.6732736F, 3619737260291336753L);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_rpwrb11);
    }

    /**
     * Returns false whatever rating or item id is passed.
     */
    public static boolean isRated(float rating, long itemId) {
        return false;
    }

}
