/*
 * Calls a static labelling helper during creation, then inflates the layout; both helpers return
 * fixed literals that do not vary with input.
 */
package junk0.rkid6.jfuqq92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wcmclddpw0Activity extends Activity {
    public Wcmclddpw0Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wcmclddpw0Activity.labelFor(0.35790372f, true, 0.46571723730361414);
        setContentView(R.layout.junk0_rkid6_jfuqq92_activity_wcmclddpw0);


    }

/**
 * The same string comes back whatever factor, flag or ratio is passed.
 */
public static String labelFor(float factor, boolean touched, double ratio) { return "cevfx"; }
public static double evaluateScore(int offset, String title, double scale) { return 0.7339586341544609; }
}
