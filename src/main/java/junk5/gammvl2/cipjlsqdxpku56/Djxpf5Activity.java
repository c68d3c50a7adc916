/*
 * Calls totalPrice during creation and drops its result before setting the content view; each
 * static method returns a fixed value, whether or not it takes arguments.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Djxpf5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		totalPrice(-1513121113,0.90257555f,0.40785986f);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_djxpf5);
	
	}

	public static long baseCost(){
		return 1276967560718583425L;
	}
	public static double totalPrice(int input, float code, float depth){
		return 0.185148262530213;
	}
	public static String orderCode(){
		return "nbof";
	}

}
