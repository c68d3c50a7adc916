/*
 * Inflates one layout after a call to a getter that returns a constant. Every static method here
 * ignores its inputs and holds no shared state.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kspjuuqwf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_kspjuuqwf3);
    }

    public static float getOffset() {
        return 0.036660135f;
    }
    public static float getWeight() {
        return 0.8832829f;
    }

    public static float scaleFactor(boolean condition, double threshold) {
        return 0.43366724f;
    }

    /**
     * Has an empty body, so calling it with any key or value has no effect.
     */
    public static void logEvent(String key, double val) {
    }
}
