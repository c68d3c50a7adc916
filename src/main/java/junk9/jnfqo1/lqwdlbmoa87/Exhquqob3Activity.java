/*
 * Activity that calls playTrailer with fixed arguments before inflating its layout. playTrailer
 * has an empty body, and the other trailer helpers each return a literal without reading their
 * parameters, so isTrailerReady is false for every input and trailerTitle gives one string for any
 * index.
 */
package junk9.jnfqo1.lqwdlbmoa87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Exhquqob3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        playTrailer(0.69243926F, true, 0.4891040927864607, "wtrhxxsp");

        setContentView(R.layout.junk9_jnfqo1_lqwdlbmoa87_activity_exhquqob3);
    }

    public static boolean isTrailerReady(float viewCount, String description, String createdAt, int positive) {
        return false;
    }

    public static void playTrailer(float downloadSpeed, boolean fullscreen, double elapsed, String mediaFilter) {}

    public static int trailerLength() {
        return 1322122694;
    }

    public static String trailerTitle(float index) {
        return "katb";
    }

    public static float trailerScale(double resolution) {
        return 0.8991477F;
    }
}
