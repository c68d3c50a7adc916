// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.api), not served by any registry: the drama API: answered from a small local catalogue
package com.bytedance.sdk.dp.proguard.api;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.model.AuthorInfo;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.proguard.response.DramaFeedResponse;
import com.bytedance.sdk.dp.proguard.response.DramaListResult;
import com.bytedance.sdk.dp.proguard.response.SubmitResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DramaApi {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int CATALOGUE_SIZE = 6;
    /** 看过的短剧 id，最近的在后 */
    private static final Set<Long> HISTORY = new LinkedHashSet<>();

    private DramaApi() {
    }

    private static DramaItem drama(long id) {
        DramaItem item = new DramaItem();
        item.id = id;
        item.title = "短剧 " + id;
        item.total = 10;
        item.status = (int) (id % 2);
        return item;
    }

    private static List<DramaItem> range(int from, int count) {
        List<DramaItem> list = new ArrayList<>();
        for (int i = from; i < Math.min(from + count, CATALOGUE_SIZE); i++) {
            list.add(drama(i + 1));
        }
        return list;
    }

    private static <T> void answer(ApiCallback<T> callback, T data) {
        MAIN.post(() -> callback.onSuccess(data));
    }

    public static void fetchDramaList(String scene, int page, ApiCallback<DramaListResult> callback) {
        answer(callback, new DramaListResult(range(0, CATALOGUE_SIZE), CATALOGUE_SIZE));
    }

    public static void requestDramas(String scene, int type, String ids, int dramaType, int page, ApiCallback<DramaListResult> callback) {
        List<DramaItem> list = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                try {
                    list.add(drama(Long.parseLong(id.trim())));
                } catch (NumberFormatException ignored) {
                }
            }
        } else {
            list = range(Math.max(page - 1, 0) * CATALOGUE_SIZE, CATALOGUE_SIZE);
        }
        answer(callback, new DramaListResult(list, CATALOGUE_SIZE));
    }

    public static void requestByCategory(String scene, String category, int page, int pageSize, ApiCallback<DramaListResult> callback) {
        answer(callback, new DramaListResult(range(Math.max(page - 1, 0) * pageSize, pageSize), CATALOGUE_SIZE));
    }

    public static void search(String scene, String keyword, boolean fuzzy, int page, int pageSize, ApiCallback<DramaListResult> callback) {
        List<DramaItem> list = new ArrayList<>();
        for (DramaItem item : range(0, CATALOGUE_SIZE)) {
            if (fuzzy ? item.title.contains(keyword) : item.title.equals(keyword)) {
                list.add(item);
            }
        }
        answer(callback, new DramaListResult(list, list.size()));
    }

    public static void requestHistory(String scene, int size, ApiCallback<DramaListResult> callback) {
        List<DramaItem> list = new ArrayList<>();
        for (Long id : HISTORY) {
            list.add(0, drama(id));
        }
        answer(callback, new DramaListResult(list.subList(0, Math.min(size, list.size())), list.size()));
    }

    /** 记录看过的短剧 */
    public static void submitRecords(List<?> records, ApiCallback<SubmitResponse> callback) {
        for (Object record : records) {
            if (record instanceof DramaItem) {
                HISTORY.remove(((DramaItem) record).id);
                HISTORY.add(((DramaItem) record).id);
            }
        }
        answer(callback, new SubmitResponse(records.size()));
    }

    public static void requestFeed(int count, int page, ApiCallback<DramaFeedResponse> callback) {
        List<AuthorData> list = new ArrayList<>();
        for (DramaItem item : range(0, Math.min(count, CATALOGUE_SIZE))) {
            list.add(new AuthorData(item.id, item.title, new AuthorInfo(String.valueOf(item.id), item.title), true));
        }
        answer(callback, new DramaFeedResponse(page <= 1 ? list : new ArrayList<>(), page + 1, false));
    }
}
