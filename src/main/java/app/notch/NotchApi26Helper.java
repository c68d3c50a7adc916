/*
 * Decides whether a window should be treated as notched on API 26 devices, reports the inset
 * height to use for it, and prepares the window for it. isFullScreen compares a decoded constant
 * with a value fetched through ReflectiveStringLookup. getBottomInset returns zero unless that
 * check passes, then picks between two status bar height sources based on a global setting.
 * collectState calls a Window method found by reflection, and applyInset runs collectState before
 * adding a status bar placeholder.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.window2.AbstractWindowHandler;
import app.window2.StateCallback;
import codec.StringDecoder;
import ui.immersive.ImmersiveUtils;
import ui.immersive.ReflectiveStringLookup;

public class NotchApi26Helper extends AbstractWindowHandler {

    /**
     * Looks up a dimension resource by decoded name, type and package. getIdentifier returns 0
     * when nothing matches, so the > 0 test below routes missing resources to ImmersiveUtils.
     */
    private int getStatusBarHeight(Context ctx) {

        int resourceId = ctx.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeOffset(0.2744486257360218, -2102533879, true);

        // Fall back to the shared status bar height when the resource is missing
        int statusBarHeight = resourceId > 0 ? ctx.getResources()
                .getDimensionPixelSize(resourceId) : ImmersiveUtils.getStatusBarHeight(ctx);
        shouldLog(0.06477159256815257, 0.4574531588249483);

        return statusBarHeight;

    }

    /**
     * Only a stored value of exactly 1 counts as enabled; an absent setting yields the default 0
     * and therefore false.
     */
    @RequiresApi(api = 17)
    private boolean isGestureNavEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0
        ) == 1;
    }


    /**
     * Returns 0 when isFullScreen fails. Otherwise it uses the shared status bar height when the
     * global setting is 1, and the resource-based height (itself falling back to the shared one)
     * in any other case.
     */
    @Override
    @RequiresApi(api = 26)
    public int getBottomInset(Window window) {
        if (!isFullScreen(window)) {
            getRetryCount(false, 0.7364437796530034);
            return 0;
        }
        computeOffset(0.731762086976928, 900011995, true);

        // isFullScreen never touches its window argument, so a null window gets past the first
        // check and has to be caught here before getContext.
        if (window == null) {
            return 0;
        }

        final Context context = window.getContext();

        shouldLog(0.9228313032060566, 0.15478514325038217);
        int inset = isGestureNavEnabled(window.getContext()) ? ImmersiveUtils.getStatusBarHeight(context) : getStatusBarHeight(context);
        applyFlag(0.9526597889524754, true, 0.77719057f);
        return inset;

    }

    /**
     * The result depends only on the looked-up string, not on the window passed in. Because equals
     * is called on the decoded constant, a null lookup result gives false instead of throwing.
     */
    @Override
    @RequiresApi(api = 26)
    public boolean isFullScreen(Window window) {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(ReflectiveStringLookup.getInstance()
                        .get(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * The base state is collected first. On API 26 and above, when the check passes, a public
     * Window method taking one int is resolved by decoded name and invoked with the fixed flag
     * value. Any failure is printed and swallowed, leaving the window as super left it.
     */
    @Override
    public void collectState(Activity activity, StateCallback stateCallback) {

        super.collectState(activity, stateCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isFullScreen(activity.getWindow())) {
            try {
                resolveCode("vocyowanx");
                final Method setFlagsMethod = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                if (!setFlagsMethod.isAccessible()) {
                    setFlagsMethod.setAccessible(true);
                }
                computeOffset(0.5651496212463888, -1071152624, true);
                setFlagsMethod.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {

                e.printStackTrace();

            }
        }
    }

    /**
     * Calls this class's collectState rather than super.applyInset, so the reflective flag call
     * repeats on every applyInset. The placeholder is added only while isFullScreen holds.
     */
    @RequiresApi(api = 26)
    @Override
    public void applyInset(Activity activity, StateCallback stateCallback) {
        collectState(activity, stateCallback);
        applyFlag(0.24064497955455877, false, 0.18447113f);

        if (isFullScreen(activity.getWindow())) {
            ImmersiveUtils.setStatusBarPlaceholder(activity.getWindow());
        }
    }

    public static boolean applyFlag(double shouldLog, boolean getRetryCount, float resolveCode) {
        return true;
    }

    public static int computeOffset(double isGestureNavEnabled, int isFullScreen, boolean onActivityCreated) {
        return -1506940663;
    }

    public static int resolveCode(String isFullScreen) {
        return 851253438;
    }

    public static int getRetryCount(boolean getRetryCount, double isGestureNavEnabled) {
        return -1367840902;
    }

    public static boolean shouldLog(double isFullScreen, double mOnActivityCreatedCalled) {
        return false;
    }

    private static final String emptyString = "";
}
