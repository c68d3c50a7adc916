/*
 * An activity that inflates its layout and afterwards calls getOffsetRatio, ignoring the value.
 * Both static helpers return constants.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yhwtha4Activity extends Activity {
/**
 * depth may be null, since no argument influences the returned float.
 */
public static float getSpreadFactor(String depth, long maxSlew, float lower) {
    return 0.093780935F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_yhwtha4);
    getOffsetRatio(0.031630754F);
    }
/**
 * Declared after onCreate, but because it is static its position does not matter. ref is ignored
 * and the same double is always returned.
 */
public static double getOffsetRatio(float ref){
    return 0.34865414592628585;
}
}
