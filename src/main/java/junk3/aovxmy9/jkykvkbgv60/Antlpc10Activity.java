/*
 * An Android screen that inflates one layout on creation. applyDelay and resetCounters have empty
 * bodies, so calling applyDelay beforehand changes no state and waits no time.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Antlpc10Activity extends Activity {

    public static void applyDelay(float delay, boolean immediate) {}
    public static void resetCounters(boolean full, int a, int b, int c) {}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyDelay(0.6045515F, false);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_antlpc10);
    }
}
