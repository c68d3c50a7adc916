/*
 * Shows this activity's layout after onCreate first calls readScore with a literal flag and string
 * and keeps nothing it returns. The three static helpers return constants, never touch their
 * parameters and share no state, so the order of calls does not matter.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uwimotu9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScore(false, "jtegsakr");
        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_uwimotu9);
    }

    public static String buildCaption(double margin, double weight, float seed) {
        String arg = "korl";
        return arg;
    }

    public static float readScore(boolean id, String total) {
        return 0.22658962f;
    }

    public static int readCount() {
        int offset = 564326094;
        return offset;
    }

}
