/*
 * Answers notch queries for an activity by passing its window to the SystemBarController
 * singleton; the notch height is that controller's system bar height.
 */
package params;

import android.app.Activity;

import app.notch.NotchProvider;
import app.window.SystemBarController;

/**
 * 刘海屏信息：交给 SystemBarController 按机型判断。
 */
public class AdParams implements NotchProvider {

    @Override
    public int getNotchHeight(Activity activity) {
        return SystemBarController.getInstance().getSystemBarHeight(activity.getWindow());
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return SystemBarController.getInstance().checkSupported(activity.getWindow());
    }
}
