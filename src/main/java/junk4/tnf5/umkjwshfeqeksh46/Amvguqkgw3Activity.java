/*
 * Displays one layout-based screen; onCreate first calls computeFlag and ignores its result, then
 * sets the content view.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Amvguqkgw3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(0.28837878F, false, -1838566972);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_amvguqkgw3);
    }
    /**
     * Always returns false; none of the three arguments is read.
     */
    public static boolean computeFlag(float value, boolean flag, int count) {
      return false;
    }
    public static String buildLabel(double value, boolean flag) {
      return "jhoin";
    }
}
