// Stand-in for the novel SDK's themed banner (com.bytedance.novel.proguard.ThemeBanner): a view that redraws on theme change.
package com.bytedance.novel.proguard;

public interface ThemeBanner {
    void updateTheme();
}
