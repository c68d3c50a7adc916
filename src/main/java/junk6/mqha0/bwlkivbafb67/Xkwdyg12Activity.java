/*
 * Displays one screen from its layout and then calls scoreEntry, and every static helper returns a
 * constant regardless of arguments.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xkwdyg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_xkwdyg12);
        // Placed after setContentView, so the call happens once the layout is already inflated.
        scoreEntry(-2026857286, "dgebm");
    }
    public static float scoreEntry(int index, String label){return 0.31556863F;}
    public static int countSteps(long id){return -1455477095;}
    public static String captureLabel(){return "pvtnm";}
    public static double averageLevel(int first, int second){return 0.028299952191314426d;}
}
