/*
 * Converts display measurements using the context's display metrics, plus three lookups that
 * return fixed values regardless of input.
 */
package bd.adapter;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adding 0.5 rounds to nearest before truncation, e.g. 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28.0, so 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static double getRatio(int index) {
        return 0.5454979404906913;
    }

    public static String getKeyName(float value) {
        return "ookr";
    }

    public static double getWeight(boolean flag) {
        return 0.4740770839535088;
    }
}
