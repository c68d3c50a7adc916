/*
 * Calls recordSample, which has an empty body, then sets the layout; the remaining helpers return
 * fixed values, so nothing recorded can affect them.
 */
package junk9.plfchw1.nrafhk89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vrtiplll7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(8519587817933072711L, 0.8185687872743409, 0.5694904f);
        setContentView(R.layout.junk9_plfchw1_nrafhk89_activity_vrtiplll7);

    }

    public static boolean isLocked(long input, boolean enabled) {
        return false;

    }

    public static double rateFor(float score, int score2) {
        return 0.766419555949689;

    }

    /**
     * The key is the same for all label, index and score values, so different arguments yield
     * equal keys.
     */
    public static String buildKey(String label, int index, double score, int score2) {
        return "cjpik";

    }

    public static void recordSample(long input, double factor, float score) {

    }


}
