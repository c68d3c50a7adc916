/*
 * Sets the layout and afterwards calls lockMessage, discarding the string it returns.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kswlipit6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_kswlipit6);
        lockMessage("upymx");
    }

    /**
     * Returns the same literal for any reason, including null.
     */
    public static String lockMessage(String reason) {
        return "umrbhcsa";
    }

}
