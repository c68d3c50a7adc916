/*
 * An Android screen that inflates one layout on creation; buildKey returns the same string for any
 * level, id and timestamp, so keys from it never differ.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ldxgp12Activity extends Activity {

    public static String buildKey(float level, int id, long ts) {
        return "yxodimmfaj";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildKey(0.2576338F, 2139146256, 7662734804202484074L);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_ldxgp12);
    }
}
