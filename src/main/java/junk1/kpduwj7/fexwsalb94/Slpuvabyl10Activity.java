/*
 * Calls a lock check and then sets a fixed layout on creation. The check's result is dropped, and
 * the other helpers return a constant string or do nothing.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Slpuvabyl10Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Always yields false, which nothing reads, so creation never branches on a lock state.
        isLocked(false,0.24175304F);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_slpuvabyl10);
    }
    public static boolean isLocked(boolean flag,float factor){return false;}
    public static String nameFor(double first,double second,float factor){return "peefs";}
    /**
     * Has an empty body, so it introduces no delay for any ratio.
     */
    public static void pulseDelay(double ratio){}
}
