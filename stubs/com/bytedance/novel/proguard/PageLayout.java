// Stand-in for the reader engine's page layout (com.bytedance.novel.proguard.PageLayout): places each page's lines top-down in the page rect.
package com.bytedance.novel.proguard;

import android.graphics.Rect;

import java.util.List;

public class PageLayout {
    public static void layoutPages(Rect rect, List<? extends ChapterPage> pages) {
        for (ChapterPage page : pages) {
            int top = rect.top;
            for (AbsLine line : page.getLineList()) {
                line.setPosition(rect.left, top, rect.width());
                top += (int) line.getLineHeight();
            }
        }
    }
}
