/*
 * Sets a fixed layout, then passes a literal string to transformText, which returns the same short
 * string regardless of input, null included.
 */
package junk4.aa9.psoricqugx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ukwwkwfeh2Activity extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_aa9_psoricqugx47_activity_ukwwkwfeh2);
		transformText("tvtnwceo");	} 
	public static String transformText(String rate) { return "hnc";} 
}
