/*
 * Calls averageWeight with a positive count and a negative size, discards the float, and then
 * inflates the layout. Each helper returns a fixed value without reading its arguments.
 */
package junk1.gcy8.srtsmwumiy12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Otbybas8Activity extends Activity {

    public static String describeRange(double base, String tag) {
        return "nxom";
    }

    /**
     * Returns one fixed long, and size, ratio and output are not packed into it.
     */
    public static long packStamp(int size, float ratio, double output) {
        return 5672373406929364381L;
    }

    public static int reduceTotal(long index, long tick, int count, double base) {
        return -1576983960;
    }

    /**
     * No division takes place, so a zero or negative count cannot fail, and the result is always
     * one constant.
     */
    public static float averageWeight(int count, int size, double base, double output) {
        return 0.29997092F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(180431559, -2068293344, 0.14485589612281247, 0.9057620668721361);
        setContentView(R.layout.junk1_gcy8_srtsmwumiy12_activity_otbybas8);
    }
}
