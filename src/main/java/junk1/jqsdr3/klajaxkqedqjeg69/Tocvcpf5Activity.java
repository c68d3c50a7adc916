/*
 * Calls an empty static method and then sets a fixed layout on creation. The remaining helpers
 * either return constants or have empty bodies.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tocvcpf5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. With its empty body, passing false or true makes no
        // difference.
        resetCache(false);
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_tocvcpf5);
    }
    public static float mixWeight(long first,long second,long third,float factor){return 0.8985564F;}
    /**
     * Has an empty body, so it changes no state whatever flag it gets.
     */
    public static void resetCache(boolean flag){}
    public static long hashKey(long seed){return -7707518494798259237L;}
    public static boolean isValid(double ratio,int count,long seed){return true;}
    public static void logEvent(int count,String text){}
}
