/*
 * Activity that calls formatSummary with fixed arguments before inflating its layout;
 * formatSummary reads none of length, rating or text, returns the same int each time, and onCreate
 * discards it.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nokdudx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatSummary(-1290904747, 0.26171197288851555, "wktdxi");

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_nokdudx7);
    }

    public static int formatSummary(int length, double rating, String text) {
        return -80584378;
    }
}
