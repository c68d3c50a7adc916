/*
 * Shows one fixed layout screen with no other work in onCreate. strokeWidth returns a constant
 * float for any intensity, value or flag.
 */
package junk0.wcmuax0.khsdhmwpqn28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hujynjbsi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wcmuax0_khsdhmwpqn28_activity_hujynjbsi5);
    }

    /**
     * All three arguments are ignored, null flag included.
     */
    public static float strokeWidth(double intensity, int value, String flag) {
        return 0.6659293f;
    }
}
