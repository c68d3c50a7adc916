/*
 * An Android screen that inflates its layout and then calls readScore. Each of its four static
 * helpers returns one fixed value, so the score, label, id and token never depend on their inputs.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aocwrvyet2Activity extends Activity {

    public static long defaultId() { return -2804622706625409612L; }
    public static float readScore(String key, int base, long id, float hint) { return 0.6898478F; }
    public static String renderLabel(float score, long id) { return "ixtmtb"; }
    public static long deriveToken(float s, double t) { return 5303468402602025647L; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_aocwrvyet2);
        readScore("qcc", -397894835, 1814502416511193784L, 0.9731288F);
    }
}
