/*
 * Displays one screen from its layout after calling measureAverage, and every helper returns a
 * constant that does not depend on its arguments.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kutenyasc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are literals and the returned double is not kept.
        measureAverage(380219701, true, 8806985370667345973L);
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_kutenyasc5);
    }
    public static String renderTitle(double amount, String label, int count, boolean flag){return "arspsxird";}
    public static int countItems(boolean first, boolean second, int count){return 280576856;}
    public static double measureAverage(int count, boolean flag, long id){return 0.6297579931766281d;}
}
