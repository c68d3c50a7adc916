/*
 * Window handler that treats a window as notched when the package manager reports a vendor
 * screen-shape feature, and in that case gives the status bar height as the bottom inset,
 * otherwise zero.
 */
package app.notch;

import android.view.Window;

import app.window2.AbstractWindowHandler;
import ui.immersive.ImmersiveUtils;

/** 通过系统特性声明判断刘海屏，刘海高度按状态栏高度计 */
public class NotchBasicHelper extends AbstractWindowHandler {

    @Override
    public int getBottomInset(Window window) {
        if (!isFullScreen(window)) {
            return 0;
        }
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean isFullScreen(Window window) {
        if (window == null) {
            return false;
        }
        // Any exception from the feature query is treated as no notch.
        try {
            return window.getContext().getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            return false;
        }
    }
}
