/*
 * Activity that calls a constant double helper during creation and then inflates its fixed layout;
 * the remaining helpers return constants or do nothing and are not called here.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class DoubleFillerActivity extends Activity {
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			constantDouble();
			setContentView(R.layout.junk7_rxumyi0_rjolhfa75_activity_jytdqumpd1);
		}

	public static double constantDouble(){
		return 0.7922552971453979;
	}
	public static double otherConstantDouble(){
		return 0.9016316406794191;
	}
	public static boolean alwaysFalse(boolean flag, double score, double total){
		return false;
	}
	/**
	 * Empty body: the arguments, null included, are accepted and dropped.
	 */
	public static void ignoreValues(String name, float factor, boolean flag, String value){
	}

	public static void ignoreWeight(boolean flag, double weight){
	}
	}
