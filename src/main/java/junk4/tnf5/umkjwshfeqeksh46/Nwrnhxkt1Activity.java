/*
 * Shows one layout-based screen; onCreate calls computeRate beforehand and ignores the value.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nwrnhxkt1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate();
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_nwrnhxkt1);
    }
    /**
     * Takes no input and returns the same constant on every call.
     */
    public static double computeRate() {
      return 0.8164628652658263;
    }
}
