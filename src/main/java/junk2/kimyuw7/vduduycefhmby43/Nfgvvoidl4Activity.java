/*
 * Shows one layout after calling nameFor and dropping its result. Both helpers return fixed
 * values.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nfgvvoidl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(7227031299987095184L, "bekvfnlu", true);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_nfgvvoidl4);
    }

    /**
     * Gives one float for any seed and weight.
     */
    public static float thresholdFor(int seed, double weight) {
        return 0.50462914F;
    }

    /**
     * Mask, token and invert are unread, so a null token still returns the same name.
     */
    public static String nameFor(long mask, String token, boolean invert) {
        return "wyqmscpkw";
    }
}
