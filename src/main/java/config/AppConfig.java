/*
 * Static switches for the call show module that code may reassign at run time, plus the path of
 * its local resource folder.
 */
package config;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import app.config.BuildConfig;

/**
 * 来电秀模块的开关与本地资源目录
 */
public final class AppConfig {

    /**
     * Follows the build's DEBUG flag unless code reassigns it.
     */
    public static boolean debug = BuildConfig.DEBUG;

    /** 引导页走 AB 实验 */
    public static boolean abTestEnabled = false;

    /** 视频详情页的广告 */
    public static boolean enabled = true;

    public static boolean bannerEnabled = true;

    /** 视频可设为来电秀、铃声 */
    public static boolean videoEnabled = true;

    /** 全屏视频广告优先 */
    public static boolean fullscreenFirst = false;

    private AppConfig() {
    }

    /**
     * 本地来电秀资源的根目录，以分隔符结尾
     */
    public static String getRootDir() {
        // Builds a path such as <filesDir>/cache_dialer/ under internal storage, so callers can
        // append a file name directly.
        return Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "cache_dialer" + File.separator;
    }
}
