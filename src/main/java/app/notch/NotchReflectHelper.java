/*
 * Asks the platform whether a notch is present by loading a class through the window's own class
 * loader and invoking a single-int method on it with the value 32. Both names are decoded at run
 * time, and the Boolean result becomes the isFullScreen answer. getBottomInset returns the shared
 * status bar height when that answer is true. applyInset adds a status bar placeholder under the
 * same condition, and exitImmersive reruns applyInset.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.window2.AbstractWindowHandler;
import app.window2.StateCallback;
import codec.StringDecoder;
import ui.immersive.ImmersiveUtils;

public class NotchReflectHelper extends AbstractWindowHandler {

    private static final String EMPTY_NAME = "";


    /**
     * Returns 0 unless the reflective check succeeds; in that case the height comes from
     * ImmersiveUtils rather than from any cutout geometry.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getBottomInset(Window window) {
        if (!isFullScreen(window)) {
            getDefaultName();
            return 0;
        }
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Both fields are reassigned on every isFullScreen call before use, so each check resolves the
     * class and method again.
     */
    private Class cachedClass;
    private Method cachedMethod;

    /**
     * ret starts as false, so any Throwable returns false. That includes a missing class or
     * method, an invocation error, or a non-Boolean result failing the cast.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isFullScreen(Window window) {

        if (window == null) {
            getCodeForName(-2820184866837695277L, "tokmp");
            return false;
        }
        boolean ret = false;
        ClassLoader classLoader = window.getContext().getClassLoader();
        // Look up the static query method by reflection and keep the handles
        try {
            logTiming(0.0940926732586389);
            cachedClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedMethod = cachedClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    int.class);

            // The class object is passed as the receiver; for a static method Method.invoke
            // ignores it. A null result throws on unboxing and is caught below as false.
            ret = (Boolean) cachedMethod.invoke(cachedClass, 32);
        } catch (Throwable throwable) {
            return ret;
        }
        buildKey("ifem", 0.9643292f, 0.74596995f, -1591270230533943589L);
        return ret;
    }

    public static String getDefaultName() {
        return "";
    }

    public static String buildKey(String methodStr, float ret1, float notchSupport, long methodStr1) {
        return "rrcolssati";
    }

    public static int getCodeForName(long ret, String notchSupport) {
        return 310137380;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showImmersive(Activity activity, StateCallback stateCallback) {
        super.showImmersive(activity, stateCallback);
    }

    public static void logTiming(double ret) {
    }

    /**
     * Adds nothing to the base state collection; unlike the other handlers, it changes no cutout
     * layout mode.
     */
    @Override
    public void collectState(Activity activity, StateCallback stateCallback) {
        super.collectState(activity, stateCallback);
        lookupCode("pmeobak");
    }

    public static int lookupCode(String methodStr) {
        return 717221426;
    }

    /**
     * Adds the placeholder only when the reflective check reports a notch at the moment of the
     * call.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyInset(Activity activity, StateCallback stateCallback) {
        super.applyInset(activity, stateCallback);
        logTiming(0.05856923702335037);
        if (isFullScreen(activity.getWindow())) {
            ImmersiveUtils.setStatusBarPlaceholder(activity.getWindow());
        }
    }

    /**
     * Leaving immersive mode re-applies the inset handling instead of calling super.exitImmersive.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void exitImmersive(Activity activity, StateCallback stateCallback) {
        applyInset(activity, stateCallback);
        logTiming(0.37806476396664845);
    }


}
