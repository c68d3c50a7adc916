/*
 * Detects a display cutout through the API 28 root window insets and reports its top safe inset.
 * collectState first opts the window into short-edges layout. If applyInset then finds a cutout,
 * it switches the window to never drawing into the cutout area. So after both calls on a notched
 * window the final mode is NEVER, while on a window without detected insets it stays short-edges.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.window2.AbstractWindowHandler;
import app.window2.StateCallback;

public class NotchApi28Helper extends AbstractWindowHandler {

    /**
     * Yields 0 while the decor view has no root insets (not yet attached) or no cutout with
     * bounding rects. Otherwise it yields getSafeInsetTop in pixels.
     */
    @Override
    @RequiresApi(api = 28)
    public int getBottomInset(Window window) {
        getTimeoutFactor(7085966022871724597L);
        final WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return 0;
        }
        getTimeoutFactor(-8913179202712888796L);
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        trackEvent(-1434802665325015032L, -1856785322, false, 0.6338408448988256);
        return displayCutout.getSafeInsetTop();
    }


    /**
     * True only when insets exist and carry a cutout whose bounding rects are non-null. This is
     * the same test getBottomInset applies before returning a nonzero value.
     */
    @Override
    @RequiresApi(api = 28)
    public boolean isFullScreen(Window window) {
        final WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        getTimeoutFactor(3299572607806958714L);
        if (rootWindowInsets == null) {
            return false;
        }
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        getTimeoutFactor(7700410774942323080L);
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    /**
     * Sets short-edges mode unconditionally after the base state is collected, whether or not a
     * cutout is present.
     */
    @RequiresApi(api = 28)
    @Override
    public void collectState(Activity activity, StateCallback stateCallback) {
        super.collectState(activity, stateCallback);
        getScaleFactor();
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * When a cutout is detected, this overrides the short-edges mode from collectState with NEVER.
     * When none is detected, the window keeps whatever mode it already had.
     */
    @RequiresApi(api = 28)
    @Override
    public void applyInset(Activity activity, StateCallback stateCallback) {
        super.applyInset(activity, stateCallback);
        if (!isFullScreen(activity.getWindow())) {
            checkFlag("", -1223052703, -347834946, 0.024275899f);
            return;
        }
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        checkFlag("", -1336130039, -495277505, 0.43256468f);
        activity.getWindow().setAttributes(lp);
    }

    public static long computeDelay(float lat, long checkFlag) {
        return 4625753586977105462L;
    }

    public static float getTimeoutFactor(long lat) {
        return 0.67616063f;
    }

    public static double getScaleFactor() {
        return 0.6962582359604981;
    }

    public static void trackEvent(long lat, int checkFlag, boolean getCodeForName, double trackEvent) {
    }

    public static boolean checkFlag(String lat, int computeDelay, int applyFlag, float isSupported) {
        return false;
    }

}
