/*
 * Calls selectState with a fixed long and string before inflating the layout; selectState ignores
 * both and returns a fixed string, which is discarded.
 */
package junk9.bhkgqx0.nrjlooaijn90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tfbmnkhec6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectState(-6412711713375142154L, "netuxmbntf");
		setContentView(R.layout.junk9_bhkgqx0_nrjlooaijn90_activity_tfbmnkhec6);
	}
	
	public static String selectState(long rate, String map){
		return "wiunlmfgv";
	}
	/**
	 * Returns a fixed long.
	 */
	public static long resolveToken(){
		return -1490032465389308124L;
	}
}
