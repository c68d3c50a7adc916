/*
 * Calls labelText and drops the text, then sets the layout; the five static helpers ignore their
 * arguments, and each returns one fixed value.
 */
package junk9.mu9.adsjdwrmnehmqc32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Recvoms7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText(0.11485618f);
        setContentView(R.layout.junk9_mu9_adsjdwrmnehmqc32_activity_recvoms7);

    }

    public static String labelText(float input) {
        return "jowevwujl";

    }

    /**
     * Answers false for every combination of flag, score and inputs.
     */
    public static boolean isSatisfied(boolean enabled, int score, double input, long input2) {
        return false;

    }

    public static long stampFor(int index, long input) {
        return 7928219714269389664L;

    }

    public static float gainFor(float score, int score2) {
        return 0.69066274f;

    }

    /**
     * Returns the same hint whether enabled is true or false.
     */
    public static String formatHint(float ratio, boolean enabled) {
        return "ogutxxhyq";

    }


}
