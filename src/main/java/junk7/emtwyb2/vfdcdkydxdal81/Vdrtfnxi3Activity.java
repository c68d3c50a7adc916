/*
 * An activity that inflates its layout and then calls a getter returning a constant, whose value
 * it does not keep.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vdrtfnxi3Activity extends Activity {
public static double getAnchorValue() {
    return 0.5841538508457113;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_vdrtfnxi3);
    // Runs after setContentView. Because it only returns a constant, the order has no visible
    // effect.
    getAnchorValue();
    }
}
