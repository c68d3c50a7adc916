/*
 * Calls a no-argument helper that returns a constant float, drops the result, and then sets a
 * fixed layout on creation.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Twajakio12Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleRatio();
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_twajakio12);
    }
    public static float sampleRatio(){return 0.2750128F;}
}
