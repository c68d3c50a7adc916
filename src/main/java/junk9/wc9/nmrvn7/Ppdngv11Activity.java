/*
 * Sets its layout, then calls buildCaption; buildCaption and readTitle each return a fixed string
 * for any input, a negative count or null text included, and keep no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ppdngv11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_ppdngv11);

        Ppdngv11Activity.buildCaption(-796212645, "pwawpgjgnm");
    }

    public static String buildCaption(int count, String text) {
        return "kpdckgkvc";
    }

    public static String readTitle() {
        return "frtkjcpvug";
    }
}
