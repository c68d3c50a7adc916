// Stand-in for the novel SDK's reader client (com.bytedance.novel.proguard.ReaderClientWrapper): the engine client with the book, its view and host parameters.
package com.bytedance.novel.proguard;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.novel.data.source.DataSource;
import com.bytedance.novel.data.source.NovelDataSource;
import com.bytedance.novel.reader.view.NovelReaderView;
import com.dragon.reader.lib.ReaderClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ReaderClientWrapper extends ReaderClient {
    /** 最近创建的 client */
    public static ReaderClientWrapper instance;

    private final LifecycleOwner lifecycleOwner;
    private final InitPara initPara = new InitPara();
    private final Extra extra = new Extra();
    private final TimeRecorder timeRecorder = new TimeRecorder();
    private final CoverStore coverStore = new CoverStore();
    private NovelReaderView readerView;
    private String dataSourceKey;
    private String currentItemId = "";
    private boolean attached;

    public ReaderClientWrapper(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        instance = this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public NovelReaderView getReaderView() {
        return readerView;
    }

    public NovelReaderView getNovelReaderView() {
        return readerView;
    }

    /** 绑定阅读视图 */
    public void attachView(NovelReaderView view) {
        this.readerView = view;
        this.attached = view != null;
    }

    public boolean isAttached() {
        return attached;
    }

    public InitPara getInitPara() {
        return initPara;
    }

    public InitPara getInitParams() {
        return initPara;
    }

    public InitPara getInitConfig() {
        return initPara;
    }

    public Extra getExtra() {
        return extra;
    }

    public TimeRecorder getTimeRecorder() {
        return timeRecorder;
    }

    public CoverStore getCoverStore() {
        return coverStore;
    }

    public void setDataSourceKey(String key) {
        this.dataSourceKey = key;
    }

    public DataSource getDataSource() {
        return NovelDataSource.INSTANCE.getDataSource(dataSourceKey);
    }

    /** 默认数据源之外的书 */
    public boolean isNovelSource() {
        return dataSourceKey == null || dataSourceKey.isEmpty();
    }

    public BookData getNovelInfo() {
        return getBookInfoProvider().getBookData();
    }

    public ReaderClientWrapper getBookManager() {
        return this;
    }

    public BookData getBookInfo() {
        return getNovelInfo();
    }

    public String getCurrentItemId() {
        return currentItemId;
    }

    public void setCurrentItemId(String itemId) {
        this.currentItemId = itemId;
    }

    public String getCurrentChapterId() {
        return currentItemId;
    }

    /** 当前章节在本地缓存中的 key */
    public String cacheKey() {
        return currentItemId;
    }

    public String getGroupId() {
        return currentItemId;
    }

    public JSONObject getCommonParaJson() {
        return extra.getCommonParams();
    }

    /** 宿主传入的初始参数 */
    public static class InitPara {
        private final JSONObject extraData = new JSONObject();

        public JSONObject getExtraData() {
            return extraData;
        }

        public JSONObject getInitParams() {
            return extraData;
        }
    }

    /** 宿主公共参数 */
    public static class Extra {
        private final JSONObject commonParams = new JSONObject();

        public JSONObject getCommonParams() {
            return commonParams;
        }
    }

    /** 封面停留计时 */
    public static class TimeRecorder {
        private long startTime;
        private long stayDuration;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStayDuration() {
            return stayDuration;
        }

        public void setStayDuration(long stayDuration) {
            this.stayDuration = stayDuration;
        }
    }

    /** 已插入封面的章节 */
    public static class CoverStore {
        private final Map<String, Integer> counts = new HashMap<>();

        public int countByItemId(String itemId) {
            Integer count = counts.get(itemId);
            return count == null ? 0 : count;
        }

        public void add(String itemId) {
            counts.put(itemId, countByItemId(itemId) + 1);
        }
    }
}
