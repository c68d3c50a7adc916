/*
 * Calls a text helper with an empty body, then sets a fixed layout on creation. The visibility
 * helper always returns true.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ltorruq8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before the layout exists, which is harmless because the method reads none of its
        // strings.
        renderText(0.2033078F,"wqrcm","patvybvn","qsvkiymogv");
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_ltorruq8);
    }
    /**
     * Empty body, so any of the three strings may be null without failure.
     */
    public static void renderText(float factor,String first,String second,String third){}
    public static boolean isVisible(float factor){return true;}
}
