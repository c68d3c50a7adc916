/*
 * An activity that inflates a fixed layout after one call to a static helper returning a constant,
 * whose result it does not keep.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wqavw7Activity extends Activity {
/**
 * bias and target are ignored, so the factor is the same float every time.
 */
public static float getRateFactor(long bias,boolean target) {
    return 0.5602593F;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRateFactor(-2962133553822735722L,false);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_wqavw7);
    }
}
