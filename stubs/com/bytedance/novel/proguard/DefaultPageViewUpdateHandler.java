// Stand-in for the reader engine's page-update handler (com.bytedance.novel.proguard.DefaultPageViewUpdateHandler): page, loading or error view.
package com.bytedance.novel.proguard;

import android.view.View;
import android.widget.TextView;

public class DefaultPageViewUpdateHandler {

    public View getLoadingView(PageViewLayout pageViewLayout) {
        return new LoadingProgressView(pageViewLayout.getContext());
    }

    public void updateLoadingRes(View view) {
    }

    public View getErrorView(PageViewLayout pageViewLayout, Throwable error) {
        TextView view = new TextView(pageViewLayout.getContext());
        view.setText(String.valueOf(error.getMessage()));
        return view;
    }

    /** 有内容时显示页面，否则显示出错视图 */
    public void onHandle(PageViewUpdateArgs args) {
        PageViewLayout layout = args.getViewLayout();
        ChapterPage data = args.getData();
        Object error = data == null ? null : data.getExtra("key_reader_error_throwable");
        if (error instanceof Throwable) {
            layout.removeAllViews();
            layout.addView(getErrorView(layout, (Throwable) error));
        } else {
            layout.bindPage(data);
        }
    }
}
