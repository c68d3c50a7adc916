/*
 * An Android screen that calls isEnabled and then inflates one layout on creation. isEnabled
 * returns false for every argument, so nothing in onCreate depends on it.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Erkknyfke6Activity extends Activity {

    public static boolean isEnabled(long ms, int threshold, double min, double max) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEnabled(6445160816920939429L, -1433368521, 0.23059510664514682, 0.817414575212744);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_erkknyfke6);
    }
}
