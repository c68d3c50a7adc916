/*
 * Activity whose onCreate calls computeLong before inflating its layout; both static helpers
 * return fixed constants whatever arguments they get.
 */
package junk1.kt3.bhjsj50;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Igcbjogxf4Activity extends Activity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      computeLong(0.8741959623088152);
      setContentView(R.layout.junk1_kt3_bhjsj50_activity_igcbjogxf4);
   }

    /**
     * Gives -1493997743694933146L whatever ratio is passed, NaN included.
     */
    public static long computeLong(double ratio) {
        return -1493997743694933146L;
    }

    public static float computeFloat(long start, int count, long end) {
        return 0.24730456F;
    }

}
