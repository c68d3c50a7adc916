/*
 * Activity that inflates its layout and afterwards calls buildFooter; buildFooter and buildHeader
 * each return their own fixed string and read none of their parameters.
 */
package junk4.ofv7.vjhcgdsa76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Eoeoybo2Activity extends Activity {

	public static String buildHeader(long content, float number) {
		String result = "oiqsxb";
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ofv7_vjhcgdsa76_activity_eoeoybo2);
		buildFooter(0.9587263F, "egkyrydd", -7697937825361335968L);
	}

	/**
	 * The offset, category and position arguments do not influence the result.
	 */
	public static String buildFooter(float offset, String category, long position) {
		String result = "clambrfcy";
		return result;
	}

}
