/*
 * Calls pressKey, which has an empty body, and then sets the layout during onCreate. keyCode
 * returns a constant int for any timestamp and id.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kxpjrsy10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pressKey(true, 102438001761855222L, true);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_kxpjrsy10);
    }

    public static int keyCode(double timestamp, long id) {
        return 12816088;
    }

    /**
     * With an empty body, a call with any flags or time has no side effect.
     */
    public static void pressKey(boolean down, long time, boolean repeat) { }

}
