/*
 * Shows a single layout-based screen; onCreate first calls adjustTimeout, whose body is empty, so
 * no timeout is stored or changed.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gryvtayty3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTimeout(-2706373877952352250L, -3113773851323323713L);
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_gryvtayty3);
    }
    /**
     * The four arguments are not read; the score is always the same constant.
     */
    public static double computeScore(String name, double value, float weight, String label) {
      return 0.6236746967436796;
    }
    public static void flushBuffer() {
    }
    public static void adjustTimeout(long start, long timeout) {
    }
}
