/*
 * An activity that calls getScaledLevel once, does not keep its result, and inflates a fixed
 * layout. Both static getters return constants.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ybjngf2Activity extends Activity {
public static double getBaseLevel() {
    return 0.23872245610864262;
}

/**
 * sampleRate does not scale anything, and the returned level is fixed.
 */
public static double getScaledLevel(double sampleRate) {
    return 0.4359158075940134;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getScaledLevel(0.3186860188534236);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_ybjngf2);
    }
}
