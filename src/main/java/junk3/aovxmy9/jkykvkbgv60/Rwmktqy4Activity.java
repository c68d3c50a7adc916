/*
 * An Android screen that calls ratioFor and then inflates one layout; ratioFor returns the same
 * float whether flag is true or false.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rwmktqy4Activity extends Activity {

    public static float ratioFor(double k, boolean flag) { return 0.22355193F; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        ratioFor(0.9698145005348954, true);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_rwmktqy4);
    }
}
