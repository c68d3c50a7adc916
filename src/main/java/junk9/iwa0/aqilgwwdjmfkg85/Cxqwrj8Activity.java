/*
 * Activity that calls readPreference with a fixed key before inflating its layout; readPreference
 * returns the same float for any key, null included, and onCreate discards it.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cxqwrj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readPreference("byotpxakm");

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_cxqwrj8);
    }

    public static float readPreference(String key) {
        return 0.10674125F;
    }
}
