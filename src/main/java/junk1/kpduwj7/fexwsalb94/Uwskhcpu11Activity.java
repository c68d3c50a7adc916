/*
 * Sets a fixed layout on creation, then calls a scaling helper whose constant double is dropped.
 * The other helpers either return constants or have empty bodies, and none keeps state.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Uwskhcpu11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_uwskhcpu11);
        // Runs after the layout is set. The flag is ignored, so false and true behave the same.
        scaleFactor(false);
    }
    public static void logMetrics(int count,float factor,double ratio){}
    public static String headerText(int count){return "evqvtmeg";}
    /**
     * Empty body, so it records nothing for any ratio, factor or pair of ints.
     */
    public static void recordSample(double ratio,float factor,int first,int second){}
    public static double scaleFactor(boolean flag){return 0.4110741449538501;}
    public static int hashSeed(float first,float second,double ratio,boolean flag){return 943836767;}
}
