/*
 * Sets a fixed layout on creation, then calls a static helper whose constant long result is
 * dropped.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mdnyml2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_mdnyml2);
        // Runs after the layout is set. Both arguments are ignored and the return value is
        // discarded, so this call has no effect on the screen.
        weightFor(616401182,0.8282372F);
    }
    public static long weightFor(int count,float factor){return -3135288501189661290L;}
    public static boolean checkState(double ratio,String text,long seed,boolean flag){return true;}
}
