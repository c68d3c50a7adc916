/*
 * Sets its layout and then calls scheduleTask, whose body is empty, so nothing runs after
 * inflation. validateEntry and toggleFlag return false for every input, whatever id, token or
 * factor they get.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dymakd3Activity extends Activity {
    public static boolean validateEntry(String id, String ratio, String token, double version) {
      return false;
    }

    public static boolean toggleFlag(final boolean factor) {
      return false;
    }

    public static void scheduleTask(long state, int input) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_dymakd3);
      scheduleTask(-1218112607293533597L, -1104345566);
    }
  }
