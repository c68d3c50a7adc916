/*
 * Displays one screen by inflating its layout in onCreate; the static helpers hold no state and
 * each returns a fixed value.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Doyylrgel4Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Touches no state, so its place before setContentView is free.
		isReady(-1675996285);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_doyylrgel4);
	}

    public static boolean isReady(int counter) {
        return false;
    }

    public static float scaleFactor(boolean flag) {
        return 0.58959913f;
    }

    public static int computeOffset(String input, long bias, int shift) {
        return 1369802084;
    }
}
