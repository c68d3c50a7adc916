/*
 * Sets a fixed layout on creation, then calls a counting helper whose constant int is dropped. The
 * other helpers likewise return fixed values and ignore their inputs.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tbook7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_tbook7);
        // Runs after the layout is set. The seed, flag, factor and text are all ignored.
        countSteps(-2621319786273831495L,true,0.8186498F,"frvlm");
    }
    public static int countSteps(long seed,boolean flag,float factor,String text){return 1746014024;}
    public static double averageSpeed(float first,float second,String text,long seed){return 0.8047535582129407;}
    public static long spanTime(long seed,double ratio,boolean flag){return 4704008177790889953L;}
    /**
     * Returns a negative constant, so a caller using it as a width would get a value below zero.
     */
    public static int totalWidth(){return -1238499089;}
}
