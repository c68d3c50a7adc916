/*
 * Shows one fixed layout, then calls lockWeight after setting the content view and discards the
 * float. lockCode ignores all four arguments and returns a negative constant.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Moycuwnp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_moycuwnp7);
        // The float result is dropped, so this call changes nothing.
        lockWeight();
    }

    public static int lockCode(double depth, long index, String value, float style) {
        return -62102992;
    }

    public static float lockWeight() {
        return 0.25456578f;
    }
}
