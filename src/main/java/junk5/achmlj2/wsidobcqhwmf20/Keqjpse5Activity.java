/*
 * Activity whose onCreate calls refreshView before setContentView. Because refreshView has an
 * empty body, nothing changes before the layout is inflated.
 */
package junk5.achmlj2.wsidobcqhwmf20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Keqjpse5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView();
		setContentView(R.layout.junk5_achmlj2_wsidobcqhwmf20_activity_keqjpse5);
	}

	public static void recordEvent(double primary, long secondary, String label) {

	}

	public static void refreshView() {

	}

	public static void notifyChange(String primary, int secondary, boolean label) {

	}

	/**
	 * Returns one fixed int on every call; no field or state backs it.
	 */
	public static int currentIndex() {
		return 1264061305;
	}
}
