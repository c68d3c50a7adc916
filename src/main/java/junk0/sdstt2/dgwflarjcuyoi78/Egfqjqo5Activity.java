/*
 * Calls a single static access check during creation, then inflates the layout; the check returns
 * true for every seed, flag and version, including null.
 */
package junk0.sdstt2.dgwflarjcuyoi78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Egfqjqo5Activity extends Activity {
    public Egfqjqo5Activity() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Egfqjqo5Activity.checkAccess(-9200365848352311763l, true, "vaobmcq");
        setContentView(R.layout.junk0_sdstt2_dgwflarjcuyoi78_activity_egfqjqo5);


    }

public static boolean checkAccess(long seed, boolean ready, String version) { return true; }
}
