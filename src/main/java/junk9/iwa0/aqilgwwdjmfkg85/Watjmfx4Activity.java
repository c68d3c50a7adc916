/*
 * Activity that inflates its layout first and then calls shareMessage, discarding the string.
 * shareCount, canShare and shareMessage each return a fixed literal, so canShare is false on every
 * call and shareCount is the same for any id.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Watjmfx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_watjmfx4);

        shareMessage();
    }

    public static int shareCount(long shareId) {
        return -1499281037;
    }

    public static boolean canShare() {
        return false;
    }

    public static String shareMessage() {
        return "iwp";
    }
}
