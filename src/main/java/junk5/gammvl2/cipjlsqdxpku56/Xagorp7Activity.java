/*
 * Calls versionLabel during creation and discards the string, then shows the activity's layout;
 * each of the three static methods returns its own fixed string regardless of arguments.
 */
package junk5.gammvl2.cipjlsqdxpku56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Xagorp7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		versionLabel(0.7815651f,true,8950707333772699824L,-6731617100811048872L);
	
		setContentView(R.layout.junk5_gammvl2_cipjlsqdxpku56_activity_xagorp7);
	
	}

	public static String aboutSummary(float limit, boolean seed, double score){
		return "hrb";
	}
	public static String versionLabel(float ratio, boolean score, long seed, long base){
		return "ddlr";
	}
	/**
	 * No argument affects the result.
	 */
	public static String buildCredits(long ratio, double tick){
		return "cascyidaoc";
	}

}
