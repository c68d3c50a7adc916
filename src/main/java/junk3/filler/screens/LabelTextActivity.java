/*
 * Shows a fixed layout once the system creates the screen, after first calling fetchLabelText and
 * dropping its result. The other static helpers hold no state and ignore their arguments, each
 * returning its own fixed value or doing nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class LabelTextActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLabelText();
        setContentView(R.layout.junk3_sud4_jwcjklhy84_activity_ewxdbncj4);
    }

    public static int fetchIntFromLongs(long number, long otherNumber, boolean flag) {
        return 1837141767;
    }

    public static String fetchLabelText() {
        return "dtmdkosoph";
    }

    public static void applyFloat(float ratio) {
    }

    public static String fetchOtherLabel() {
        return "qxcdybrbix";
    }

    public static double fetchDoubleValue(double amount) {
        return 0.7524266727697111;
    }

}
