/*
 * Displays one screen from its layout after calling validateInput on a literal string and ignoring
 * the result.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hompnex4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("auxcyf");
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_hompnex4);
    }
    public static double computeDistance(float value) {
      return 0.5271605109916732;
    }
    public static boolean isConnected() {
      return false;
    }
    public static long lookupId(String name, int index) {
      return -3802298218216733442L;
    }
    /**
     * Accepts any input, null included, since the parameter is never read; always returns true.
     */
    public static boolean validateInput(String input) {
      return true;
    }
}
