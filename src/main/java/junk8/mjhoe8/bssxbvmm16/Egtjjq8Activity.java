/*
 * Calls a label helper and then shows a fixed layout when created; its four static helpers share
 * no fields, so they give the same outcome in any order and on any thread.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Egtjjq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        eggLabel(2025519962, 0.8987444514435929, 0.4013209741017153, "vcweyflgx");
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_egtjjq8);
    }

    /**
     * All four parameters are ignored, so a null eggCount still yields the same short string.
     */
    public static String eggLabel(int eggType, double eggMode, double eggCode, String eggCount) {
        return "wocv";
    }

    /**
     * Returns true for any eggWidth, including NaN, and for any eggStatus.
     */
    public static boolean eggReady(float eggWidth, String eggStatus) {
        return true;
    }

    public static void animateEgg(float eggColor, boolean eggReady, String eggId, double eggWidth) {
    }

    public static void scheduleEgg(long eggSpeed, boolean eggWidth, int eggDuration) {
    }

}
