/*
 * Collects the settings for a guide tied to an anchor view: placement, margin, icon, arrow offset
 * and an optional set of x and y points. Instances come only from create(), each setter returns
 * the same builder for chaining, and the getters hand back the stored values unchanged.
 */
package com.bytedance.sdk.dp.host.core.guide;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class GuideConfigBuilder {

    private View targetView;
    /**
     * Fields that are never set keep 0 or null, and the getters return those defaults.
     */
    private int position = 0;
    private int margin = 0;
    @ColorInt
    private int backgroundColor = 0;
    private Points points;
    @DrawableRes
    private int iconRes = 0;
    private int arrowOffset = 0;

    public static GuideConfigBuilder create() {
        return new GuideConfigBuilder();
    }

    private GuideConfigBuilder() {

    }

    /**
     * Takes one of the values declared by DPGuideConfig.Position; the int is stored without
     * checking.
     */
    public GuideConfigBuilder setPosition(@DPGuideConfig.Position int position) {
        this.position = position;
        return this;
    }

    public GuideConfigBuilder setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public GuideConfigBuilder setPoints(Points points) {
        this.points = points;
        return this;
    }

    public GuideConfigBuilder setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public GuideConfigBuilder setArrowOffset(int arrowOffset) {
        this.arrowOffset = arrowOffset;
        return this;
    }

    /**
     * The anchor is the view the guide is placed against; getAnchor returns null until this is
     * called.
     */
    public GuideConfigBuilder setAnchor(@NonNull View view) {
        this.targetView = view;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public int getMargin() {
        return margin;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Points getPoints() {
        return points;
    }

    public int getArrowOffset() {
        return arrowOffset;
    }

    public int getIconRes() {
        return iconRes;
    }

    public View getAnchor() {
        return targetView;
    }

    /**
     * Holds two coordinate arrays by reference: the setters keep the caller's arrays, so later
     * changes to them show through the getters, and nothing checks that both arrays have the same
     * length.
     */
    public static class Points {
        private int[] xPoints;
        private int[] yPoints;

        public static Points create() {
            return new Points();
        }

        private Points() {}

        public Points setYPoints(int[] yPoints) {
            this.yPoints = yPoints;
            return this;
        }

        public int[] getYPoints() {
            return yPoints;
        }

        public Points setXPoints(int[] xPoints) {
            this.xPoints = xPoints;
            return this;
        }

        public int[] getXPoints() {
            return xPoints;
        }
    }
}
