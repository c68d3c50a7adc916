/*
 * Activity whose onCreate calls notifyListener once with literal arguments and then sets its
 * layout.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class ListenerActivity extends Activity {

    /**
     * Empty body: no listener is reached and none of value, name or kind is read, so null strings
     * are accepted.
     */
    public static void notifyListener(double value, String name, String kind) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListener(0.13775944401182294,
                "lbkipluptl",
                "njofwaeos");
        setContentView(R.layout.junk1_yrdpgq4_uygvgy62_activity_kohxrite13);
    }
}
