/*
 * An activity that passes fixed values to a label helper, does not keep the result, and then
 * inflates its layout.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Pmndwmn0Activity extends Activity {
/**
 * text is never read, so the returned literal is the same for any input, including null.
 */
public static String getDisplayLabel(String text,double tolerance,long index, float secondaryValue) {
    return "huykbaxgx";
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDisplayLabel("jfhdavdro",0.0100163651888997,-942617117872330740L,0.5039073F);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_pmndwmn0);
    }
}
