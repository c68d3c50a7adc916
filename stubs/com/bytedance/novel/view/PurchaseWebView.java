// Stand-in for the novel SDK's purchase page view (com.bytedance.novel.view.PurchaseWebView): the pay page of a locked chapter, shown over the reader page.
package com.bytedance.novel.view;

import android.content.Context;
import android.graphics.RectF;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.bytedance.novel.data.item.NovelChapterDetailInfo;
import com.bytedance.novel.proguard.ChapterPage;
import com.bytedance.novel.proguard.PageViewLayout;
import com.bytedance.novel.proguard.PageViewLayoutImpl;
import com.bytedance.novel.proguard.ViewUtils;
import com.dragon.reader.lib.ReaderClient;

public class PurchaseWebView extends WebView {
    private ReaderClient client;
    private NovelChapterDetailInfo detailInfo;
    private boolean ready;

    public PurchaseWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
            }
        });
    }

    /** 按阅读区域定位 */
    public void setup(ReaderClient client, RectF rect) {
        this.client = client;
        setLayoutParams(new FrameLayout.LayoutParams((int) rect.width(), (int) rect.height()));
    }

    public void bindData(NovelChapterDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public NovelChapterDetailInfo getDetailInfo() {
        return detailInfo;
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    public void loadUrl(String url) {
        ready = false;
        super.loadUrl(url);
    }

    /** 放到页面顶层，未加载完时重新加载 */
    public void loadPage(PageViewLayout layout, ChapterPage data) {
        if (layout instanceof PageViewLayoutImpl && getParent() != ((PageViewLayoutImpl) layout).getTopView()) {
            ViewUtils.removeFromParent(this);
            ((PageViewLayoutImpl) layout).getTopView().addView(this);
        }
        if (!ready && getUrl() != null) {
            reload();
        }
    }

    public void onVisible() {
        onResume();
    }

    public void onInVisible() {
        onPause();
    }
}
