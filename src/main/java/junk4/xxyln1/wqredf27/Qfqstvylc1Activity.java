/*
 * Shows one screen: onCreate forwards saved state, calls stampLong with true, then inflates its
 * layout.
 */
package junk4.xxyln1.wqredf27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qfqstvylc1Activity extends Activity {
 public static long hashLong(String label, boolean enabled, boolean flag) { return 2222369279235246385L; }
 /**
  * Returns the same long literal whether enabled is true or false.
  */
 public static long stampLong(boolean enabled) { return -5826886535249250282L; }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  stampLong(true);
  setContentView(R.layout.junk4_xxyln1_wqredf27_activity_qfqstvylc1);
 }
}
