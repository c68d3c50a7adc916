/*
 * Runs an empty static method and then inflates a fixed layout when created. Both string helpers
 * return their own literal whatever text is passed in, even null, since the argument is never
 * used.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class StringHelpersActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNoOpVoid();
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_twpdyugvm5);
    }

    public static void applyNoOpVoid() {
    }

    public static String fetchStringFromString(String text) {
        return "axkqtanlgl";
    }

    public static String fetchOtherStringFromString(String text) {
        return "odaggu";
    }

}
