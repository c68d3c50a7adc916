/*
 * Sets a fixed layout on creation, then calls a boolean helper. That helper returns true for every
 * input, and its result is discarded.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Atjhnm4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_atjhnm4);
        // Placed after the layout is set. Both flags and the ratio are ignored, so changing them
        // changes nothing.
        isEnabled(true,false,0.7278282074233504);
    }
    public static boolean isEnabled(boolean first,boolean second,double ratio){return true;}
    public static String buildLabel(){return "dxkejhp";}
    public static double ratioValue(){return 0.7449850440011476;}
    public static int computeCode(float factor,double ratio,long seed){return -2116300487;}
}
