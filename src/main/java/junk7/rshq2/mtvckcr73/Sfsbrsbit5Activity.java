/*
 * Calls settingLabel before the layout is inflated and ignores its string result. saveSetting has
 * an empty body, so nothing is persisted, and settingsVersion and defaultValue return constants
 * for any key.
 */
package junk7.rshq2.mtvckcr73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Sfsbrsbit5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingLabel(6265395664261227885L, false, 0.105458975F, 0.5331121F);
        setContentView(R.layout.junk7_rshq2_mtvckcr73_activity_sfsbrsbit5);
    }

    public static void saveSetting(double value, float scale) { }

    /**
     * Returns the same label for the short and long forms and for any width or height.
     */
    public static String settingLabel(long id, boolean shortForm, float width, float height) {
        return "mwahk";
    }

    public static int settingsVersion() {
        return -1448560611;
    }

    public static double defaultValue(int key) {
        return 0.04851767488958625;
    }

}
