/*
 * Fallback window handler that reports no notch and a zero inset for every window.
 */
package app.notch;

import android.view.Window;

import app.window2.AbstractWindowHandler;

/** 不支持刘海屏适配的系统：无刘海 */
public class NotchNoopHelper extends AbstractWindowHandler {

    @Override
    public int getBottomInset(Window window) {
        return 0;
    }

    @Override
    public boolean isFullScreen(Window window) {
        return false;
    }
}
