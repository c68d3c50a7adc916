/*
 * Calls a static gain helper on creation, then inflates the layout; the helper returns a constant
 * double, so its argument has no effect.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ifclytgg3Activity extends Activity {
    public Ifclytgg3Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ifclytgg3Activity.applyGain(0.36279272725517464);
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_ifclytgg3);


    }

public static double applyGain(double locked) { return 0.6741685398645665; }
}
