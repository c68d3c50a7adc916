/*
 * After setContentView, onCreate calls readFactor and drops its float. The four static methods all
 * return constants: two give fixed floats, checkFlag is always false and verifyInput always true,
 * so no input, null strings included, changes their answers.
 */
package junk6.vrri6.wurfnyitwrlgp17;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Unxqxru4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_vrri6_wurfnyitwrlgp17_activity_unxqxru4);
        readFactor(-2081815593, 0.07724736339017735);
    }

    public static float readFactor(int handle, double delay) {
        return 0.19732523f;
    }
    public static float readMargin() {
        return 0.21843451f;
    }
    public static boolean checkFlag(boolean base, long weight, float value) {
        return false;
    }
    public static boolean verifyInput(double limit, String tag, boolean key, String mode) {
        return true;
    }

}
