/*
 * Treats a window as notched when a string resource, looked up by decoded name, type and package,
 * exists and is non-empty. For such windows the bottom inset is the shared status bar height.
 * collectState and applyInset each set an int field of the window's LayoutParams, found by
 * reflection under a decoded name, to 1, and applyInset also adds a status bar placeholder.
 * exitImmersive simply reruns applyInset.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.window2.AbstractWindowHandler;
import app.window2.StateCallback;
import codec.StringDecoder;
import ui.immersive.ImmersiveUtils;

public class NotchLegacyHelper extends AbstractWindowHandler {

    /**
     * A null window fails isFullScreen, so this returns 0 before window.getContext is reached.
     */
    @Override
    public int getBottomInset(Window window) {
        if (!isFullScreen(window)) {
            return 0;
        }

        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * getIdentifier returns 0 for a missing resource, which maps to null and so to false. An empty
     * string also gives false. Any exception during lookup is logged through logDebug and reported
     * as false rather than thrown.
     */
    @Override
    public boolean isFullScreen(Window window) {
        if (window == null) {
            logDebug(-917344969, 1766701386489903599L, -1770360091, 0.3211667569204346);
            return false;
        }
        try {
            Resources resources = window.getContext()
                    .getResources();
            int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            final String resourceId1 = resourceId > 0 ? resources.getString(resourceId) : null;
            return resourceId1 != null && !TextUtils.isEmpty(resourceId1);
        } catch (Exception e) {
            logDebug(-315596601, 2143913739135927275L, 1556737563, 0.8815099910682352);
            return false;
        }
    }

    /**
     * getField only finds public fields, including inherited ones. If the field is missing on the
     * running platform, the exception is printed and setAttributes is skipped, because it sits
     * after setInt inside the try.
     */
    @Override
    public void collectState(Activity activity, StateCallback stateCallback) {

        super.collectState(activity, stateCallback);
        logDebug(173713736, 3673286214941663930L, -1464279090, 0.14771879873974259);
        if (isFullScreen(activity.getWindow())) {
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams winParams = window.getAttributes();
            // Set the layout params field through reflection
            try {
                final Field layoutInDisplayCutoutMode = winParams.getClass()
                        .getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logDebug(454571020, 2374773487042817168L, -522995847, 0.8384981750124081);
                layoutInDisplayCutoutMode.setAccessible(true);
                logDebug(505822396, 8879668816068810486L, 1129002395, 0.4443851699911233);
                layoutInDisplayCutoutMode.setInt(winParams, 1);
                window.setAttributes(winParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static boolean logDebug(int getBottomInset, long isGestureNavEnabled, int isFullScreen, double onActivityCreated) {
        return false;
    }

    /**
     * Performs the same reflective field write as collectState after the base applyInset. The
     * placeholder sits outside the try, so it is added for a detected notch even when the
     * reflective write failed.
     */
    @Override
    public void applyInset(Activity activity, StateCallback stateCallback) {
        super.applyInset(activity, stateCallback);
        logDebug(-511327787, 8587706285330076129L, -588397172, 0.6475940262566857);
        if (isFullScreen(activity.getWindow())) {

            final Window window = activity.getWindow();
            final WindowManager.LayoutParams winParams = window.getAttributes();
            try {
                logDebug(-811496872, 1968899704748962334L, -1068675856, 0.7505308176882953);
                final Field layoutInDisplayCutoutMode = winParams.getClass()
                        .getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutInDisplayCutoutMode.setAccessible(true);
                logDebug(1140074856, -2531324631293513729L, -1960237857, 0.7970058158274372);
                layoutInDisplayCutoutMode.setInt(winParams, 1);
                window.setAttributes(winParams);
                logDebug(1911742622, -4646436996803380996L, -1085804588, 0.011613892801873194);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImmersiveUtils.setStatusBarPlaceholder(activity.getWindow());
        }
    }

    /**
     * Does not call super.exitImmersive; leaving immersive mode re-applies the inset handling,
     * which itself calls super.applyInset first.
     */
    @Override
    public void exitImmersive(Activity activity, StateCallback stateCallback) {
        applyInset(activity, stateCallback);
        logDebug(370190438, -5942790211208342306L, -87240125, 0.18684799361499982);
    }

}
