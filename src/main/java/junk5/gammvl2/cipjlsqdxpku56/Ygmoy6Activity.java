/*
 * Calls noticePriority with fixed arguments before setting the content view and ignores the double
 * it returns. The four static methods share no fields; each returns one constant, so count, title,
 * body and priority depend neither on each other nor on their inputs.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ygmoy6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		noticePriority(-1335172508,1084493605,0.26903835380564867);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_ygmoy6);
	
	}

	public static int noticeCount(int threshold, int weight, double score, float depth){
		return -816328442;
	}
	public static String noticeTitle(int depth, String value, boolean payload){
		return "niqq";
	}
	public static String noticeBody(String base, boolean code, double depth){
		return "adqxf";
	}
	public static double noticePriority(int offset, int seed, double threshold){
		return 0.32273508481502633;
	}

}
