/*
 * Inflates one fixed layout when created and does no other work. Its single static helper returns
 * the same long whatever flag and ratio it receives.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class BoolFloatActivity extends Activity {
    //Entry Function called by system
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tkg4_yiwkyk48_activity_kmpvdxl6);
    }

    public static long fetchLongFromBoolFloat(boolean flag, float ratio) {
        return 265988602076705517L;
    }

}
