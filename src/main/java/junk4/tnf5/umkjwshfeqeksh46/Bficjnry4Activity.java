/*
 * Displays one screen from its layout; onCreate calls formatName first and drops the returned
 * string, so the layout is unaffected.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bficjnry4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatName(0.5624646F);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_bficjnry4);
    }
    /**
     * Returns the same constant whatever count is.
     */
    public static double scaleValue(int count) {
      return 0.6773561030992697;
    }
    public static String formatName(float value) {
      return "pgfil";
    }
}
