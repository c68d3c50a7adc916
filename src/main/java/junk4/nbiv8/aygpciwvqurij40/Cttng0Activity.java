/*
 * Activity that inflates its layout in onCreate and then calls applyOffset; the other static
 * helpers each return a fixed constant and keep no state, so no call order matters among them.
 */
package junk4.nbiv8.aygpciwvqurij40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cttng0Activity extends Activity {

	public static String formatTitle(long text, double number, String style, long length) {
		String result = "qphpqifumd";
		return result;
	}

	public static int computeScore(double offset, int index, double boundary) {
		int result = 118565598;
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_nbiv8_aygpciwvqurij40_activity_cttng0);
		applyOffset(0.97439563F, 2541555336665466870L, "eawjnnmfj");
	}

	public static int computeCode(int level) {
		int result = 1882522100;
		return result;
	}

	/**
	 * Returns without reading any of its three arguments.
	 */
	public static void applyOffset(float position, long started, String tag) {
	}

}
