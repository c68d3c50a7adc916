/*
 * Calls selectState with fixed values before inflating the layout; selectState ignores them and
 * returns a fixed string, which is discarded.
 */
package junk9.eusdj5.hwfymjlngdif38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sgqyyuofm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectState(0.14650446f, false, 329727827137221992L);
		setContentView(R.layout.junk9_eusdj5_hwfymjlngdif38_activity_sgqyyuofm4);
	}
	
	public static String selectState(float lat, boolean token, long uid){
		return "gok";
	}
	/**
	 * Returns a fixed string for any end and min.
	 */
	public static String resolveToken(double end, int min){
		return "uegnnhiyp";
	}
}
