// Stand-in for the reader engine's loading view (com.bytedance.novel.proguard.LoadingProgressView): a spinner tinted with the reader's text colour.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class LoadingProgressView extends ProgressBar {
    public LoadingProgressView(Context context) {
        super(context);
    }

    /** 按当前主题换色，夜间（5）用浅灰 */
    public void update(Context context) {
        int color = ReaderThemeManager.getCurrentTheme() == 5 ? 0xFF8A8A8A : 0xFF333333;
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
