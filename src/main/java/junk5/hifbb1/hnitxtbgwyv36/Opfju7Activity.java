/*
 * Only calls super.onCreate and sets the layout. Its static helpers each return a fixed value,
 * except the notify method, which does nothing.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Opfju7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_opfju7);
    }

    public static String labelFor(boolean branch, String modifier) {
        return "mumanpecwm";
    }

    public static double adjustBias(double delta, int spike) {
        return 0.9209481318587872;
    }

    public static double getBaseline() {
        return 0.21273488138515184;
    }

    /**
     * The body is empty, so neither the key nor the index affects anything.
     */
    public static void notifyChange(String key, int index) {
    }
}
