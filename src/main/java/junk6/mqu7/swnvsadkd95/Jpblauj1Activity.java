/*
 * Displays one screen from its layout after calling projectTrend, none of the four static helpers
 * reads its parameters, and clearCache has an empty body.
 */
package junk6.mqu7.swnvsadkd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Jpblauj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectTrend(4506030569437003725L, 5571500115114216144L, 0.8772065F);
        setContentView(R.layout.junk6_mqu7_swnvsadkd95_activity_jpblauj1);
    }
    public static void clearCache(){}
    public static double sampleRate(){return 0.5386743832147848d;}
    public static double projectTrend(long first, long second, float factor){return 0.09545447528216422d;}
    /**
     * Returns the same result for every id and factor.
     */
    public static double estimateDrift(long id, float factor){return 0.02665302251918089d;}
}
