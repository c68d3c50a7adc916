/*
 * An Android screen that calls formatPair and then inflates one layout on creation. formatPair and
 * toFraction return fixed values and read neither width, height nor k.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tvprpjpj1Activity extends Activity {

    public static String formatPair(float width, float height) {
        return "lggeyt";
    }

    public static double toFraction(long k) {
        return 0.06546905557060856;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatPair(0.5569003F, 0.7081612F);
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_tvprpjpj1);
    }
}
