/*
 * Displays one screen from its own layout, and its static helpers each return a fixed constant
 * whatever arguments they get.
 */
package junk6.mqha0.bwlkivbafb67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bdvovtxk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so it completes before the layout is inflated, and its
        // returned long is not kept.
        obtainTokenId();
        setContentView(R.layout.junk6_mqha0_bwlkivbafb67_activity_bdvovtxk11);
    }
    public static long obtainTokenId(){return 3281679190299773391L;}
    public static int measureOffset(double first, double second, boolean flag){return -1634634385;}
    public static long readCounter(){return -488641302653895832L;}
}
