/*
 * Calls fetchLongConstant and drops its value before inflating the layout on creation. Both
 * helpers return literal longs, and the boolean taken by fetchLongFromBool does not affect which
 * value is returned.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LongConstantActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongConstant();
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_vitob2);
    }

    public static long fetchLongConstant() {
        return -1537263428516603811L;
    }

    public static long fetchLongFromBool(boolean flag) {
        return -6048240415088135205L;
    }

}
