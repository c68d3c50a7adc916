/*
 * Calls lampLit with literal values, then shows a fixed layout; both helpers return constants and
 * hold no state.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lmhfadamg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        lampLit(0.8436995f, 0.31804871653870603, 0.77245647f, 1034715782062424384L);

        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_lmhfadamg3);
    }

    /**
     * Returns false even when lampMin exceeds lampMax or lampFreq is zero, because no parameter is
     * compared.
     */
    public static boolean lampLit(float lampFreq, double lampMin, float lampMax, long lampFrame) {
        return false;
    }

    public static double lampLevel(boolean lampSpec, double lampTime) {
        return 0.5564167032403421;
    }
}
