/*
 * Activity that inflates its layout and then calls clearReviews, whose empty body means no review
 * data is touched.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kmbtnbdim10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_kmbtnbdim10);

        clearReviews();
    }

    public static void clearReviews() {}
}
