/*
 * Shows one layout after onCreate calls encodeLabel and discards the string. recordPair has an
 * empty body and keeps nothing.
 */
package junk2.kimyuw7.vduduycefhmby43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ngvrimice2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(0.90891904F, 379581825, -3747857774523069960L);
        setContentView(R.layout.junk2_kimyuw7_vduduycefhmby43_activity_ngvrimice2);
    }

    /**
     * Returns the same string for every seed, base and mask.
     */
    public static String encodeLabel(float seed, int base, long mask) {
        return "rkolnqqge";
    }

    public static void recordPair(int a, int b) {

    }
}
