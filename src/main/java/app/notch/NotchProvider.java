/*
 * Contract for asking whether an activity has a notch and how tall it is.
 */
package app.notch;

import android.app.Activity;

/**
 * 刘海屏信息提供者，由 ScreenUtils2.setNotchProvider 注册。
 */
public interface NotchProvider {

    int getNotchHeight(Activity activity);

    boolean hasNotch(Activity activity);
}
