/*
 * Calls playEcho with literal values before setting a fixed layout; each helper either takes no
 * action or returns a constant float, and they share no state.
 */
package junk8.qfhj0.vawjxajs13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Exynjd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playEcho(true, 0.68568414f);
        setContentView(R.layout.junk8_qfhj0_vawjxajs13_activity_exynjd1);
    }

    public static void playEcho(boolean echoState, float echoCond) {
    }

    /**
     * Gives the same result for any frame, duration, count or buffer, including an echoTimes of
     * zero.
     */
    public static float echoDelay(double echoFrame, double echoDuration, int echoTimes, long echoBuffer) {
        return 0.03262651f;
    }

    public static float echoGain() {
        return 0.36165154f;
    }
}
