/*
 * Sets up one screen: onCreate inflates its layout first and then calls verifyToken; both helpers
 * return constants.
 */
package junk8.tamdxp1.mqigyfcofimig2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gbbfgarl6Activity extends Activity {

    /**
     * Returns the same double for any data, score and flag.
     */
    public static double scoreSample(long data, double score, boolean flag) {
        return 0.6297613587907476;
    }

    /**
     * Rejects every token, returning false even for the literal token passed in onCreate or for
     * null.
     */
    public static boolean verifyToken(String token, double count, int code, long data) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tamdxp1_mqigyfcofimig2_activity_gbbfgarl6);
        verifyToken("advpjsp", 0.9897100972070944, -1188634002, -5465988806723498826L);
    }
}
