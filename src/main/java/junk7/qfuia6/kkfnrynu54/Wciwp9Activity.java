/*
 * Calls temperature before setting the layout and discards the double it returns. The forecast
 * helpers return constants regardless of coordinates, time or humidity, and refreshForecast does
 * nothing.
 */
package junk7.qfuia6.kkfnrynu54;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Wciwp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so nothing on screen depends on it.
        temperature();
        setContentView(R.layout.junk7_qfuia6_kkfnrynu54_activity_wciwp9);
    }

    public static void refreshForecast() { }

    public static long forecastTimestamp(float latitude, boolean daily, long time, float longitude) {
        return -6406264517629590587L;
    }

    public static int conditionCode(double degrees, int humidity) {
        return 346210048;
    }

    public static double temperature() {
        return 0.6922195153525698;
    }

}
