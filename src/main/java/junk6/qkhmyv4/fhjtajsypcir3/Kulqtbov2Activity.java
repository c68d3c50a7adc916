/*
 * onCreate calls checkReady, which answers true for any margin and timeout, ignores that answer,
 * and then inflates this activity's layout.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kulqtbov2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(0.47549433f, -6460210769387784303L);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_kulqtbov2);
    }
    public static boolean checkReady(float margin, long timeout) {
        return true;
    }
}
