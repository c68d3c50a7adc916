/*
 * Activity that calls computeFloat during onCreate before setting its layout; computeFloat ignores
 * its three arguments and returns 0.050058484F, so the call changes nothing.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aolbotpjq5Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeFloat(0.10826809715712293, -789044985, 1514951964);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_aolbotpjq5);
   }

    public static float computeFloat(double ratio, int first, int second) {
        return 0.050058484F;
    }

}
