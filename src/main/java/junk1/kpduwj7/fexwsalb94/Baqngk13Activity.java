/*
 * Calls a static helper before setting a fixed layout on creation. The helpers return constant
 * longs or do nothing.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Baqngk13Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The seed argument is ignored and the constant long returned is dropped.
        trimDelay(5599474298233953807L);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_baqngk13);
    }
    public static long mergeTotal(long first,long second,float factor,long third){return 1846331399941281519L;}
    public static long trimDelay(long seed){return -4919356423776486036L;}
    /**
     * Has an empty body, so calling it in any order has no effect.
     */
    public static void flushQueue(){}
}
