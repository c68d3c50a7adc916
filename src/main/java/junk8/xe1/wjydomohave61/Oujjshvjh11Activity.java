/*
 * Calls a static duration reader, then inflates a fixed layout; the reader returns the same
 * negative long for any seed, including NaN, and the other two helpers likewise return constants.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oujjshvjh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration(0.2498431397903068);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_oujjshvjh11);
    }
    public static String describeMode(boolean duration, boolean width, float value, String base){
        return "gojdmsd";
    }
    public static long readDuration(double seed){
        return -8742207149095526965L;
    }
    public static long readBase(){
        return -8304704904836024996L;
    }
}
