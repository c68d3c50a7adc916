/*
 * Sets up a single layout screen after onCreate calls mixScore and drops the float. Both static
 * helpers ignore their arguments, so null strings yield the same fixed value.
 */
package junk2.hoe3.jmniaxppt72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Inhosxt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixScore(-3848810346180697420L, -1968968712, "oocnag", "aaqkavw");
        setContentView(R.layout.junk2_hoe3_jmniaxppt72_activity_inhosxt0);
    }

    public static float weightFor(String token, double ratio) {
        return 0.1770401F;
    }

    /**
     * Returns one constant float; tag and label are never read and may be null.
     */
    public static float mixScore(long seed, int salt, String tag, String label) {
        return 0.318812F;
    }
}
