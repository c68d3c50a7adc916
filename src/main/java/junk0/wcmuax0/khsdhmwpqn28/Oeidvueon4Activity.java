/*
 * Shows one fixed layout after calling joinStyleCode and discarding its result. joinStyleCode and
 * joinMiter return constants for any arguments, so their results never vary.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oeidvueon4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four float arguments are ignored, and the long result is dropped.
        joinStyleCode(0.008676887f, 0.450045f, 0.029102147f, 0.79503685f);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_oeidvueon4);
    }

    public static long joinStyleCode(float offset, float scale, float intensity, float factor) {
        return 4834082631245297877L;
    }

    /**
     * The same double comes back for any size, zero or negative included.
     */
    public static double joinMiter(int size) {
        return 0.24060083556179945d;
    }
}
