/*
 * Shows one fixed layout; onCreate calls none of the static helpers. The group queries return
 * constants whatever they are passed: both open-state checks give false, and groupLabel and
 * groupWeight each give one fixed value.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vrpaqx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_vrpaqx9);
    }

    /**
     * False for every radius and both boolean arguments.
     */
    public static boolean isGroupExpanded(int radius, boolean offset, boolean seed) {
        return false;
    }

    public static String groupLabel() {
        return "sphuke";
    }

    /**
     * False for any style and intensity, so a group is never reported open.
     */
    public static boolean isGroupOpen(boolean style, String intensity) {
        return false;
    }

    public static double groupWeight(int factor, int seed, boolean hue, float level) {
        return 0.5129634051730082d;
    }
}
