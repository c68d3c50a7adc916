/*
 * Activity that calls computeInt with two float and flag pairs in onCreate before inflating its
 * layout. computeInt returns -561524012 for every input, and its result is not kept.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xcgrdi8Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeInt(0.7389875F, false, 0.6302539F, false);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_xcgrdi8);
   }

    public static int computeInt(float first, boolean firstEnabled, float second, boolean secondEnabled) {
        return -561524012;
    }

}
