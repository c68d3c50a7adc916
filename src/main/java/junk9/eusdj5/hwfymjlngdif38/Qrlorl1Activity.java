/*
 * Calls selectState with fixed values before inflating the layout; selectState ignores them and
 * returns a fixed string, which is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qrlorl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectState(0.3652608847609836, true, 0.6048878f);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_qrlorl1);
	}
	
	public static String selectState(double lat, boolean lng, float tag){
		return "gsrfioopuv";
	}
	/**
	 * Always returns true, whatever its arguments.
	 */
	public static boolean fetchLabel(float prev, long para, String token){
		return true;
	}
	/**
	 * Always returns false.
	 */
	public static boolean resolveToken(){
		return false;
	}
}
