/*
 * Calls an index helper and then sets a fixed layout on creation. Each helper returns a constant,
 * ignoring its inputs.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kqmugnx1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned int is the same negative constant for any count, factor, seed or weight.
        // The value is discarded, so it is never used as an index.
        pickIndex(1821971444,0.024118543F,1222720425181016154L,0.37499988F);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_kqmugnx1);
    }
    public static int pickIndex(int count,float factor,long seed,float weight){return -1495143015;}
    public static String tokenName(float factor){return "yyhbjyqk";}
    public static boolean isAvailable(int first,int second,long seed){return false;}
}
