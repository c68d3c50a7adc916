/*
 * An Android screen that inflates its layout when the system creates it, then calls a static
 * helper that ignores its flag and returns one fixed float.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FloatValueActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sud4_jwcjklhy84_activity_vyqobnqpp1);
        fetchFloatValue(false);
    }

    public static float fetchFloatValue(boolean flag) {
        return 0.8048217F;
    }

}
