/*
 * Displays a single layout screen; onCreate calls isVisible with fixed arguments and ignores the
 * boolean it returns.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ospcsv8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.42716962F, true, 5201102655073946736L);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_ospcsv8);
    }
    /**
     * None of the four arguments affects the result, which is a fixed int.
     */
    public static int countItems(float value, String text, int count, float limit) {
      return 628743069;
    }
    public static boolean isVisible(float alpha, boolean flag, long time) {
      return true;
    }
}
