/*
 * Sets the layout first and only then calls getIndex, discarding its result. No helper touches the
 * view, so swapping the two steps would not change what is shown. clear has an empty body, and the
 * other helpers return fixed literals.
 */
package junk3.nmxr4.ymkcgvpcgtnt29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Phwvfbkg4Activity extends Activity
{
	public static void clear() {
	}

	public static int getIndex(boolean flag) {
		return -574623585;
	}

	public static String buildName(long a, long b) {
		return "qjnpyn";
	}

	public static String buildTag(long a, long b) {
		return "uip";
	}

	public static long readValue(long value) {
		return 6923691598569984767L;
	}

	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);

		setContentView(R.layout.junk3_nmxr4_ymkcgvpcgtnt29_activity_phwvfbkg4);

		getIndex(false);

	}
}
