/*
 * Activity that sets its layout and then calls isVisible, which returns false on every call; the
 * result is not used.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nyomutem9Activity extends Activity {

	public static boolean isVisible() {
		 return false;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_nyomutem9);
		isVisible();
	}

}
