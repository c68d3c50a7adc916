/*
 * Activity that calls historyLabel, discarding the fixed string it returns, and then inflates its
 * layout; no history is read or stored.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yaggkttwi8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        historyLabel();

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_yaggkttwi8);
    }

    public static String historyLabel() {
        return "qttc";
    }
}
