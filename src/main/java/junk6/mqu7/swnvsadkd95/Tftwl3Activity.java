/*
 * Displays one screen from its layout after calling readStamp, and the four static helpers return
 * constants or, for storeBatch, do nothing.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tftwl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_tftwl3);
    }
    public static int rankScore(String label, long id, double first, double second){return -408228289;}
    public static double sampleWeight(boolean flag, long id, float factor){return 0.20670333802457153d;}
    /**
     * Empty body, so the three longs and the count are discarded.
     */
    public static void storeBatch(long first, long second, long third, int count){}
    public static long readStamp(){return 3672112671450293286L;}
}
