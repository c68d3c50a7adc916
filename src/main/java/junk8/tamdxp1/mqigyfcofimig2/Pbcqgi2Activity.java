/*
 * Sets up one screen: onCreate calls acceptOffer and then inflates its layout; each of the three
 * helpers returns a constant.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pbcqgi2Activity extends Activity {

    /**
     * Returns one float for any two strings and item, including nulls.
     */
    public static float mixWeight(String a, String b, float item) {
        return 0.3317259F;
    }

    /**
     * Accepts every offer, returning true for any flag, value and input.
     */
    public static boolean acceptOffer(boolean flag, float value, double input) {
        return true;
    }

    /**
     * Returns a constant float whatever name, flag, amount and code hold.
     */
    public static float rateItem(String name, boolean flag, double amount, int code) {
        return 0.14257675F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptOffer(true, 0.5053831F, 0.9608540863739903);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_pbcqgi2);
    }
}
