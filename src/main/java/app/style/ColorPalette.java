/*
 * Turns fixed hex color strings into Android color ints once, when the class loads.
 */
package app.style;

import android.graphics.Color;

public class ColorPalette {

    public static final int TRANSLUCENT_WHITE = parseHexColor("#D9FFFFFF");
    public static final int LIGHT_GRAY = parseHexColor("#EFEFEF");
    public static final int GRAY = parseHexColor("#A6A6A6");
    public static final int RED = parseHexColor("#ff3333");

    /**
     * Color.parseColor throws IllegalArgumentException on malformed text.
     */
    public static int parseHexColor(String hex) {
        return Color.parseColor(hex);
    }
}
