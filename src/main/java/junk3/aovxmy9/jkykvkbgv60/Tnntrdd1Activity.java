/*
 * An Android screen that calls mixSeed and then inflates its layout. seedValue, baseWeight,
 * mixSeed and blendLevel each return one fixed value, so the mixed seed is identical for every t
 * and d.
 */
package junk3.aovxmy9.jkykvkbgv60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Tnntrdd1Activity extends Activity {

    public static long seedValue() { return -5888163385187622792L; }
    public static double baseWeight() { return 0.009101420636042357; }
    public static long mixSeed(double t, double d) { return 5463004186161826235L; }
    public static double blendLevel(float p, String id, double ratio) { return 0.1293040333728941; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixSeed(0.913289194527745, 0.8683115280378609);
        setContentView(R.layout.junk3_aovxmy9_jkykvkbgv60_activity_tnntrdd1);
    }
}
