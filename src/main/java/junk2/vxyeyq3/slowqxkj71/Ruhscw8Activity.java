/*
 * An Android screen that calls measureOffset first and then inflates one layout. measureOffset
 * returns the same negative int for any value, label or multiplier.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ruhscw8Activity extends Activity {

    public static int measureOffset(float value, String label, float multiplier) {
        return -1102797999;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        measureOffset(0.7362856F, "dhxxpyfhr", 0.34116268F);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_ruhscw8);
    }
}
