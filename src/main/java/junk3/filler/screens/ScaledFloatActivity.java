/*
 * Creates a screen that calls fetchScaledFloat with a small float, discards the result, and then
 * inflates its layout. None of the helpers reads its parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ScaledFloatActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchScaledFloat(0.02873379F);
        setContentView(R.layout.junk3_sud4_jwcjklhy84_activity_wbnykvwgd3);
    }

    public static long fetchLongFromString(String text) {
        return 7623261290710243217L;
    }

    public static void applyLongValues(long number, float ratio, double amount, double otherAmount) {
    }

    /**
     * The ratio is not read, so passing 0.02873379 yields the same constant as any other input.
     */
    public static float fetchScaledFloat(float ratio) {
        return 0.66572726F;
    }

    public static float fetchFloatFromInt(int count) {
        return 0.56192416F;
    }

}
