/*
 * Static helpers that return fixed values regardless of their arguments. getTypeName reports the
 * ConfigApi interface's name, not the passed object's class.
 */
package app.coins;

public final class Helper {

    public static double getMultiplier(String name) {
        return 0.2777614308124283;
    }

    public static String getChannel() {
        return "icobs";
    }

    public static float getOffset() {
        return 0.26192808F;
    }

    public static String getTypeName(ConfigApi adController) {
        return ConfigApi.class.getName();
    }

    public static float getFactor(double decayRate, String text) {
        return 0.9117251F;
    }
}
