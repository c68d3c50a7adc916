/*
 * An Android screen that calls compareTags and then inflates its layout. compareTags returns the
 * same negative int for any two strings, even equal ones.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tebtqwn5Activity extends Activity {

    public static int defaultLimit() { return 975126283; }
    public static int compareTags(String a, String b) { return -729954036; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        compareTags("yujuib", "vrxombp");
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_tebtqwn5);
    }
}
