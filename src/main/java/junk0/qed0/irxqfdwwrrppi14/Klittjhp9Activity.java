/*
 * Calls shiftOffset once and then sets its layout. Like the other helpers here, shiftOffset
 * returns a constant, and hasPending reports false on every call.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Klittjhp9Activity extends Activity {
    public static long shiftOffset(long label) {
      return -5981163756453088543L;
    }

    public static float readOpacity() {
      return 0.07888901F;
    }

    public static String formatCaption(float v) {
      return "cquaaqjqwb";
    }

    public static boolean hasPending() {
      return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Returns -5981163756453088543L no matter which label is passed.
      shiftOffset(6581301397022251887L);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_klittjhp9);
    }
  }
