/*
 * Window handler that reads a notch flag from system properties and, when the flag equals 1, gives
 * the status bar height as the bottom inset, otherwise zero.
 */
package app.notch;

import android.view.Window;

import java.lang.reflect.Method;

import app.window2.AbstractWindowHandler;
import ui.immersive.ImmersiveUtils;

/** 通过系统属性 ro.miui.notch 判断刘海屏，刘海高度按状态栏高度计 */
public class StatusBarUtils extends AbstractWindowHandler {

    @Override
    public int getBottomInset(Window window) {
        if (!isFullScreen(window)) {
            return 0;
        }
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean isFullScreen(Window window) {
        try {
            // SystemProperties is a hidden class reached by reflection; any failure, such as a
            // missing class or method, means no notch. The window argument is not consulted.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method getInt = properties.getMethod("getInt", String.class, int.class);
            return (Integer) getInt.invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Throwable e) {
            return false;
        }
    }
}
