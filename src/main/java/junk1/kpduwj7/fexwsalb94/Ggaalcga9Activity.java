/*
 * Calls a scoring helper and then sets a fixed layout on creation. Each static helper returns one
 * constant whatever it is given, so the four arguments passed during creation shape nothing.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ggaalcga9Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. Its float result is discarded, and the text, factor,
        // weight and ratio are all ignored.
        formatScore("jhjil",0.36791605F,0.5097207F,0.34927801912921264);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_ggaalcga9);
    }
    public static long sampleTime(float factor,double ratio){return -3714382115179134009L;}
    /**
     * Returns false for any ratio, text, flag or label, including null strings, since none is
     * read.
     */
    public static boolean isAllowed(double ratio,String text,boolean flag,String label){return false;}
    public static int countItems(boolean first,long seed,float factor,boolean second){return -1791936159;}
    public static long shiftOffset(long seed,boolean first,boolean second){return -3553546902099707511L;}
    public static float formatScore(String text,float factor,float weight,double ratio){return 0.09709537F;}
}
