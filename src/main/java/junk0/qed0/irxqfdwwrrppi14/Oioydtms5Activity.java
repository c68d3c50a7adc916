/*
 * Calls updateStatus, whose body is empty, before setting its layout, so creation does nothing
 * beyond the base class and the content view.
 */
package junk0.qed0.irxqfdwwrrppi14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oioydtms5Activity extends Activity {
    public static void updateStatus(int name, final boolean code, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      updateStatus(89322144, true, 0.6487691395717436);
      setContentView(R.layout.junk0_qed0_irxqfdwwrrppi14_activity_oioydtms5);
    }
  }
