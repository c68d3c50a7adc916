/*
 * Calls a size helper, then sets a fixed layout on creation. The other helpers return constants or
 * do nothing.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Mdgnh5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Takes no input and returns a constant double, which is dropped. Running it before the
        // layout is set has no effect on the views.
        sizeFactor();
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_mdgnh5);
    }
    public static double convertUnit(float factor,long seed){return 0.6935182159290061;}
    public static String labelFor(float factor){return "pxvq";}
    public static double sizeFactor(){return 0.23983170437474988;}
    public static String joinTokens(long seed,float factor){return "rkeumdvqn";}
    /**
     * Empty body, so neither the flag nor the factor changes any state.
     */
    public static void applyFilter(boolean flag,float factor){}
}
