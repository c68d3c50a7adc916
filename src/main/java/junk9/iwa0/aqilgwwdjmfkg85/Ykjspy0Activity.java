/*
 * Activity that calls helpVersion, which returns the same int on every call, and discards it
 * before inflating its layout.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ykjspy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helpVersion();

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_ykjspy0);
    }

    public static int helpVersion() {
        return -1745719596;
    }
}
