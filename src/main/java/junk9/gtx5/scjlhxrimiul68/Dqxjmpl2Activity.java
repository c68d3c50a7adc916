/*
 * Inflates a fixed layout on creation and then calls computeWeight, dropping its result. Each
 * static method here either does nothing or returns a constant, whatever its arguments, and none
 * of them touches shared state.
 */
package junk9.gtx5.scjlhxrimiul68;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dqxjmpl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gtx5_scjlhxrimiul68_activity_dqxjmpl2);
        // Called after the layout is set, but computeWeight only returns a literal, so the call
        // has no visible effect.
        computeWeight();
    }
    public static long hashKey(String tag) {
        return -7528195256126082356L;
        }
    /**
     * The body is empty and the class has no counters, so calling this changes nothing.
     */
    public static void resetCounters() {
        }
    public static float readRatio() {
        return 0.20892692f;
        }
    public static float scaleValue(String name, float threshold, double level) {
        return 0.32557774f;
        }
    public static double computeWeight() {
        return 0.6160426310672983d;
        }
}
