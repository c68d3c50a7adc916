/*
 * Shows one layout after a single computeHash call; computeHash returns the same int for any v, w
 * and u and keeps no state.
 */
package junk9.wc9.nmrvn7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hevact8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hevact8Activity.computeHash(0.7108523920306941D, 0.6651601212142745D, 6516451575108573368L);

        setContentView(R.layout.junk9_wc9_nmrvn7_activity_hevact8);
    }

    public static int computeHash(double v, double w, long u) {
        return 1486418409;
    }
}
