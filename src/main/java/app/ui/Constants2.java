/*
 * Exposes two fixed numeric constants through static getters.
 */
package app.ui;

public final class Constants2 {

    public static float getFactor() {
        return 0.014866233f;
    }

    public static double getThreshold() {
        return 0.6324646367612896;
    }
}
