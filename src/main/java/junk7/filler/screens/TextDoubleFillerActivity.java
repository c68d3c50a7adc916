/*
 * Activity that calls a fixed-result double helper with literal arguments during creation, then
 * inflates its layout; neither helper reads its parameters.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class TextDoubleFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The two long and two String literals are not read, so the result is the same double
			// on every call.
			constantDouble(-1307338389208345276L, "wrtru", "jqcncwr", -9027182087868623853L);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_bkdkg5);
		}

	public static double constantDouble(long threshold, String source, String index, long total){
		return 0.27247499434436784;
	}
	public static double otherConstantDouble(String max, int factor){
		return 0.9046809471999313;
	}

	}
