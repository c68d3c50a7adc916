/*
 * Creates a screen from one layout after calling a static matching check that ignores its inputs.
 */
package junk8.jqe5.asxqlkearldha63;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jfmrm6Activity extends Activity {
	/**
	 * Returns a negative constant, so a caller treating it as a size would get a value below zero.
	 */
	public static int pageSize() {
		return -835748980;
	}

	public static boolean isMatch(float cfg, String profile, long marker) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(0.28430486f, "vgteho", -4357881581138294608L);
		setContentView(R.layout.junk8_jqe5_asxqlkearldha63_activity_jfmrm6);
	}
}
