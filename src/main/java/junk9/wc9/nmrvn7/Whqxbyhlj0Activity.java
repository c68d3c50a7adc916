/*
 * Shows one layout after calling resetLabel, whose body is empty; readCode returns a fixed
 * negative int, and the class keeps no fields or state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Whqxbyhlj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Whqxbyhlj0Activity.resetLabel("egqxt");
        setContentView(R.layout.junk9_wc9_nmrvn7_activity_whqxbyhlj0);
    }

    public static int readCode() {
        return -201993976;
    }

    public static void resetLabel(String label) {
    }
}
