/*
 * Activity that calls ratingCount with a fixed id and seed before inflating its layout. The rating
 * helpers do no arithmetic: ratingAverage returns one negative long for any rating, count, max or
 * cumulative, and ratingTotal, ratingTag and ratingLabel each return their own literal.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Kacxwrhmy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratingCount(-280397315, 6203288845230486470L);

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_kacxwrhmy1);
    }

    public static String ratingTag() {
        return "hktp";
    }

    public static int ratingCount(int id, long seed) {
        return 1846539092;
    }

    public static String ratingLabel(String satisfaction, int time) {
        return "kmdt";
    }

    public static long ratingAverage(float rating, int count, int max, int cumulative) {
        return -3837532968518469137L;
    }

    public static long ratingTotal(int count) {
        return 8179980225466349607L;
    }
}
