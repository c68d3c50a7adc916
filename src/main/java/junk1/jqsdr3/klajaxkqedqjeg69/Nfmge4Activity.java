/*
 * Calls a static helper and then sets a fixed layout. Every helper here returns a constant and
 * ignores its arguments.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Nfmge4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout exists, which is harmless because the method touches no view. Its
        // string result is discarded.
        title();
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_nfmge4);
    }
    public static float blendLevel(float first,float second,boolean flag,long seed){return 0.98010916F;}
    public static String title(){return "skuwqxmi";}
}
