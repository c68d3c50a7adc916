/*
 * Calls an empty static method before inflating its layout at creation time. The remaining helpers
 * accept ints, longs, floats or flags but never read them, each returning one fixed string, long,
 * double or float.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class EarlyNoOpActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNoOpVoid();
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_buryrwld1);
    }

    public static String fetchStringFromInts(int count, int otherCount, boolean flag) {
        return "ltmv";
    }

    public static long fetchLongFromBool(boolean flag) {
        return -5418566779966385442L;
    }

    public static double fetchDoubleFromLongs(long number, float ratio, long otherNumber) {
        return 0.5951188382262786;
    }

    /**
     * Has no body, so the call in onCreate leaves state unchanged.
     */
    public static void applyNoOpVoid() {
    }

    public static float fetchFloatFromLong(long number) {
        return 0.09350842F;
    }

}
