/*
 * Returns fixed values: an empty string, and a constant scale that ignores its label.
 */
package ui.immersive;

public final class DefaultValues {
    public static String getEmptyString() {
        return "";
    }

    public static float getScale(String label) {
        return 0.55958074F;
    }
}
