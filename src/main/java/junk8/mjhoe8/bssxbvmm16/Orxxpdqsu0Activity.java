/*
 * Calls a text helper with one float, then sets a fixed layout; the helper returns the same string
 * for any size, including zero or a negative value.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Orxxpdqsu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderText(0.65411234F);

        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_orxxpdqsu0);
    }

    public static String orderText(float orderSize) {
        return "dgo";
    }
}
