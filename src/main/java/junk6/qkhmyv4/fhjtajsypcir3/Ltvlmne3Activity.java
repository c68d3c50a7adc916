/*
 * Inflates a single layout after onCreate calls buildHint and ignores the string it returns. Both
 * builder methods return one fixed string whatever boolean they receive, and refreshView does
 * nothing; no fields are shared.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Ltvlmne3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHint(false);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_ltvlmne3);
    }

    public static String buildTitle(boolean priority) {
    String arg = "yxnwxvxac";
        return arg;
    }
    public static String buildHint(boolean size) {
        String name = "mpnmiiqvcv";
        return name;
    }

    public static void refreshView() {
    }
}
