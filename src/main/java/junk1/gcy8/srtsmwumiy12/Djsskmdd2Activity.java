/*
 * Calls scoreMatch with two strings, discards the fixed double it returns, and then inflates the
 * layout.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Djsskmdd2Activity extends Activity {

    /**
     * Neither string is read, so a null seed or text cannot throw here.
     */
    public static double scoreMatch(String seed, String text, long size, boolean first) {
        return 0.01643637388358421;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("lfvxhaac", "delm", -9071835536419257072L, true);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_djsskmdd2);
    }
}
