/*
 * Calls fetchLongFromIntString with a negative int and a short string during creation, drops the
 * result, then inflates the layout. Each helper ignores its parameters, so null strings or extreme
 * numbers cannot change their output.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IntStringActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongFromIntString(-1050438316, "thqrpb");
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_wmwujfkr3);
    }

    public static boolean fetchBoolFromStringDouble(String text, double amount) {
        return false;
    }

    public static String fetchStringFromStringFloatBool(String text, float ratio, boolean flag) {
        return "ofi";
    }

    /**
     * The body is empty, so the flag is accepted and nothing happens.
     */
    public static void applyBoolVoid(boolean flag) {
    }

    public static float fetchFloatFromIntBool(int count, boolean flag) {
        return 0.4663111F;
    }

    public static long fetchLongFromIntString(int count, String text) {
        return -4876481848305869913L;
    }

}
