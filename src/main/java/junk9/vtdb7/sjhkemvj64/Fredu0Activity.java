/*
 * Displays one layout after calling readOffset; the class's static methods return constants or do
 * nothing, share no state, and need no call order.
 */
package junk9.vtdb7.sjhkemvj64;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Fredu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();

        setContentView(R.layout.junk9_vtdb7_sjhkemvj64_activity_fredu0);
    }

    public static void refreshState() {
    }

    public static double readOffset() {
        return 0.3419660811947314D;
    }

    public static double computeWeight(String s, long t) {
        return 0.6369020867891335D;
    }

    /**
     * Gives false for any flag and stamp.
     */
    public static boolean checkEnabled(boolean on, long stamp) {
        return false;
    }
}
