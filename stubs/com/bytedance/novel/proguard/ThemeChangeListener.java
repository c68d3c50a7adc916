// Stand-in for the reader engine's theme listener (com.bytedance.novel.proguard.ThemeChangeListener).
package com.bytedance.novel.proguard;

public interface ThemeChangeListener {
    void updateTheme();
}
