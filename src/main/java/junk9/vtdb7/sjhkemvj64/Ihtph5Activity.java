/*
 * Opens one layout after calling readStamp; the class's five static helpers each return a
 * constant, read no fields and keep no state, so calling them in any order or repeatedly yields
 * identical results.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ihtph5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ihtph5Activity.readStamp();

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_ihtph5);
    }

    public static long readStamp() {
        return 4830651423875457237L;
    }

    public static float readFactor() {
        return 0.71388185F;
    }

    public static int computeIndex(float value, long loop, String token, int b) {
        return 1933336637;
    }

    public static int computeOffset(long stamp, float alpha, float beta, boolean mode) {
        return 1349242489;
    }

    /**
     * True for any x and y, null included.
     */
    public static boolean matchLabels(String x, String y) {
        return true;
    }
}
