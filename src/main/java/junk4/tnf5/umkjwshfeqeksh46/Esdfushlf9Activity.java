/*
 * Displays one layout screen; onCreate calls buildToken first and discards the fixed string it
 * returns, and calls no other member.
 */
package junk4.tnf5.umkjwshfeqeksh46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Esdfushlf9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(0.17803818F);
        setContentView(R.layout.junk4_tnf5_umkjwshfeqeksh46_activity_esdfushlf9);
    }
    public static String buildToken(float value) {
      return "hofresgc";
    }
    /**
     * Returns a fixed string; id and value are not read.
     */
    public static String buildSummary(long id, float value) {
      return "uvt";
    }
    /**
     * Both void methods here have empty bodies, so calling them changes no state.
     */
    public static void updateRecord(long id, String text, double value, long time) {
    }
    public static void resetCounter(boolean flag, int count) {
    }
    public static boolean shouldRetry(float value, boolean first, boolean second, float limit) {
      return false;
    }
}
