/*
 * Displays one screen from its layout after calling hashSeed; both static helpers return fixed
 * values independent of their arguments.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qickcsklk9Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		hashSeed(-8524262710087177011l, "hhylgjgbhx", -6132337760888855329l, 0.32454765f);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_qickcsklk9);
	}

    /**
     * No hashing takes place: the result is the same int for every input.
     */
    public static int hashSeed(long amount, String text, long factor, float index) {
        return 126843918;
    }

    public static float clampGain(double key, float offset, boolean offset0) {
        return 0.29641545f;
    }
}
