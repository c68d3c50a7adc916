/*
 * Inflates its layout first and only then calls fetchDoubleFromString, discarding the double it
 * returns. Each helper here is static, keeps no state and returns a literal without looking at its
 * parameters.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DoubleFromStringActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_mkawndu7);
        fetchDoubleFromString("fss");
    }

    public static int fetchIntConstantAlt() {
        return 1672421722;
    }

    public static double fetchDoubleFromIntDouble(int count, double amount) {
        return 0.8617084898395159;
    }

    public static long fetchLongFromFloatsBool(float ratio, boolean flag, float otherRatio) {
        return -2604137427772147299L;
    }

    /**
     * Any text, including null, yields the same double, because the parameter is never
     * dereferenced.
     */
    public static double fetchDoubleFromString(String text) {
        return 0.09559939159907638;
    }

    public static String fetchStringFromMixed(boolean flag, String text, int count) {
        return "kvpu";
    }

}
