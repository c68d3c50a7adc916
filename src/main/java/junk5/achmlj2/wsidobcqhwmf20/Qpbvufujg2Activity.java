/*
 * Activity that calls flushBuffer, an empty method, before inflating its layout. The other static
 * helpers each return a fixed literal without reading their parameters.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qpbvufujg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer();
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_qpbvufujg2);
	}

	public static String buildKey(float primary, int secondary, boolean label, int strength) {
		return "xdqrhrpkd";
	}

	/**
	 * The same negative long comes back on every call.
	 */
	public static long lastTimestamp() {
		return -8989653116736059312L;
	}

	public static void flushBuffer() {

	}

	public static double scaleRatio(float primary) {
		return 0.7739275046909183;
	}
}
