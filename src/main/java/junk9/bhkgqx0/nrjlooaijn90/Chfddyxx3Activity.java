/*
 * onCreate calls readMarker with fixed values before inflating the layout; readMarker ignores them
 * and returns a fixed double that is discarded.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Chfddyxx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readMarker(false, 1925067502865747321L, 0.19165797218652203, "tjdywxuhvm");
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_chfddyxx3);
	}
	
	/**
	 * Ignores its arguments and returns a fixed string.
	 */
	public static String selectState(float token, int rid, long prev){
		return "llr";
	}
	public static double readMarker(boolean token, long rid, double lat, String min){
		return 0.4501105815579687;
	}
	/**
	 * Returns a fixed int for any input.
	 */
	public static int fetchLabel(boolean token, long rid, boolean lng, String min){
		return 2114146093;
	}
	/**
	 * Returns a fixed long regardless of rid.
	 */
	public static long resolveToken(long rid){
		return 7524930863698153969L;
	}
}
