// Stand-in for the reader engine's display helpers (com.bytedance.novel.proguard.DisplayUtils).
package com.bytedance.novel.proguard;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DisplayUtils {
    private static final Set<String> UNLOCKED_BOOKS = ConcurrentHashMap.newKeySet();

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, int px) {
        return px2dp(context, (float) px);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 首行为封面的页 */
    public static boolean isCoverPage(ChapterPage page) {
        List<AbsLine> lines = page == null ? null : page.getLineList();
        return lines != null && !lines.isEmpty() && lines.get(0).getClass().getSimpleName().equals("BookCoverLine");
    }

    public static boolean isBookUnlocked(String bookId) {
        return UNLOCKED_BOOKS.contains(bookId);
    }

    public static void setBookUnlocked(String bookId) {
        UNLOCKED_BOOKS.add(bookId);
    }
}
