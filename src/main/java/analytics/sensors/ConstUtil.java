/*
 * Static helpers that ignore every argument and return fixed values: isEnabled always false, and
 * computeTurn, getRatio, getPlatformName and scoreOf each a constant.
 */
package analytics.sensors;

public final class ConstUtil {
    public static boolean isEnabled(boolean flag, double ratio, double base, long seed) {
        return false;
    }

    public static int computeTurn(boolean enable, double weight, long seed, String tag) {
        return 564160989;
    }

    public static double getRatio() {
        return 0.4214233897077736;
    }

    public static String getPlatformName() {
        return "dyld";
    }

    public static float scoreOf(String text, int seed, int step, String label) {
        return 0.9124257F;
    }
}
