/*
 * Shows one fixed layout after calling blendWeight and discarding its constant double, which does
 * not depend on seed or style.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vjjkn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are ignored and the result is dropped.
        blendWeight(false, 1349756931);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_vjjkn6);
    }

    public static double blendWeight(boolean seed, int style) {
        return 0.09182098932632354d;
    }
}
