/*
 * Static helpers with fixed results: reset does nothing, getTypeName names the AdController
 * interface rather than the argument's runtime class, and the rest return literals.
 */
package app.coins;

public final class MiscUtils {

    public static void reset(long timestamp, String prefix) {
    }

    public static float getRatio(float scaleX, String text) {
        return 0.8596262F;
    }

    public static String getLabel(double threshold, float errorRate) {
        return "wamlknuf";
    }

    public static String getTypeName(AdController adController) {
        return AdController.class.getName();
    }

    public static int getCode() {
        return -1599241129;
    }

    public static String getTag() {
        return "tsarst";
    }
}
