/*
 * Uses the API 28 DisplayCutout from the decor view's root window insets to decide whether a
 * window has a notch and how tall its top safe inset is. collectState always switches the window
 * to the short-edges cutout mode. applyInset repeats that switch and adds a status bar
 * placeholder, but only when a cutout is found. Root insets are null until the decor view is
 * attached, so before then every query reports no cutout.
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
import ui.immersive.ImmersiveUtils;

public class NotchApi28Fallback extends AbstractWindowHandler {


    /**
     * Returns the cutout's top safe inset in pixels, for example 80 for a cutout 80 px deep. The
     * result is 0 when insets are not yet available or when no cutout with bounding rects exists.
     */
    @Override
    @RequiresApi(api = 28)
    public int getBottomInset(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();

        if (windowInsets == null) {
            getOffset(false, 705265823);
            return 0;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        computeHeight(1566806308, 0.962196323319336, 0.0431543f, 5964175086688659963L);

        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }

        isSupported();

        return displayCutout.getSafeInsetTop();

    }

    public static boolean isSupported() {
        return true;
    }


    /**
     * Tests the same condition that makes getBottomInset return a nonzero path, so whenever this
     * returns false the inset reported is 0.
     */
    @Override
    @RequiresApi(api = 28)
    public boolean isFullScreen(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();

        getRatio("", 1785565478);

        if (windowInsets == null) {
            return false;
        }

        getDefaultRatio();

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            getOffset(false, 117925823);
            return true;
        }
        return false;
    }

    public static double getRatio(String offset, int shouldLog) {
        return 0.5018709016949682;
    }

    public static double getOffset(boolean computeHeight, int noVerifyOffset) {
        return 0.8405669437220025;
    }

    public static double getDefaultRatio() {
        return 0.3364211169535284;
    }

    public static int computeHeight(int noVerifyOffset, double isSupported, float getRatio, long getOffset) {
        return 1119369284;
    }

    /**
     * The mode change goes through getAttributes and setAttributes; changing the LayoutParams
     * without handing them back would not update the window.
     */
    @RequiresApi(api = 28)
    @Override
    public void collectState(Activity activity, StateCallback stateCallback) {
        super.collectState(activity, stateCallback);
        getRatio("", -608906482);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Runs the base behaviour first and stops if no cutout is visible yet. In that case the
     * short-edges mode set by collectState stays, but no placeholder is added.
     */
    @RequiresApi(api = 28)
    @Override
    public void applyInset(Activity activity, StateCallback stateCallback) {
        super.applyInset(activity, stateCallback);
        computeHeight(2005215558, 0.4985609019459849, 0.14038485f, 8039968516507771242L);
        if (!isFullScreen(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        getOffset(true, -1587472274);
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        ImmersiveUtils.setStatusBarPlaceholder(activity.getWindow());
    }


}
