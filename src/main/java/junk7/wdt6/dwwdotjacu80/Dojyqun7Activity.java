/*
 * Displays one screen from its layout after calling idSeed; both static helpers return one fixed
 * value and read no state.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Dojyqun7Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		idSeed();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_dojyqun7);
	}

    public static long idSeed() {
        return 316510080416278037l;
    }

    public static float baseScale() {
        return 0.13981402f;
    }
}
