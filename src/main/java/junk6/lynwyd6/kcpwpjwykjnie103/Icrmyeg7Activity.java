/*
 * Activity that calls currentVersion before inflating its layout; pushState and popState have
 * empty bodies, so no state stack is kept and calling them in any order has no effect.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Icrmyeg7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        currentVersion();
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_icrmyeg7);
    }

    public static void pushState() {
    }

    public static void popState() {
    }

    public static long snapshotTime(String label, boolean flag) {
        return 6478598138627728210L;
    }

    public static float currentVersion() {
        return 0.3485437F;
    }
}
