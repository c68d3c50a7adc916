/*
 * Displays one screen from its layout after calling foldValues, which returns the same long for
 * any three long inputs.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Idjowq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        foldValues(-1900777655275901383L, -6443985753556321293L, -8518319889195683227L);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_idjowq7);
    }
    /**
     * The three inputs are not combined, and the result is a constant.
     */
    public static long foldValues(long first, long second, long third){return 1986344189467919275L;}
}
