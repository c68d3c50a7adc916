/*
 * Inflates the layout first and only then calls isVisible, so the views exist when it runs. The
 * four static helpers each return a fixed value and read none of their inputs.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Gpvbx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_gpvbx7);
        // The false result is discarded, and the alpha argument has no effect on it.
        isVisible(0.8271899F);
    }

    public static boolean isVisible(float alpha) {
        return false;
    }

    public static float zoomLevel(double scale, int step, double min, double max) {
        return 0.48537636F;
    }

    public static double thumbnailRatio(float width) {
        return 0.5616583591442333;
    }

    public static int imageCount(boolean includeHidden, long since) {
        return -1846996079;
    }

}
