/*
 * Displays a single layout screen; onCreate calls isActive first and ignores its false result.
 */
package junk4.uk5.oemkpp49;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Slagm1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk4_uk5_oemkpp49_activity_slagm1);
    }
    public static int computeIndex(double value) {
      return -310033082;
    }
    public static void applyFlag(boolean flag) {
    }
    /**
     * Returns true for any value, NaN included, because value is never compared.
     */
    public static boolean checkLimit(double value) {
      return true;
    }
    public static boolean isActive() {
      return false;
    }
}
