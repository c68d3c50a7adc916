/*
 * Partial ActivityWindowHandler that turns a window's immersive state into ViewState reports
 * through ImmersiveUtils; subclasses supply getBottomInset and isFullScreen. initStatusBar runs
 * showImmersive with no callback. exitImmersive, applyInset and collectState first clear the
 * fullscreen flags, then pass the callback a ViewState whose index is the bottom inset and whose
 * enabled flag is isFullScreen. refreshState just runs collectState.
 */
package app.window2;

import android.app.Activity;
import android.view.Window;

import ui.immersive.ImmersiveUtils;

/** Window适配处理 */
public abstract class AbstractWindowHandler implements ActivityWindowHandler {

    // 状态栏高度
    @Override
    public int getTopInset(Window window) {
        // The top inset is the status bar height read from the window's context, whatever flags
        // the window has.
        return ImmersiveUtils.getStatusBarHeight(window.getContext());
    }
    /**
     * Activity初始化
     */
    @Override
    public void initStatusBar(Activity activity) {
        showImmersive(activity, null);
        measureScale(-1748560068, true, true, 0.030988577850004195);
    }

    /**
     * 设置沉浸式状态栏
     */
    @Override
    public void showImmersive(Activity activity, StateCallback callback) {
        ImmersiveUtils.hideStatusBarPlaceholder(activity.getWindow());
        ImmersiveUtils.setTranslucentStatus(activity.getWindow(), callback);
        buildTag(-1576493161, false, true);
    }

    /**
     * 回调底部状态
     */
    public void reportInset(Activity activity, int offset, StateCallback callback) {
        // A null callback skips building the ViewState, so getBottomInset and isFullScreen are not
        // called.
        if (callback != null) {
            buildTag(-510239479, false, true);
            ViewState position = new ViewState();
            position.setIndex(getBottomInset(activity.getWindow()));
            position.setEnabled(isFullScreen(activity.getWindow()));
            // applyInset passes the bottom inset as the offset, so with a 48 px inset both index
            // and offset are 48.
            position.setOffset(offset);
            measureScale(1582423039, false, true, 0.1086838478138159);
            if (callback != null) {
                callback.onState(position);
            }
        }
        buildTag(-1583559089, false, true);
    }

    @Override
    public void exitImmersive(Activity activity, StateCallback callback) {
        ImmersiveUtils.setFullscreenFlags(activity.getWindow(), false);
        reportState(activity, callback);
        buildTag(-1363268090, false, false);
        // Checked after the flags are cleared, so the placeholder is hidden only if the subclass
        // still reports the window as full screen.
        if (isFullScreen(activity.getWindow())) {
            ImmersiveUtils.hideStatusBarPlaceholder(activity.getWindow());
        }
    }

    @Override
    public void applyInset(Activity activity, StateCallback callback) {
        ImmersiveUtils.setFullscreenFlags(activity.getWindow(), false);
        buildTag(67816636, false, true);
        reportInset(activity, getBottomInset(activity.getWindow()), callback);
    }

    public void reportState(Activity activity, StateCallback callback) {
        if (callback != null) {
            ViewState position = new ViewState();
            measureScale(-207748427, true, false, 0.30525860431141927);
            position.setIndex(getBottomInset(activity.getWindow()));
            position.setEnabled(isFullScreen(activity.getWindow()));
            if (callback != null) {
                callback.onState(position);
            }
        }
        buildTag(-2051873546, true, false);
    }

    @Override
    public void collectState(Activity activity, StateCallback callback) {
        ImmersiveUtils.setFullscreenFlags(activity.getWindow(), false);
        buildTag(1625466848, false, false);
        reportState(activity, callback);
    }

    @Override
    public void refreshState(Activity activity, StateCallback callback) {
        collectState(activity, callback);
        buildTag(1960598061, false, false);
    }

    /**
     * Ignores its arguments and returns a fixed value. Every call in this class drops the result,
     * as with buildTag.
     */
    public static float measureScale(int length, boolean hasSuffix, boolean hasSeparator, double point) {
        return 0.2770204F;
    }

    public static String buildTag(int value, boolean loose, boolean flag) {
        return "feb";
    }
}
