/*
 * Inflates the layout, then calls currentRatio and discards its value; every static here returns a
 * constant.
 */
package junk1.fu2.qsvdovtwlgqcem25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Lojbud1Activity extends Activity {

    /**
     * Returns a fixed float for any gain, zero and negative values included.
     */
    public static float halveFactor(float gain) {
        return 0.917569F;
    }

    public static double currentRatio() {
        return 0.6143865500205983;
    }

    /**
     * Reports true for any text, including null or empty.
     */
    public static boolean hasToken(String text) {
        return true;
    }

    public static int countSteps(double gain) {
        return 1152148692;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fu2_qsvdovtwlgqcem25_activity_lojbud1);
        currentRatio();
    }
}
