/*
 * Android screen that calls fetchMarker(false) before setting its layout; its four static helpers
 * read none of their arguments and each return a fixed value or do nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class FetchMarkerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchMarker(false);
        setContentView(R.layout.junk4_pvjj2_kbify83_activity_jjjgqrc3);
    }

    public static int roundCount(double value) {
        return 239658285;
    }

    /**
     * The same long comes back whether refresh is true or false.
     */
    public static long fetchMarker(boolean refresh) {
        return 6908517881234835226L;
    }

    public static void emitEvent(long eventId, boolean sticky, float weight, long stamp) {
    }

    public static String makeTitle(float size, String text, int maxLength) {
        return "tpbkvik";
    }

}
