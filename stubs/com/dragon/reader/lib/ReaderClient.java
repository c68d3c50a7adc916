// Stand-in for the reader engine's client (com.dragon.reader.lib.ReaderClient): config, page rect, catalog, managers and the frame controller.
package com.dragon.reader.lib;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.novel.ad.AdConfig;
import com.bytedance.novel.base.BaseManager;
import com.bytedance.novel.data.item.NovelInfo;
import com.bytedance.novel.proguard.BaseFrameController;
import com.bytedance.novel.proguard.NovelFrameController;
import com.bytedance.novel.proguard.IReceiver;
import com.bytedance.novel.proguard.IndexData;
import com.bytedance.novel.proguard.PageRange;
import com.bytedance.novel.proguard.ReaderConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one reader config, a fixed 1080 by 1920 page rect, one page range that the index, catalog
 * and page-range getters all return, a current-book provider and an event dispatcher that the
 * dispatcher and theme getters also return. getComponent builds each class once through its
 * no-argument constructor, caches it and attaches any BaseManager to this client; onDestroy
 * destroys those managers, clears the cache, then destroys the frame controller. refresh and
 * refreshPage both only re-lay out through the frame controller, and refreshPage ignores its
 * index; getReaderView and getDrawHelper always return null.
 */
public class ReaderClient {
    private final Context context;
    private final ReaderConfig readerConfig = new ReaderConfig();
    private final RectProvider rectProvider = new RectProvider();
    private final PageRange<IndexData> indexProvider = new PageRange<>();
    private final BookInfoProvider bookInfoProvider = new BookInfoProvider();
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    private final Map<Class<?>, Object> components = new HashMap<>();
    private BaseFrameController frameController = new NovelFrameController();

    public ReaderClient(Context context) {
        this.context = context;
        frameController.attach(this);
    }

    public Context getContext() {
        return context;
    }

    public Context t() {
        return context;
    }

    public ReaderConfig getReaderConfig() {
        return readerConfig;
    }

    public RectProvider getRectProvider() {
        return rectProvider;
    }

    public PageRange<IndexData> getIndexProvider() {
        return indexProvider;
    }

    public PageRange<IndexData> getCatalogProvider() {
        return indexProvider;
    }

    public PageRange<IndexData> getPageRange() {
        return indexProvider;
    }

    public BookInfoProvider getBookInfoProvider() {
        return bookInfoProvider;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public EventDispatcher getDispatcher() {
        return eventDispatcher;
    }

    public EventDispatcher getThemeObservable() {
        return eventDispatcher;
    }

    public BaseFrameController getFrameController() {
        return frameController;
    }

    public void setFrameController(BaseFrameController controller) {
        this.frameController = controller;
        controller.attach(this);
    }

    /** 阅读视图，未绑定时为 null */
    public com.bytedance.novel.reader.view.NovelReaderView getReaderView() {
        return null;
    }

    public Object getDrawHelper() {
        return null;
    }

    /** 按类取组件，首次取时创建并绑定本 client */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getComponent(Class<T> cls) {
        Object component = components.get(cls);
        if (component == null) {
            try {
                component = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
            components.put(cls, component);
            if (component instanceof BaseManager) {
                ((BaseManager) component).attach(this);
            }
        }
        return (T) component;
    }

    public <T extends BaseManager> T getManager(Class<T> cls) {
        return getComponent(cls);
    }

    /** 重新排版当前章 */
    public void refresh() {
        frameController.refreshViewLayout();
    }

    public void refreshPage(int pageIndex) {
        frameController.refreshViewLayout();
    }

    public void onDestroy() {
        for (Object component : components.values()) {
            if (component instanceof BaseManager) {
                ((BaseManager) component).onDestroy();
            }
        }
        components.clear();
        frameController.onDestroy();
    }

    /** 阅读区域 */
    public static class RectProvider {
        private final Rect rect = new Rect(0, 0, 1080, 1920);

        public Rect getRect() {
            return rect;
        }
    }

    /** 当前书 */
    public static class BookInfoProvider {
        private NovelInfo book = new NovelInfo();
        private Object bookInfo;

        public NovelInfo getRawBook() {
            return book;
        }

        public BookData getBookData() {
            return new BookData(book);
        }

        /** 宿主给的书简介，未给时为书信息 */
        public Object getBookInfo() {
            return bookInfo != null ? bookInfo : book;
        }

        public void setBook(NovelInfo book) {
            this.book = book;
        }

        public void setBookInfo(Object bookInfo) {
            this.bookInfo = bookInfo;
        }
    }

    /** 书信息的读取视图 */
    public static class BookData {
        private final NovelInfo info;

        public BookData(NovelInfo info) {
            this.info = info;
        }

        public NovelInfo getInfo() {
            return info;
        }

        public String getBookId() {
            return info.getBookId();
        }

        public String getBookName() {
            return info.getBookName();
        }

        public AdConfig getAdConfig() {
            return info.getAdConfig();
        }
    }

    /** 主题等事件分发 */
    public static class EventDispatcher {
        private final CopyOnWriteArrayList<IReceiver<Object>> receivers = new CopyOnWriteArrayList<>();

        @SuppressWarnings("unchecked")
        public void register(IReceiver<?> receiver) {
            receivers.addIfAbsent((IReceiver<Object>) receiver);
        }

        public void unregister(IReceiver<?> receiver) {
            receivers.remove(receiver);
        }

        public void addObserver(IReceiver<?> receiver) {
            register(receiver);
        }

        public void removeObserver(IReceiver<?> receiver) {
            unregister(receiver);
        }

        public void dispatch(Object event) {
            for (IReceiver<Object> receiver : receivers) {
                receiver.onReceive(event);
            }
        }
    }
}
