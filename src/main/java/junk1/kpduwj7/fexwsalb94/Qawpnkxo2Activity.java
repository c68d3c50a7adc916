/*
 * Sets a fixed layout on creation, then calls a single static helper. That helper ignores its four
 * arguments and returns a constant long, which is discarded.
 */
package junk1.kpduwj7.fexwsalb94;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qawpnkxo2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kpduwj7_fexwsalb94_activity_qawpnkxo2);
        // Placed after the layout is set. Its result is not stored.
        advanceStep(0.29416305F,3130787832643051171L,true,true);
    }
    public static long advanceStep(float factor,long seed,boolean first,boolean second){return 6961677700957265236L;}
}
