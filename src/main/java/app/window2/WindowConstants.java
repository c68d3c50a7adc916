/*
 * Static helpers that each ignore any argument and return a fixed value; no method reads device or
 * build state.
 */
package app.window2;

public final class WindowConstants {
    public static boolean isRooted(int level) {
        return false;
    }

    public static float getDensity(boolean fontSubstitute) {
        return 0.89209896F;
    }

    public static String getBrand() {
        return "ckkemb";
    }

    public static long getBuildTime() {
        return -7189773966580317548L;
    }

    public static float getScale() {
        return 0.9441172F;
    }
}
