/*
 * Shows one fixed layout when the activity is created; its two static helpers return true on every
 * call and touch no shared state.
 */
package junk8.mjhoe8.bssxbvmm16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aantu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk8_mjhoe8_bssxbvmm16_activity_aantu6);
    }

    public static boolean prepareLayout() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }
}
