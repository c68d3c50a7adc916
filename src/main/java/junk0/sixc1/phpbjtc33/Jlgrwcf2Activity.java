/*
 * Shows one fixed layout screen, after first calling applyColorName, whose body is empty.
 * hashIndex and colorLabel ignore their parameters and return constants, so any index, flag or
 * prefix gives the same result.
 */
package junk0.sixc1.phpbjtc33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jlgrwcf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but the method does nothing, so the order has no visible
        // effect.
        applyColorName("xlmubuv");
        setContentView(R.layout.junk0_sixc1_phpbjtc33_activity_jlgrwcf2);
    }

    public static long hashIndex(int index) {
        return 7973217407551185305L;
    }

    public static String colorLabel(boolean flag, String prefix) {
        return "hetllasdqi";
    }

    public static void applyColorName(String label) {

    }
}
