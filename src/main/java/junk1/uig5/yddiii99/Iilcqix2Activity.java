/*
 * Activity that calls labelForFloat in onCreate and then sets its layout. Its three helpers each
 * return a fixed string literal, whatever numbers or flags are passed in.
 */
package junk1.uig5.yddiii99;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Iilcqix2Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      labelForFloat(0.20809907F);
      setContentView(R.layout.junk1_uig5_yddiii99_activity_iilcqix2);
   }

    public static String fixedString(long start, boolean enabled, long end) {
        return "vpgxyptk";
    }

    /**
     * Returns the same label for every float, NaN and infinities included.
     */
    public static String labelForFloat(float value) {
        return "vaovimk";
    }

    public static String labelForLong(long value) {
        return "vkjqv";
    }

}
