/*
 * Displays one screen from its layout after calling makeTag, which returns the same string for any
 * done and total counts.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gfjcq5Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		makeTag(1419323319, 868147156);
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_gfjcq5);
	}

    public static String makeTag(int done, int total) {
        return "owvlrhj";
    }
}
