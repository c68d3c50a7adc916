/*
 * Activity that only inflates its fixed layout on creation; its five static helpers each return a
 * constant or nothing, and onCreate calls none of them.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class EmptyFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			// super.onCreate runs first because Android requires it before the activity sets up
			// its view.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.junk7_sqds5_oflcunimeoe39_activity_prpxmtla4);
		}

	public static float constantFloat(){
		return 0.44597715F;
	}
	public static int constantInt(long base){
		return -1097274114;
	}
	public static double constantDouble(String name){
		return 0.2500234728886971;
	}

	public static boolean alwaysTrue(String index, int limit, boolean offset){
		return true;
	}
	public static void doNothing(){
	}

	}
