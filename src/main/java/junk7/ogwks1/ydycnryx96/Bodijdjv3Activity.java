/*
 * Sets the activity's fixed layout on creation after calling applySettings, which has an empty
 * body, so the call changes no state.
 */
package junk7.ogwks1.ydycnryx96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Bodijdjv3Activity extends Activity {

	/**
	 * Always returns the same literal string.
	 */
	public static String getLabel() {
		return "yow";
	}

	public static void applySettings(int mode, long limit, boolean enabled, int level) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState3) {
		super.onCreate(savedInstanceState3);
		applySettings(-623426004, -2201707215505787998L, true, 1571377112);
		setContentView(R.layout.junk7_ogwks1_ydycnryx96_activity_bodijdjv3);
	}
	
}
