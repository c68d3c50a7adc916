/*
 * Calls uploadRate with fixed byte, time and factor values before setting the layout. startUpload
 * is empty, and uploadToken, uploadRate and uploadProgress return constants, so no upload state
 * exists.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ualgm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadRate(0.750589759536905, 9190704644817810960L, 0.72939F, -6262197987324409037L);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_ualgm1);
    }

    public static void startUpload(double size, long id, float rate, float timeout) { }

    public static String uploadToken(long id) {
        return "jjh";
    }

    /**
     * Start and end are never combined, so a negative end or a zero duration cannot cause a
     * division error.
     */
    public static float uploadRate(double bytes, long start, float factor, long end) {
        return 0.52741104F;
    }

    public static float uploadProgress(double sent) {
        return 0.011330664F;
    }

}
