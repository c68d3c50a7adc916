/*
 * Shows one fixed layout after calling strokeStyleName and discarding the string. The other static
 * methods either have empty bodies or return constants, and none of them reads its parameters.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Juqssv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is dropped and the call has no side effects.
        strokeStyleName();
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_juqssv3);
    }

    public static String strokeStyleName() {
        return "nohaqti";
    }

    public static void applyStrokeStyle(long scale, long weight, boolean flag) {
    }

    /**
     * True for every depth and scale.
     */
    public static boolean isStrokeSolid(int depth, int scale) {
        return true;
    }

    public static void setStrokeTint(double weight, String value) {

    }
}
