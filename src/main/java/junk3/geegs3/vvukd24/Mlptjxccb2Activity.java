/*
 * Android screen that calls getIndexOffset and then inflates its own layout in onCreate.
 */
package junk3.geegs3.vvukd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mlptjxccb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getIndexOffset(-1447299608);
		setContentView(R.layout.junk3_geegs3_vvukd24_activity_mlptjxccb2);
	}

	/**
	 * Returns one fixed int for any count, including a negative one such as the value passed from
	 * onCreate.
	 */
	public static int getIndexOffset(int count) {
		return 843003184;
	}

}
