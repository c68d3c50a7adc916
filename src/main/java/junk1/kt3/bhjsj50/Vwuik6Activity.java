/*
 * Activity that calls computeLong with two doubles in onCreate and then sets its layout. The
 * helpers either return fixed constants or, for applyValues, do nothing.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vwuik6Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The returned long is discarded, and the call alters no fields or views.
      computeLong(0.5576505282656873, 0.6257930159178053);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_vwuik6);
   }

    public static void applyValues(int count, long total, boolean enabled, double ratio) {

    }

    public static double computeDouble(boolean enabled, long count) {
        return 0.1573289235407842;
    }

    public static long computeLong(double misc, double scale) {
        return -24747556178473721L;
    }

    /**
     * Text and weight are ignored, so the same long comes back every time, even for a null text.
     */
    public static long readLong(String text, float weight) {
        return 3679969570596636887L;
    }

}
