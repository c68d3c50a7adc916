/*
 * Creates a screen from one layout after calling a static check; both helpers return fixed values
 * and ignore their inputs.
 */
package junk7.wppyw0.rwhsbntcv19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uynpauvwt0Activity extends Activity {
	public static boolean isEnabled(long ctx) {
		return false;
	}

	/**
	 * Returns the same negative long whatever base and factor are, so a null base is never
	 * dereferenced.
	 */
	public static long durationOf(String base, double factor) {
		return -1916244772562092000L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-3200288507273373892L);
		setContentView(R.layout.junk7_wppyw0_rwhsbntcv19_activity_uynpauvwt0);
	}
}
