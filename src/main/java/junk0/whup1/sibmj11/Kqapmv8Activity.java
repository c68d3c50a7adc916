/*
 * Shows one fixed layout after calling layerOrder and discarding the double it returns, which is a
 * constant for any opacity.
 */
package junk0.whup1.sibmj11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kqapmv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opacity argument is ignored and the result is dropped.
        layerOrder(0.68488145f);
        setContentView(R.layout.junk0_whup1_sibmj11_activity_kqapmv8);
    }

    public static double layerOrder(float opacity) {
        return 0.647764345878043d;
    }
}
