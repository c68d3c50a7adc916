/*
 * Sets a fixed layout on creation, then calls a ratio helper. That helper ignores its input,
 * returns a constant double, and the result is dropped.
 */
package junk1.jqsdr3.klajaxkqedqjeg69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Roidemcvj3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jqsdr3_klajaxkqedqjeg69_activity_roidemcvj3);
        scaleRatio(0.9240977197133866);
    }
    public static double scaleRatio(double ratio){return 0.5703360082253537;}
}
