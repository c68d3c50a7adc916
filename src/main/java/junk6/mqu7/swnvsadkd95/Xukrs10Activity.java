/*
 * Displays one screen from its layout after calling logTrace, whose body is empty, so the values
 * passed to it go nowhere.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xukrs10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTrace(-3087242837819574198L, "fkuerrawo", 0.3641219F, -1983154366);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_xukrs10);
    }
    public static void logTrace(long id, String label, float factor, int count){}
}
