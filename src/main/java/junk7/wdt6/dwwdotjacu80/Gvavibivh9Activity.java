/*
 * Displays one screen from its layout after calling toTicks; toTicks returns a fixed long and
 * syncClock has an empty body.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gvavibivh9Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		toTicks(0.71958315f);
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_gvavibivh9);
	}

    public static long toTicks(float size) {
        return -4218802376806176089l;
    }

    public static void syncClock(long extent, long count) {}
}
