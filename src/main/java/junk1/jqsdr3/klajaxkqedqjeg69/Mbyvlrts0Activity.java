/*
 * Sets one fixed layout when the activity is created. Its three static helpers take no part in
 * that, and each returns its own constant int whatever it is passed.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mbyvlrts0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_mbyvlrts0);
    }
    public static int scaleValue(int count){return 1821472985;}
    public static int baseCount(){return 1900688788;}
    public static int offsetFor(int count){return 1971068795;}
}
