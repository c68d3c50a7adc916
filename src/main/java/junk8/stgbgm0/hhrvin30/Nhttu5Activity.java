/*
 * Sets up one screen: onCreate calls labelFor with a literal float and then inflates its layout.
 */
package junk8.stgbgm0.hhrvin30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nhttu5Activity extends Activity {

    /**
     * Returns one fixed string for any input, including NaN.
     */
    public static String labelFor(float input) {
        return "pwt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.26538932F);
        setContentView(R.layout.junk8_stgbgm0_hhrvin30_activity_nhttu5);
    }
}
