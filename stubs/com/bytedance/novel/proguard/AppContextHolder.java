// Stand-in for the novel SDK's app context holder (com.bytedance.novel.proguard.AppContextHolder): the docker's app context and the reader theme.
package com.bytedance.novel.proguard;

import android.content.Context;

import com.bytedance.novel.docker.Docker;

public class AppContextHolder {
    /** 阅读器主题，页面 URL 里的 reader_theme */
    public static int readerTheme = 1;

    public static Context get() {
        return Docker.getInstance().app;
    }

    public static Context getContext() {
        return get();
    }
}
