// Stand-in for the reader engine's frame controller (com.bytedance.novel.proguard.BaseFrameController): lays chapters into pages and holds the page being read.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.novel.base.IUserEventListener;
import com.bytedance.novel.data.item.NovelChapterDetailInfo;
import com.dragon.reader.lib.ReaderClient;
import com.dragon.reader.lib.ReaderConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseFrameController {
    private ReaderClient client;
    private final Map<String, List<ChapterPage>> pageCache = new HashMap<>();
    private final List<IUserEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> updateListeners = new CopyOnWriteArrayList<>();
    private DefaultLineParser lineParser = new DefaultLineParser();
    private List<ChapterPage> pages = new ArrayList<>();
    private ChapterPage currentData;
    private tc<DataResult<ChapterPage>> currentRunningTask;

    public void attach(ReaderClient client) {
        this.client = client;
    }

    public ReaderClient getClient() {
        return client;
    }

    public ReaderConfig getReaderConfig() {
        return client.getReaderConfig();
    }

    public void setLineParser(DefaultLineParser lineParser) {
        this.lineParser = lineParser;
    }

    public void addUserEventListener(IUserEventListener listener) {
        listeners.add(listener);
    }

    /** 页面变化时通知阅读视图 */
    public void addUpdateListener(Runnable listener) {
        updateListeners.add(listener);
    }

    public tc<DataResult<ChapterPage>> getCurrentRunningTask() {
        return currentRunningTask;
    }

    /** 取一页的内容，已排好的页直接完成 */
    public tc<DataResult<ChapterPage>> createLoadingTask(ChapterPage data) {
        currentRunningTask = new tc<>(new DataResult<>(data, data == null ? new IllegalStateException("no page") : null));
        return currentRunningTask;
    }

    public PageViewLayout[] createPageLayouts(Context context) {
        return new PageViewLayout[]{new PageViewLayoutImpl(context)};
    }

    /** 把一章排成页并显示首页 */
    public List<ChapterPage> showChapter(NovelChapterDetailInfo chapter) {
        List<ChapterPage> chapterPages = pageCache.get(chapter.getItemId());
        if (chapterPages == null) {
            List<AbsLine> lines = lineParser.parse(chapter.getTitle(), chapter.getContent(), getReaderConfig());
            Rect rect = client.getRectProvider().getRect();
            chapterPages = new ArrayList<>(PageUtils.INSTANCE.paginate(lines, rect, chapter, null));
            for (ChapterPage page : chapterPages) {
                page.setPageCount(chapterPages.size());
            }
            pageCache.put(chapter.getItemId(), chapterPages);
        }
        pages = chapterPages;
        setCurrentData(pages.isEmpty() ? null : pages.get(0), ReaderConst.FrameChangeType.TYPE_CHAPTER_CHANGE);
        return pages;
    }

    public List<ChapterPage> getPages() {
        return pages;
    }

    public ChapterPage getCurrentPageData() {
        return currentData;
    }

    public String getBookId() {
        return client.getBookInfoProvider().getRawBook().getBookId();
    }

    /** 翻到下一页，已是末页返回 false */
    public boolean next() {
        int index = pages.indexOf(currentData);
        if (index < 0 || index + 1 >= pages.size()) {
            return false;
        }
        setCurrentData(pages.get(index + 1), ReaderConst.FrameChangeType.TYPE_PAGE_CHANGE);
        return true;
    }

    /** 翻到上一页，已是首页返回 false */
    public boolean previous() {
        int index = pages.indexOf(currentData);
        if (index <= 0) {
            return false;
        }
        setCurrentData(pages.get(index - 1), ReaderConst.FrameChangeType.TYPE_PAGE_CHANGE);
        return true;
    }

    public void setCurrentData(ChapterPage data, ReaderConst.FrameChangeType type) {
        ChapterPage old = currentData;
        currentData = data;
        if (data == null) {
            return;
        }
        String oldChapterId = old == null ? "" : old.getChapterId();
        for (IUserEventListener listener : listeners) {
            listener.onPageChange(data, type);
            if (!oldChapterId.equals(data.getChapterId())) {
                listener.onChapterChange(data, oldChapterId, type);
            }
        }
        refreshViewLayout();
    }

    public void refreshViewLayout() {
        for (Runnable listener : updateListeners) {
            listener.run();
        }
    }

    public void removeChapterCache(String chapterId) {
        pageCache.remove(chapterId);
    }

    public void clearCache(ClearArgs args) {
        if (args == null || args.chapterId == null) {
            pageCache.clear();
        } else {
            removeChapterCache(args.chapterId);
        }
    }

    public void onDestroy() {
        pageCache.clear();
        listeners.clear();
        updateListeners.clear();
    }
}
