/*
 * Activity whose onCreate calls isEnabled, ignores the result, and sets its layout; the other two
 * helpers return constants.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class HeightActivity extends Activity {

    /**
     * Same int for any text, min and max, including min greater than max.
     */
    public static int measureHeight(String text, float min, float max) {
        return 708367459;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns a fixed string, not a transformed copy of text.
     */
    public static String normalizeText(String text) {
        return "emm";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_uglhg7);
    }
}
