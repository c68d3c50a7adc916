/*
 * Sets a fixed layout on creation and then calls a static method with an empty body. The other
 * helper returns a constant double.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gkbmrhctl0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_gkbmrhctl0);
        // Runs after the layout is set. The method body is empty, so the text and seed go nowhere.
        postMessage(0.23800266F,"cukhnft",8075152399316886876L);
    }
    public static double clampValue(float factor,double first,double second,long seed){return 0.8218440983117214;}
    /**
     * Does nothing with its arguments, and a null text would not be dereferenced.
     */
    public static void postMessage(float factor,String text,long seed){}
}
