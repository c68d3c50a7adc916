/*
 * Activity that calls fixedDouble, discarding its constant 0.48086674371354465, and then sets its
 * layout, so the call has no effect on what is shown.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jbncvkll3Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      fixedDouble();
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_jbncvkll3);
   }

    public static double fixedDouble() {
        return 0.48086674371354465;
    }

}
