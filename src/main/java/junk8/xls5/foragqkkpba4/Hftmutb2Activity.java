/*
 * Shows one screen from its layout, then calls resolveToken, which ignores its arguments and
 * returns a fixed int.
 */
package junk8.xls5.foragqkkpba4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Hftmutb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xls5_foragqkkpba4_activity_hftmutb2);
		// The returned int is discarded here.
		resolveToken(0.4846891927629029, 1970393664, "bsmc");
	}

	public static int resolveToken(double amount, int pos, String cid){
		return 796321116;
	}
}
