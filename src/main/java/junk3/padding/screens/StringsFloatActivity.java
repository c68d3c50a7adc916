/*
 * Passes two strings and a float to an empty static method during creation, then inflates the
 * layout. Because the method has no body, the arguments are never read.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class StringsFloatActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStringsFloat("ciwspub", "jooumucfdp", 0.8114987F);
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_jtgbibqqk5);
    }

    public static void applyStringsFloat(String text, String otherText, float ratio) {
    }

}
