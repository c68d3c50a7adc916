/*
 * Calls applyCrop with fixed coordinates and then sets the layout in onCreate. scaleFactor returns
 * a constant float whatever size and count are.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cutsl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyCrop has an empty body, so this call changes nothing before the layout is set.
        applyCrop(0.8192637710530124, 0.7833211F, 0.9224743734645656, 0.010772410087178663);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_cutsl8);
    }

    public static float scaleFactor(long size, int count) {
        return 0.3818758F;
    }

    public static void applyCrop(double x, float y, double width, double height) { }

}
