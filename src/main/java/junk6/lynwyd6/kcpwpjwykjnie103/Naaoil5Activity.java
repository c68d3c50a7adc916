/*
 * Activity that calls refreshBounds, whose body is empty, before inflating its layout; the getters
 * and countFrames return constants that do not depend on any bounds or frame range.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Naaoil5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        refreshBounds();
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_naaoil5);
    }

    public static double getAspectRatio() {
        return 0.9784384680739682;
    }

    public static void refreshBounds() {
    }

    public static float getZoom() {
        return 0.54714525F;
    }

    public static int countFrames(int count, long start, long end) {
        return 1359674816;
    }
}
