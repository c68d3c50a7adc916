/*
 * Inflates a fixed layout when created and calls none of its helpers. Each helper returns a
 * literal: an int with no arguments, a float for any int and two strings, and an int for any long.
 */
package junk3.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class IntConstantActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wqbeoo5_rlkvinklhb101_activity_lqqamx4);
    }

    public static int fetchIntConstant() {
        return 964598649;
    }

    public static float fetchFloatFromIntStrings(int count, String text, String otherText) {
        return 0.9919708F;
    }

    public static int fetchIntFromLong(long number) {
        return 1805597352;
    }

}
