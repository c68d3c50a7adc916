/*
 * Groups static getters that return fixed constants; getScale ignores all three of its arguments.
 */
package app.ui;

public final class Values {

    public static double getScale(String l, long c, double a) {
        return 0.5504138125717299;
    }

    public static String getLabel() {
        return "bnctkvoh";
    }

    public static long getSeed() {
        return 9152163950000019502L;
    }

    public static float getWeight() {
        return 0.68831223f;
    }
}
