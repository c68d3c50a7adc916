/*
 * Activity that calls isVisible before setting its layout. isVisible returns true whatever int it
 * receives, and the result is discarded.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ngfagrjpc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(655960841);
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_ngfagrjpc6);
	}

	public static boolean isVisible(int primary) {
		return true;
	}
}
