/*
 * Displays one layout after calling a helper whose result is dropped. The other static methods
 * each return a fixed value and keep no state.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fahvyv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false, "dcuj");
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_fahvyv9);
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean checkState(long millis, float seconds, int resultCode, boolean result) {
        return true;
    }

    public static String getLabel(){
        return "nxvpdhqy";
    }

    /**
     * Ignores both arguments, so the same double comes back for any condition or fallback string,
     * including null.
     */
    public static double measureRatio(boolean condition, String fallback) {
        return 0.32560115398766787;
    }
}
