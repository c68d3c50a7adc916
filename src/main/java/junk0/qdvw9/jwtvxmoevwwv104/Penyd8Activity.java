/*
 * Calls the empty reset before inflating its layout, so creation has no side effect beyond the
 * base class and the content view; checkState returns false for any input.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Penyd8Activity extends Activity {
    public static void reset() {
    }

    public static boolean checkState(int level, String scale, final boolean ratio) {
      return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      reset();
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_penyd8);
    }
  }
