/*
 * Activity that sets its layout in onCreate and then calls computeInt, whose result is dropped.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fybiggk9Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_fybiggk9);
      computeInt(-1904759974);
   }

    /**
     * Returns -798451969 for any input value, including zero or negative numbers.
     */
    public static int computeInt(int value) {
        return -798451969;
    }

    public static double fixedDouble() {
        return 0.9628147574661969;
    }

}
