/*
 * Before showing its layout, the activity calls a static check that returns true for any weight;
 * the other helper returns one fixed string whatever its flag.
 */
package junk8.wyr0.njrpsjc79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nwavpc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.09583283469209603);
        setContentView(R.layout.junk8_wyr0_njrpsjc79_activity_nwavpc2);
    }
    public static boolean isValid(double weight){
        return true;
    }
    public static String describeState(boolean radius){
        return "vnmwfyya";
    }
}
