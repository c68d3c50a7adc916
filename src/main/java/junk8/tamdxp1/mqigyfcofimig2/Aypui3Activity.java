/*
 * Sets up one screen: onCreate calls matchRecord with literal arguments and then inflates its
 * layout.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aypui3Activity extends Activity {

    /**
     * Empty body; level and flag are not kept.
     */
    public static void pulseSignal(double level, boolean flag) {}

    /**
     * Reports a match for every id, score, label and number, including a null label.
     */
    public static boolean matchRecord(int id, double score, String label, long number) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRecord(1562147047, 0.4818914292800571, "snjdom", 3204429122665191866L);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_aypui3);
    }
}
