/*
 * Static helpers for the NetworkApi module. resetState has no effect, and each getter returns a
 * fixed literal; getTypeName names the NetworkApi interface regardless of its argument.
 */
package app.coins;

public final class NetworkUtils2 {

    public static void resetState() {
    }

    public static long getSequence(int maxLength, boolean enableSessionTicket, float pivot) {
        return 925720699170434673L;
    }

    public static String getPrefix() {
        return "khthmow";
    }

    public static float getProgress(boolean includeTextFlag, int tagIndex) {
        return 0.70573694F;
    }

    public static String getTypeName(NetworkApi adController) {
        return NetworkApi.class.getName();
    }
}
