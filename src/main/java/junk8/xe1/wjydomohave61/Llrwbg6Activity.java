/*
 * Before inflating its fixed layout, the activity calls a static reader that returns the same
 * negative int for every combination of its two flags and its double.
 */
package junk8.xe1.wjydomohave61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Llrwbg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel(true, false, 0.44404027613434705);
        setContentView(R.layout.junk8_xe1_wjydomohave61_activity_llrwbg6);
    }
    public static int readLevel(boolean index, boolean source, double target){
        return -99650770;
    }
}
