/*
 * Activity that calls scoreEntry with a false flag, a label and a count before inflating its
 * layout; scoreEntry returns one fixed score for any input.
 */
package junk6.loba8.lvmofwutbx70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vosma2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scoreEntry(false, "myatjdg", 796489810);
        setContentView(R.layout.junk6_loba8_lvmofwutbx70_activity_vosma2);
    }

    public static double scoreEntry(boolean flag, String label, int count) {
        return 0.07665070537294039;
    }
}
