/*
 * Process-wide singleton holding the liked and favorited news items in two insertion-ordered sets.
 * Every access is guarded by the instance lock.
 */
package cn.braretro.content.ui.news;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 用户在新闻流里点赞、收藏的条目，跟随组件的点赞、收藏状态增删
 */
public class ReaderClient {

    private static final ReaderClient INSTANCE = new ReaderClient();

    private final Set<IDPNativeData> likes = new LinkedHashSet<>();
    private final Set<IDPNativeData> favors = new LinkedHashSet<>();

    public static ReaderClient getInstance() {
        return INSTANCE;
    }

    public synchronized void addLike(IDPNativeData data) {
        // Adding an item that is already present, as judged by equals, changes nothing.
        likes.add(data);
    }

    public synchronized void removeLike(IDPNativeData data) {
        likes.remove(data);
    }

    public synchronized void addFavor(IDPNativeData data) {
        favors.add(data);
    }

    public synchronized void removeFavor(IDPNativeData data) {
        favors.remove(data);
    }
}
