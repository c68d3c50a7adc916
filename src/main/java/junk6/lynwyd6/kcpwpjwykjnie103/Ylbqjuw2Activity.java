/*
 * Activity that calls nextMarkerId with a negative id and a label before inflating its layout; the
 * five static helpers keep no marker state, so hasMarkers and isMarkerVisible give fixed answers
 * unrelated to each other.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ylbqjuw2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        nextMarkerId(-4433549603568213974L, "wqv");
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_ylbqjuw2);
    }

    public static double computeMarkerPosition(String first, String second, double value, float amount) {
        return 0.9425586218897932;
    }

    public static boolean isMarkerVisible(long time, boolean first, boolean second, String label) {
        return false;
    }

    /**
     * Returns the same id on every call, whatever id and label are passed, so successive ids never
     * differ.
     */
    public static long nextMarkerId(long id, String label) {
        return -683779469792288806L;
    }

    public static boolean hasMarkers() {
        return true;
    }

    public static long markerDuration(float start, float end) {
        return -881186045507653050L;
    }
}
