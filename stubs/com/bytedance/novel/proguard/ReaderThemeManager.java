// Stand-in for the novel SDK's reader theme holder (com.bytedance.novel.proguard.ReaderThemeManager): the current theme, 5 is night.
package com.bytedance.novel.proguard;

public class ReaderThemeManager {
    private static int currentTheme = 1;

    public static int getCurrentTheme() {
        return currentTheme;
    }

    public static void setCurrentTheme(int theme) {
        currentTheme = theme;
        AppContextHolder.readerTheme = theme;
    }
}
