/*
 * Shows one fixed layout when the activity is created, after calling a static helper that ignores
 * its argument and returns a constant ratio.
 */
package junk8.wyr0.njrpsjc79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ebusuq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("fob");
        setContentView(R.layout.junk8_wyr0_njrpsjc79_activity_ebusuq3);
    }
    public static double computeRatio(String name){
        return 0.6956730931338885;
    }
}
