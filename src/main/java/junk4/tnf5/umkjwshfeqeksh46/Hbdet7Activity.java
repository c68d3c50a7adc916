/*
 * Shows a single layout-backed screen; onCreate first calls buildMessage(true) and throws away the
 * returned string.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hbdet7Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(true);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_hbdet7);
    }
    /**
     * The result is the same for true and false.
     */
    public static String buildMessage(boolean flag) {
      return "duxtthib";
    }
}
