/*
 * An activity that inflates its layout after one call to getWeightFactor whose result is not kept.
 * Each static helper returns a constant or nothing, regardless of its arguments.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sthhvia8Activity extends Activity {
/**
 * Has no effect, because the class holds no state for it to reset.
 */
public static void resetState() {
    return;
}

/**
 * None of the four inputs is parsed, and the count returned is fixed.
 */
public static int getCountValue(String series,String rawValue, float secondaryValue,double secondaryValue2) {
    return -252414010;
}

public static float getWeightFactor(String tag,float threshold,long index) {
    return 0.9366358F;
}

/**
 * The string arguments may be null, since none of them are read.
 */
public static double getScoreValue(String code,double value,String flags,int input) {
    return 0.2590325356502555;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWeightFactor("lcneh",0.79276127F,-4733252947473624719L);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_sthhvia8);
    }
}
