/*
 * Calls a static method whose body is empty, then inflates a fixed layout; the range check beside
 * it returns false for every input, including NaN.
 */
package junk8.wyr0.njrpsjc79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Whgtvdn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(1717045422);
        setContentView(R.layout.junk8_wyr0_njrpsjc79_activity_whgtvdn0);
    }
    public static void applyDelay(int target){

    }
    public static boolean isInRange(double width, double speed){
        return false;
    }
}
