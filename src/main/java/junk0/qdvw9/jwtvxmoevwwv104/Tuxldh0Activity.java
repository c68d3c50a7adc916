/*
 * Calls currentTicks, which returns the same long on every call, then sets the layout. clearBuffer
 * and flushQueue have empty bodies, and isReady returns false for every slot index.
 */
package junk0.qdvw9.jwtvxmoevwwv104;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tuxldh0Activity extends Activity {
    public static void clearBuffer() {
    }

    public static boolean isReady(final int slotIndex) {
      return false;
    }

    public static void flushQueue() {
    }

    public static long currentTicks() {
      return 4665578335172072999L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      currentTicks();
      setContentView(R.layout.junk0_qdvw9_jwtvxmoevwwv104_activity_tuxldh0);
    }
  }
