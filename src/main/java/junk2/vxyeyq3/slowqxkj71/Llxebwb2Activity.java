/*
 * An Android screen that calls lookupName and then inflates its layout. Both static helpers return
 * constants, so matchesKey is false for any ratio, reference or threshold.
 */
package junk2.vxyeyq3.slowqxkj71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Llxebwb2Activity extends Activity {

    public static boolean matchesKey(double ratio, long reference, long threshold, String flag) {
        return false;
    }

    public static String lookupName(int offset, String hint) {
        return "hunmjty";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        lookupName(-1321202297, "jhbr");
        setContentView(R.layout.junk2_vxyeyq3_slowqxkj71_activity_llxebwb2);
    }
}
