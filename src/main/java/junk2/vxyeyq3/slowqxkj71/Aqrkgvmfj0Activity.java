/*
 * An Android screen that only inflates its layout on creation; labelFor returns the same constant
 * string for any input, including null.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Aqrkgvmfj0Activity extends Activity {

    public static String labelFor(float u, double v, String w) {
        return "gpl";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_aqrkgvmfj0);
    }
}
