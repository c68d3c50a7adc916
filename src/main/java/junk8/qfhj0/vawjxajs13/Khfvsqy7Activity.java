/*
 * Calls the scale helper with literal arguments, then shows a fixed layout; all four static
 * helpers return constants that do not depend on their parameters, and they share no fields.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Khfvsqy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        keyScale(3217071794144911036L, 0.50107527f, 0.3093403f);
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_khfvsqy7);
    }

    public static float keyScale(long keySpeed, float keyLevel, float keyMode) {
        return 0.82288045f;
    }

    /**
     * Returns false for any pair of values, even when keyLevel equals keyLatency.
     */
    public static boolean keyMatches(long keyLevel, long keyLatency, float keyType, boolean keyStatus) {
        return false;
    }

    public static float keyScore(int keyFrame, long keyResult, String keyLevel, boolean keyReady) {
        return 0.7349083f;
    }

    /**
     * Both keyActive and keyDuration are ignored, so a zero or negative duration still returns
     * this long.
     */
    public static long keyTimeout(boolean keyActive, int keyDuration) {
        return 4800908981396510937L;
    }
}
