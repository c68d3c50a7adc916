/*
 * Activity that only inflates its layout on creation; calculateWeight is a static helper that
 * returns the same float for any flag, label, amount or time.
 */
package junk6.kfseda4.jjcjwpcjhf23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yhhrpxwow0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_kfseda4_jjcjwpcjhf23_activity_yhhrpxwow0);
    }

    public static float calculateWeight(boolean flag, String label, float amount, long time) {
        return 0.31806684F;
    }
}
