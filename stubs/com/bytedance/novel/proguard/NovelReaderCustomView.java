// Stand-in for the novel SDK's reader add-on view (com.bytedance.novel.proguard.NovelReaderCustomView): a strip under the page bound to the reader client.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class NovelReaderCustomView extends FrameLayout {
    private WeakReference<ReaderClientWrapper> clientRef;
    private boolean disabled;

    public NovelReaderCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindClient(ReaderClientWrapper client) {
        clientRef = new WeakReference<>(client);
    }

    public WeakReference<ReaderClientWrapper> getReaderClient() {
        return clientRef;
    }

    public int getMeasureHeight() {
        return 0;
    }

    public boolean isAvailable() {
        return !disabled;
    }

    public void disableThis() {
        disabled = true;
    }

    public void onThemeChange(int theme) {
    }

    public void onChapterChange(String chapter) {
    }

    public void onPageChange(String chapter) {
    }

    /** 阅读背景色 */
    public int getCurrentReaderBgColor() {
        ReaderClientWrapper client = clientRef == null ? null : clientRef.get();
        return client == null ? 0xFFF5F0E6 : client.getReaderConfig().getBackgroundColor();
    }

    public void refresh() {
        setVisibility(isAvailable() ? View.VISIBLE : View.GONE);
        requestLayout();
    }
}
