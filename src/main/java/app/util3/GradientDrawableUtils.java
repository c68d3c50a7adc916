/*
 * Builds GradientDrawable backgrounds: multi-color gradients with a given or top-to-bottom
 * orientation, optionally with rounded corners, and single-color rounded rectangles. The string
 * variants convert each color with Color.parseColor and then reuse the int-based builders.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变型Drawable
 */
public class GradientDrawableUtils {

    /**
     * 创建渐变型Drawable
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    /**
     * 渐变型Drawable
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colors, GradientDrawable.Orientation orientation) {
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so one bad
        // entry aborts the whole call. Output order matches input order, which sets the gradient
        // colors from the start to the end of the orientation.
        int[] intColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            intColors[i] = Color.parseColor(colors[i]);
        }
        return createGradient(intColors, orientation);
    }

    /**
     * 纵向渐变
     */
    public static GradientDrawable createVerticalGradientFromStrings(String[] colors) {
        return createGradientFromColorStrings(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 纵向渐变
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角半径的渐变型Drawable
     */
    public static GradientDrawable createRoundedGradient(float roundedRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        // This matches createGradient but adds one radius applied to all four corners.
        gradientDrawable.setCornerRadius(roundedRadius);
        return gradientDrawable;
    }

    /**
     * 创建纯色圆角矩形
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        // setColor gives a solid fill instead of a gradient colors array.
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 创建单色圆角矩形
     */
    public static GradientDrawable createSolidFromColorString(String color, float radius) {
        return createRoundedSolid(Color.parseColor(color), radius);
    }
}
