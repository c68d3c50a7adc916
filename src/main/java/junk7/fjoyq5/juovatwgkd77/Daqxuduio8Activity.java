/*
 * Inflates one fixed layout on creation. onCreate first calls matchPair and discards its result.
 * The other static helpers return constants that do not depend on their inputs.
 */
package junk7.fjoyq5.juovatwgkd77;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Daqxuduio8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPair("cuibd", "jadvfuboh");
		setContentView(R.layout.junk7_fjoyq5_juovatwgkd77_activity_daqxuduio8);
	}

	public static int combineInts(int width, int height) {
		return 2045490523;
	}

	public static int toIndex(double weight) {
		return -1346999442;
	}

	/**
	 * Never reads left or right, so null strings are accepted and the result is always 0.843872F.
	 */
	public static float matchPair(String left, String right) {
		return 0.843872F;
	}

}
