/*
 * Sets a fixed layout on creation after calling a readiness check. The check's constant result is
 * dropped, and the other helpers each return a fixed value.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Oibkylesg6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Its false result is never read, so nothing in creation depends on it.
        isReady(0.49295074F,0.09573856541151049,-1682121157,0.08390331F);
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_oibkylesg6);
    }
    public static String tagLabel(boolean flag){return "hymsnmexht";}
    public static float gainFactor(int count){return 0.0712052F;}
    /**
     * Always returns false, whatever the four inputs are.
     */
    public static boolean isReady(float factor,double ratio,int count,float weight){return false;}
}
