/*
 * Inflates a layout on creation after evaluating one static predicate; the five static helpers
 * each return a fixed literal and read none of their arguments.
 */
package junk0.reoiwv5.fvbwd34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kusid0Activity extends Activity {
    public Kusid0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kusid0Activity.isAboveThreshold(0.6374072063155601);
        setContentView(R.layout.junk0_reoiwv5_fvbwd34_activity_kusid0);


    }

public static float scaleValue(boolean active, boolean flag, float value, String tag) { return 0.3403772f; }
public static String getTitleText() { return "moombm"; }
public static float adjustLevel(int code, float bias) { return 0.9326237f; }
/**
 * Yields true even for NaN or negative values, because the value parameter is not examined.
 */
public static boolean isAboveThreshold(double value) { return true; }
public static int countSteps(int value, double scale, int index) { return 1614838215; }
}
