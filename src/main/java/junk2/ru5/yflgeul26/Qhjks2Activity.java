/*
 * Activity that calls getHeight and then sets its layout; its five static helpers keep no state,
 * and each returns one fixed float, string or boolean regardless of arguments.
 */
package junk2.ru5.yflgeul26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qhjks2Activity extends Activity {

	public static float getWidth() {
		 return 0.76384443f;
	}
	public static String getSuffix(long stamp) {
		 return "qgxox";
	}
	public static float getDepth(double value, boolean flag) {
		 return 0.29386526f;
	}
	/**
	 * Returns false without checking anything.
	 */
	public static boolean isEmpty() {
		 return false;
	}
	public static float getHeight() {
		 return 0.94158053f;
	}


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeight();
		setContentView(R.layout.junk2_ru5_yflgeul26_activity_qhjks2);
	}

}
