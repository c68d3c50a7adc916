// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.view.scroll), not served by any registry: a vertical scroller reporting its scroll
package com.bytedance.sdk.dp.host.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class DPScrollerLayout extends ScrollView {

    public interface OnVerticalScrollChangeListener {
        void onVerticalScrollChange(View view, int scrollY, int oldScrollY, int state);
    }

    private OnVerticalScrollChangeListener listener;

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVerticalScrollChangeListener(OnVerticalScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onVerticalScrollChange(this, t, oldt, 0);
        }
    }

    public boolean isScrollToBottom() {
        return !canScrollVertically(1);
    }

    public void updateLayout() {
        requestLayout();
    }
}
