/*
 * Displays one screen from its layout after calling captionText; each static helper returns one
 * constant whatever it is passed.
 */
package junk7.wc0.tftxit0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Vvupw6Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		captionText(0.2043203810946702);
		setContentView(R.layout.junk7_wc0_tftxit0_activity_vvupw6);
	}

    public static String captionText(double shift) {
        return "yumi";
    }

    /**
     * Always false, for any mask.
     */
    public static boolean isEnabled(float mask) {
        return false;
    }
}
