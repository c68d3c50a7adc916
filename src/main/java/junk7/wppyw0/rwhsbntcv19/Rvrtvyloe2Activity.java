/*
 * Creates a screen from one layout after calling a static check that ignores its input.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Rvrtvyloe2Activity extends Activity {
	/**
	 * Returns true for every base value, whether positive, negative or zero.
	 */
	public static boolean isActive(long base) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(-5155701322004744769L);
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_rvrtvyloe2);
	}
}
