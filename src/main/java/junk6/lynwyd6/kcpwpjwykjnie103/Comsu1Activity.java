/*
 * Activity that calls shouldExport before inflating its layout and ignores its answer; both static
 * helpers return constants, so encodeId maps every id to the same value.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Comsu1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldExport(0.7421025F, "smmhycna", -6700252393074671604L, -2234364436243798617L);
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_comsu1);
    }

    public static long encodeId(long id) {
        return 2498946657756881449L;
    }

    public static boolean shouldExport(float amount, String label, long start, long end) {
        return false;
    }
}
