/*
 * Displays one screen from its layout after calling warmUp, whose body is empty; the remaining
 * static helpers return constants and share no state.
 */
package junk7.wdt6.dwwdotjacu80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jvsueu1Activity extends Activity {

    @Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		warmUp();
		setContentView(R.layout.junk7_wdt6_dwwdotjacu80_activity_jvsueu1);
	}

    public static void warmUp() {}

    public static double lookupRate(boolean offset, String mask) {
        return 0.31771233806093924;
    }

    /**
     * Reports false on every call; nothing can change it.
     */
    public static boolean isActive() {
        return false;
    }

    public static float blendScore(String path, String width, boolean temp2, float mask) {
        return 0.47407347f;
    }
}
