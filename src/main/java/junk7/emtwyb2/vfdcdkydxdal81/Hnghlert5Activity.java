/*
 * An activity that inflates its layout after calling isCompatible with fixed arguments. Its five
 * static helpers return constants, so no result depends on the strings or numbers passed in.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hnghlert5Activity extends Activity {
/**
 * Reports compatible for any osVersion, null included, because the string is never read.
 */
public static boolean isCompatible(String osVersion, double ref) {
    return true;
}

/**
 * Never reports a match: the result is false whatever input and pattern hold.
 */
public static boolean matchesPattern(String input,String pattern, float range,float original) {
    return false;
}

public static String getTagName(float token) {
    return "aar";
}

public static double getThresholdValue(int rate) {
    return 0.28719032378963816;
}

/**
 * value and threshold are ignored, and the weight returned is fixed.
 */
public static float getPriorityWeight(double value, long threshold) {
    return 0.75954515F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isCompatible("wpvj",0.7886643189707357);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_hnghlert5);
    }
}
