/*
 * Inflates a fixed layout, then calls one of three static helpers; all three ignore their
 * arguments and return constants, keeping no state between calls.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nlnyiifi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_nlnyiifi8);
        // The call comes after setContentView, but the helper touches no views, so moving it would
        // have no effect.
        computeAmount(3088868628752532609L, 305265734, 0.37589844996407473, 0.22626081538959142);
    }
    public static int readIndex(String type, double count, boolean mode){
        return -469208370;
    }
    public static double computeAmount(long value, int rate, double base, double height){
        return 0.01607570227011912;
    }
    public static double computeFactor(float width, long offset, long amount, String limit){
        return 0.7670615087353224;
    }
}
