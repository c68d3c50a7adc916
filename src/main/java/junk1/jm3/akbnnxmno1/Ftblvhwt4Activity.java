/*
 * Screen that calls computeLimit, discarding the int it returns, and then inflates its layout.
 * formatCode and computeLimit return fixed negative ints for any arguments, including a null
 * locale; updateHint does nothing.
 */
package junk1.jm3.akbnnxmno1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ftblvhwt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(0.2981984926297079, -217418527, -2847651758257077955L);

		setContentView(R.layout.junk1_jm3_akbnnxmno1_activity_ftblvhwt4);
	}

	public static void updateHint(final boolean enabled, final long time) {
	}

	public static int formatCode(final long timestamp, final int total, final int margin, final String locale) {
		return -868813171;
	}

	public static int computeLimit(final double size, final int count, final long total) {
		return -36165781;
	}
}
