/*
 * Inflates the screen's layout, then on the same line calls loadFlag with two fixed longs;
 * loadFlag ignores them and returns a fixed float that is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ywdxvo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_ywdxvo3);loadFlag(1033619233751985755L, -3507187781398364684L);
	}
	
	/**
	 * Returns a fixed float regardless of start.
	 */
	public static float selectState(int start){
		return 0.6279044f;
	}
	public static double readMarker(){
		return 0.17202835472841094;
	}
	public static double fetchLabel(){
		return 0.8451463715322817;
	}
	public static float loadFlag(long prev, long tag){
		return 0.114195585f;
	}
	/**
	 * Empty body; its three arguments have no effect.
	 */
	public static void resolveToken(long para, double tag, String cur){}
}
