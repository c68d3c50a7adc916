// Stand-in for the novel SDK's reader view (com.bytedance.novel.reader.view.NovelReaderView): shows the current page and turns pages on tap.
package com.bytedance.novel.reader.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bytedance.novel.proguard.BaseFrameController;
import com.bytedance.novel.proguard.DefaultPageViewUpdateHandler;
import com.bytedance.novel.proguard.OnPagerScrollListener;
import com.bytedance.novel.proguard.PageViewLayout;
import com.bytedance.novel.proguard.PageViewUpdateArgs;
import com.bytedance.novel.proguard.ReaderClientWrapper;

public class NovelReaderView extends FrameLayout implements com.bytedance.novel.proguard.TopEntryLayer {
    private static boolean bookCoverEnabled;

    private final Pager pager = new Pager();
    private final ProgressBar loadingView;
    private ReaderClientWrapper client;
    private PageViewLayout pageLayout;
    private DefaultPageViewUpdateHandler updateHandler = new DefaultPageViewUpdateHandler();

    public NovelReaderView(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
    }

    /** 顶部入口层所在的区域，即阅读区域 */
    @Override
    public android.graphics.Rect getRect() {
        return client == null ? null : client.getRectProvider().getRect();
    }

    public static boolean isBookCoverEnabled() {
        return bookCoverEnabled;
    }

    public static void setBookCoverEnabled(boolean enabled) {
        bookCoverEnabled = enabled;
    }

    /** 绑定 client，页面变化时重画 */
    public void bind(ReaderClientWrapper client) {
        this.client = client;
        client.attachView(this);
        BaseFrameController controller = client.getFrameController();
        pageLayout = controller.createPageLayouts(getContext())[0];
        pageLayout.setBackgroundColor(client.getReaderConfig().getBackgroundColor());
        removeAllViews();
        addView(pageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        controller.addUpdateListener(this::updatePage);
        updatePage();
    }

    public void setUpdateHandler(DefaultPageViewUpdateHandler updateHandler) {
        this.updateHandler = updateHandler;
    }

    private void updatePage() {
        if (pageLayout != null) {
            updateHandler.onHandle(new PageViewUpdateArgs(pageLayout, client.getFrameController().getCurrentPageData()));
        }
    }

    public Pager getPager() {
        return pager;
    }

    public Pager getFramePager() {
        return pager;
    }

    public ReaderClientWrapper getClient() {
        return client;
    }

    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public NovelReaderView getReaderCustomView() {
        return this;
    }

    public void refresh() {
        updatePage();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            pager.clickAt(new PointF(event.getX(), event.getY()));
        }
        return true;
    }

    /** 主题变化事件 */
    public static class ThemeChange {
        public final int theme;

        public ThemeChange(int theme) {
            this.theme = theme;
        }
    }

    /** 点击翻页：左三分之一向前，其余向后 */
    public class Pager {
        private OnPagerScrollListener firstFinalListener;
        private int pageTurnMode = 1;

        public void setFirstFinalListener(OnPagerScrollListener listener) {
            this.firstFinalListener = listener;
        }

        public int getPageTurnMode() {
            return pageTurnMode;
        }

        public void setPageTurnMode(int mode) {
            this.pageTurnMode = mode;
        }

        public void clickAt(PointF point) {
            if (client == null) {
                return;
            }
            BaseFrameController controller = client.getFrameController();
            int width = getWidth() > 0 ? getWidth() : client.getRectProvider().getRect().width();
            if (point.x < width / 3f) {
                if (!controller.previous() && firstFinalListener != null) {
                    firstFinalListener.onFirstScroll();
                }
            } else if (!controller.next() && firstFinalListener != null) {
                firstFinalListener.onFinalScroll();
            }
        }
    }
}
