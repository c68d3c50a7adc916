/*
 * Only sets a fixed layout on creation. Neither static helper is called from onCreate, and both
 * ignore their arguments.
 */
package junk9.iq7.eewaorxahf97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Htjdju11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iq7_eewaorxahf97_activity_htjdju11);
    }
    /**
     * The body is empty and no frame is stored, so repeated calls have no cumulative effect.
     */
    public static void pushFrame(boolean reverse, double threshold, long seed, float velocity) {
        }
    /**
     * Returns the same positive long for either value of forced.
     */
    public static long readSpan(boolean forced) {
        return 2011159710319148603L;
        }
}
