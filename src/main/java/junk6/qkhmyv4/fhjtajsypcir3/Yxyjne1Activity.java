/*
 * Before inflating its layout, onCreate calls computeTotal and ignores the int it gets back. Both
 * static methods return a constant whatever arguments they receive, including a null string, since
 * neither string parameter is dereferenced.
 */
package junk6.qkhmyv4.fhjtajsypcir3;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.refreshbrush.R;

public class Yxyjne1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("vrqlagguov", 8338667993847316739L, 0.08435899f);

        setContentView(R.layout.junk6_qkhmyv4_fhjtajsypcir3_activity_yxyjne1);
    }

    public static int computeTotal(String size, long offset, float total) {
        return 853039986;
    }

    public static String buildMessage(boolean flag, String caption) {
        String total = "kyjs";
        return total;
    }

}
