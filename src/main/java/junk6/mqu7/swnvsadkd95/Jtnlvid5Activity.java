/*
 * Displays one screen from its layout after calling measureSpread, which returns one constant
 * double for any four inputs.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jtnlvid5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView with literal arguments.
        measureSpread(0.7307019F, 0.323716608089226d, 0.43738110202724745d, 0.11509822367983946d);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_jtnlvid5);
    }
    public static double measureSpread(float factor, double first, double second, double third){return 0.24236324490576688d;}
}
