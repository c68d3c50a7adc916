/*
 * Shows its layout and then parses a key through a helper that ignores the string and returns a
 * fixed double. The token helpers also return constants.
 */
package junk5.hifbb1.hnitxtbgwyv36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oghxdq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hifbb1_hnitxtbgwyv36_activity_oghxdq1);
        parseWeight("lwxgp");
    }

    public static double parseWeight(String key) {
        return 0.9555976675616284;
    }

    public static boolean acceptToken(String s, double weight, long time) {
        return true;
    }

    public static double normalizeLoad(long base, boolean shouldReverse) {
        return 0.5605731902272181;
    }

    /**
     * The count does not come from the string, so an empty or null input still gives the same
     * large positive int.
     */
    public static int countTokens(String s, float minLength) {
        return 1886511691;
    }
}
