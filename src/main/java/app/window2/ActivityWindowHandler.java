/*
 * Contract for per-activity status bar and inset handling; AbstractWindowHandler implements
 * everything except getBottomInset and isFullScreen.
 */
package app.window2;

import android.app.Activity;
import android.view.Window;

public interface ActivityWindowHandler {
    /** 设置沉浸式状态栏 */
    void showImmersive(Activity activity , StateCallback callback);
    /** 顶部 */
    int getTopInset(Window window);
    /** 退出沉浸式 */
    void exitImmersive(Activity activity , StateCallback callback);
    /** 底部 */
    int getBottomInset(Window window);
    /** 初始化 */
    void initStatusBar(Activity activity);
    /** 沉浸式状态 */
    boolean isFullScreen(Window context);

    /**
     * AbstractWindowHandler clears the fullscreen flags and then reports the state.
     */
    void collectState(Activity activity , StateCallback callback);

    void applyInset(Activity activity , StateCallback callback);

    /**
     * In AbstractWindowHandler this does the same as collectState.
     */
    void refreshState(Activity activity , StateCallback callback);
}
