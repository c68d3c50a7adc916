/*
 * Calls a no-argument ratio helper, drops its result, and then sets a fixed layout on creation.
 * The other helpers return constants and ignore their inputs.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wcwhq6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout exists, which is harmless because the method only returns a
        // constant double and reads no view.
        fillRatio();
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_wcwhq6);
    }
    public static String badgeText(long seed,float factor){return "ybhs";}
    public static double fillRatio(){return 0.6731440224494079;}
    public static float weightSum(int count,long first,float factor,long second){return 0.29259342F;}
}
