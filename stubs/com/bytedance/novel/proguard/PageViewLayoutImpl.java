// Stand-in for the reader engine's page view (com.bytedance.novel.proguard.PageViewLayoutImpl): page text plus a top layer for line views.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PageViewLayoutImpl extends PageViewLayout {
    private final TextView textView;
    private final FrameLayout topView;
    private Object drawHelper;

    public PageViewLayoutImpl(Context context) {
        super(context);
        textView = new TextView(context);
        topView = new FrameLayout(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(topView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getTopView() {
        return topView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setDrawHelper(Object drawHelper) {
        this.drawHelper = drawHelper;
    }

    /** 文字行进 TextView，其余行把自己的 view 放进顶层 */
    @Override
    public void bindPage(ChapterPage page) {
        super.bindPage(page);
        textView.setText(page == null ? "" : page.getText());
        topView.removeAllViews();
        if (page == null) {
            return;
        }
        IRenderArgs args = () -> topView;
        for (AbsLine line : page.getLineList()) {
            if (!(line instanceof LineText)) {
                line.render(args);
                line.onVisible();
            }
        }
    }
}
