/*
 * An Android screen that calls projectValue and then inflates its layout. projectValue returns a
 * fixed double and runs no loop, whatever maxIter is.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ryquxged3Activity extends Activity {

    public static double projectValue(long n, int a, double h, int maxIter) { return 0.2505060075066594; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        projectValue(-3444127914474771754L, 2088965419, 0.32198702357863196, 1815970935);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_ryquxged3);
    }
}
