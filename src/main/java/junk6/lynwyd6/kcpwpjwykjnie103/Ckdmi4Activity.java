/*
 * Activity that only inflates its layout on creation; buildSummary is a static helper that returns
 * one fixed string for any four doubles.
 */
package junk6.lynwyd6.kcpwpjwykjnie103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ckdmi4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_lynwyd6_kcpwpjwykjnie103_activity_ckdmi4);
    }

    public static String buildSummary(double first, double second, double third, double fourth) {
        return "xdeksaef";
    }
}
