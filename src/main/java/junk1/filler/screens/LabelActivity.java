/*
 * Activity whose onCreate calls buildLabel with fixed arguments, ignores the returned string, and
 * then sets its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LabelActivity extends Activity {

    /**
     * Builds nothing from prefix, suffix or the two longs; every call returns the same literal
     * string.
     */
    public static String buildLabel(String prefix, String suffix, long start, long end) {
        return "nmdsn";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("iscenyf", "ehxyv",
                -7858425228335109159L,
                -1274184373837991389L);
        setContentView(R.layout.junk1_ukwke9_ojsiuseq15_activity_oeluw4);
    }
}
