/*
 * Android screen that calls defaultTitle, discards the string and sets its layout; its five static
 * helpers each return one constant and share no state.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DefaultTitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk4_plf9_yfuudcvyttw86_activity_pqixggkku5);
    }

    /**
     * No shift is applied, so any shift count, negative included, gives the same long.
     */
    public static long mixValue(long value, int shift) {
        return 7329298156301359664L;
    }

    public static String describeState(long stamp, int code, double progress) {
        return "ddrihnjeie";
    }

    /**
     * Same id for any flags, null name included.
     */
    public static long pickId(boolean first, boolean second, String name) {
        return 5231637704542055352L;
    }

    public static String defaultTitle() {
        return "sdkyp";
    }

    public static double weighValue(boolean first, boolean second, float weight, String name) {
        return 0.12497604501165815;
    }

}
