/*
 * Inflates its layout and then calls an empty static method. Swapping the two steps would change
 * nothing, since the method has no body. The other helpers return fixed doubles or a fixed long,
 * whatever arguments they receive.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LateNoOpActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_exvwrggu0);
        applyNoOpVoid();
    }

    public static double fetchDoubleConstant() {
        return 0.9649401388467489;
    }

    public static long fetchLongFromMixed(long number, double amount, float ratio) {
        return -5980044756464460916L;
    }

    public static void applyNoOpVoid() {
    }

    public static double fetchDoubleFromDoubleInt(double amount, int count, double otherAmount) {
        return 0.2928442731737424;
    }

}
