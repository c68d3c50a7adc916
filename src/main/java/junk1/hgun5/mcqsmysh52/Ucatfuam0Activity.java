/*
 * Screen that calls choosePreset, ignoring its int result, and then inflates its layout.
 * choosePreset and ratioOf return fixed values for any arguments, while adjustGain and appendNote
 * have empty bodies, so none of them changes state.
 */
package junk1.hgun5.mcqsmysh52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ucatfuam0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		choosePreset(0.46023083F, 1074659201);

		setContentView(R.layout.junk1_hgun5_mcqsmysh52_activity_ucatfuam0);
	}

	public static int choosePreset(final float value, final int key) {
		return 431834909;
	}

	public static double ratioOf(final long questions, final boolean state, final boolean pass, final long answers) {
		return 0.740690356213112;
	}

	public static void adjustGain(final float coefficient, final long score) {
	}

	public static void appendNote(final float message, final String from) {
	}
}
