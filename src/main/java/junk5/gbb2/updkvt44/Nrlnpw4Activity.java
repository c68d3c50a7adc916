/*
 * Calls a getter that returns a fixed long, discards the result, then sets the screen's layout.
 * Nothing is stored between calls.
 */
package junk5.gbb2.updkvt44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nrlnpw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk5_gbb2_updkvt44_activity_nrlnpw4);
    }

    public static long getSeed() {
        return -8199348975151505451L;
    }
}
