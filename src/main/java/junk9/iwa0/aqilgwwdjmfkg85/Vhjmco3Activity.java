/*
 * Activity that calls buildToken with two fixed longs before inflating its layout; buildToken
 * returns the same string whatever parts it receives, and onCreate discards the result.
 */
package junk9.iwa0.aqilgwwdjmfkg85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vhjmco3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken(-63843015720639319L, -1383772748567391641L);

        setContentView(R.layout.junk9_iwa0_aqilgwwdjmfkg85_activity_vhjmco3);
    }

    public static String buildToken(long part1, long part2) {
        return "qpg";
    }
}
