// Stand-in for the novel SDK's immersive status bar helper (com.bytedance.novel.proguard.StatusBarHelper).
package com.bytedance.novel.proguard;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper {
    private final Activity activity;
    private final ImmersedConfigBuilder config;

    public StatusBarHelper(Activity activity, ImmersedConfigBuilder config) {
        this.activity = activity;
        this.config = config == null ? new ImmersedConfigBuilder() : config;
    }

    public static void setStatusBarTransparent(Window window, boolean transparent) {
        if (transparent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void initStatusBar() {
        Window window = activity.getWindow();
        if (!config.transparent && config.colorRes != 0) {
            window.setStatusBarColor(activity.getResources().getColor(config.colorRes));
        }
        if (config.lightStatusBar) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public View wrapContentView(View view) {
        return view;
    }

    public void applyContentView(View view) {
    }

    /** 状态栏高度（像素） */
    public int getStatusHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static class ImmersedConfigBuilder {
        int colorRes;
        boolean lightStatusBar;
        boolean transparent;

        public ImmersedConfigBuilder setColorRes(int colorRes) { this.colorRes = colorRes; return this; }
        public ImmersedConfigBuilder setLightStatusBar(boolean light) { this.lightStatusBar = light; return this; }
        public ImmersedConfigBuilder setTransparent(boolean transparent) { this.transparent = transparent; return this; }
    }
}
