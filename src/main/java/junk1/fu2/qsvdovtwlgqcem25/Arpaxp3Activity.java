/*
 * Inflates one layout after calling validateInput and discarding its false result, so creation
 * never branches on validation. isReady, validateInput and scoreText return constants, and
 * resetState and updateBounds have empty bodies.
 */
package junk1.fu2.qsvdovtwlgqcem25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Arpaxp3Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static void resetState() {}

    /**
     * Returns false for any factors, flags or text, null included.
     */
    public static boolean validateInput(float factor, float ratio, boolean first, String text) {
        return false;
    }

    public static float scoreText(String text, boolean first) {
        return 0.18589503F;
    }

    public static void updateBounds(float factor, float ratio, float base, long size) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.5638745F, 0.24311423F, false, "trlxx");
        setContentView(R.layout.junk1_fu2_qsvdovtwlgqcem25_activity_arpaxp3);
    }
}
