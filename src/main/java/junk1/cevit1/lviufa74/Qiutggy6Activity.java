/*
 * Inflates the screen's layout, then calls pickIndex and discards its result; neither static
 * method reads its arguments.
 */
package junk1.cevit1.lviufa74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Qiutggy6Activity extends Activity {

    public static double deriveRate(float ratio, String text) {
        return 0.24288407589164662;
    }

    /**
     * Returns one fixed int whatever ratio, tag or stamp is given.
     */
    public static int pickIndex(float ratio, String tag, long stamp) {
        return 1386075894;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cevit1_lviufa74_activity_qiutggy6);
        pickIndex(0.06219077F, "tiwhxhaqvb", -6825712826570770784L);
    }
}
