/*
 * An activity that calls a static helper returning a constant string, does not keep the result,
 * and then inflates its layout.
 */
package junk7.emtwyb2.vfdcdkydxdal81;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Cjcmlqeex6Activity extends Activity {
/**
 * All three arguments are ignored, and the same literal is returned each time.
 */
public static String getCaptionText(float priority,boolean flag,int code) {
    return "mxssbdxk";
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getCaptionText(0.05127734F,true,404016037);
    setContentView(R.layout.junk7_emtwyb2_vfdcdkydxdal81_activity_cjcmlqeex6);
    }
}
