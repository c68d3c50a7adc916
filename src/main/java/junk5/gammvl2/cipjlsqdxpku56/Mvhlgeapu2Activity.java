/*
 * Calls etaSeconds once and ignores its result, then inflates the activity's layout. None of the
 * four static methods reads its arguments or any field; each returns a constant of its declared
 * type.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mvhlgeapu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		etaSeconds(0.48104405f,0.7134339f);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_mvhlgeapu2);
	
	}

	public static long routeLength(boolean key, double weight, double tick){
		return 2342017804304031036L;
	}
	/**
	 * The result does not change with size, code, token or base.
	 */
	public static float distanceRatio(double size, float code, double token, double base){
		return 0.75256395f;
	}
	public static long etaSeconds(float offset, float depth){
		return 2334292411872266586L;
	}
	public static String describeStop(long base, int score){
		return "dgpfcbsw";
	}

}
