/*
 * Calls a lookup helper before setting a fixed layout on creation. Every static helper here
 * returns a constant and reads none of its parameters.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mctvvx3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned string is the same for false or true and is discarded. The layout shown is
        // therefore the same regardless of this call.
        lookupKey(false);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_mctvvx3);
    }
    public static String lookupKey(boolean flag){return "hbjbapcd";}
    public static double scanRatio(){return 0.30774834657172534;}
    public static long sumCount(int count,boolean flag){return 427172496036348458L;}
    public static long readStamp(String text,float factor){return -6905202607526069451L;}
}
