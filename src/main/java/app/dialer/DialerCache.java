/*
 * Serves dial-show data through one shared instance: list, search, like and label-group requests
 * go to the server through HttpRequestBuilder, and results or errors reach the caller through
 * ResultCallback. A local list stored as JSON in MMKV under CACHE_DIALER_LOCAL_LIST is seeded from
 * an asset file on first read and supplies entries whose video files exist on disk. loadLocalList
 * fills cacheMap from that list, and fetchShowIndex then uses cacheMap to put local entries first
 * and swap in local file paths. toggleLike edits the stored JSON before it tells the server.
 */
package app.dialer;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ring.dao.ListBean;
import app.ring.dao.SearchResultBean;
import app.ring.dao.ShowBean;
import app.ring.dao.ShowIndexData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ringtone2.FileHelper;

import app.util3.HttpRequestBuilder;

import app.coins.NetworkApi;

import config.AppConfig;
import app.api.ApiConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 拨号秀数据缓存（单例模式）
 */
public class DialerCache {

    /**
     * 本地已缓存的条目，按 ID 索引
     */
    private Map<Integer, ShowBean> cacheMap;

    /**
     * Returns the one instance held by SingletonHolder; because the constructor is private, no
     * other instance can be made.
     */
    public static final DialerCache getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 读取本地缓存列表，只保留视频文件存在的条目
     */
    private List<ShowBean> loadLocalList() {
        // toggleLike reads and rewrites this same MMKV key, so both methods work on one stored
        // list.
        String cacheKey = "CACHE_DIALER_LOCAL_LIST";

        // 1. 按 key 读 local_list
        String localListStr = MMKV.defaultMMKV().decodeString(cacheKey, "");

        // 2. 缓存为空时从 assets 读取并写回缓存
        if (TextUtils.isEmpty(localListStr)) {
            // Runs when the stored value is empty, as on first use, and writes the asset text back
            // so that later reads skip the asset.
            localListStr = FileHelper.readAssetText("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode(cacheKey, localListStr);
        }

        if (!TextUtils.isEmpty(localListStr)) {
            // If parsing gives null or no show list, the method falls through and returns null, so
            // callers must handle null as well as an empty list.
            ShowIndexData showIndexBean = QfqStringUtil.fromJson(localListStr, ShowIndexData.class);
            if (showIndexBean != null && showIndexBean.getShow() != null) {
                List<ShowBean> showList = new ArrayList<>();
                for (ShowBean showBean : showIndexBean.getShow()) {
                    // An entry is kept only if its video exists under the root directory; stored
                    // paths are joined to AppConfig.getRootDir() by plain string concatenation, so
                    // they must carry any separator themselves.
                    if (FileUtils.isFileExists(AppConfig.getRootDir() + showBean.getVideo())) {
                        // Only the parsed objects are rewritten, while the JSON in MMKV keeps the
                        // unprefixed paths, so each load adds the prefix to fresh copies.
                        showBean.setCover(AppConfig.getRootDir() + showBean.getCover());
                        showBean.setDetailcover(AppConfig.getRootDir() + showBean.getDetailcover());
                        showBean.setVideo(AppConfig.getRootDir() + showBean.getVideo());
                        // Fills cacheMap, which fetchShowIndex uses to swap in local resources; a
                        // later load overwrites entries with the same ID.
                        cacheMap.put(showBean.getId(), showBean);
                        showList.add(showBean);
                    }
                }
                // May be empty when no video file exists, but it is non-null on this path.
                return showList;
            }
        }

        return null;
    }

    /**
     * 获取列表接口
     */
    public void fetchShowIndex(int type, int page, ResultCallback<ShowIndexData> resultCallback) {
        // Posts labelid and pn to show/index; the server result is passed on unchanged unless
        // AppConfig.debug is true.
        HttpRequestBuilder.post(ApiConfig.getBaseUrl(), "show/index")
                .addParam("labelid", type)
                .addParam("pn", page)
                .execute(new NetworkApi.ResultCallback<ShowIndexData>() {

                    @Override
                    public Class<ShowIndexData> getClazz() {
                        return ShowIndexData.class;
                    }

                    @Override
                    public void onSuccess(ShowIndexData result) {

                        // region 标签为 1 的第一页时，把本地缓存条目置顶，并用本地资源替换同 ID 条目的资源
                        if (AppConfig.debug) {
                            List<ShowBean> chacheList = null;
                            // Local entries are put first only for label 1, page 1. cacheMap is
                            // loaded from MMKV on the first such call and reused after that
                            // without checking the files again.
                            if (type == 1 && page == 1) {
                                if (cacheMap.isEmpty()) {
                                    chacheList = loadLocalList();
                                } else {
                                    chacheList = new ArrayList<>(cacheMap.values());
                                }
                            }
                            if (result != null && result.getShow() != null && !result.getShow().isEmpty()) {
                                // Any server entry whose ID is in cacheMap takes the local cover,
                                // detail cover and video paths. This runs on every page, but
                                // cacheMap holds entries only after a label 1, page 1 call has
                                // loaded it.
                                for (ShowBean showBean : result.getShow()) {
                                    if (cacheMap.containsKey(showBean.getId())) {
                                        ShowBean cahceBean = cacheMap.get(showBean.getId());
                                        if (cahceBean != null) {
                                            showBean.setCover(cahceBean.getCover());
                                            showBean.setDetailcover(cahceBean.getDetailcover());
                                            showBean.setVideo(cahceBean.getVideo());
                                        }
                                    }
                                }
                            }
                            // Worked case: two cached entries and ten from the server give twelve,
                            // with the cached two first. IDs are not de-duplicated, so an ID in
                            // both lists appears twice. A null show list is replaced by the cached
                            // list itself.
                            if (result != null && chacheList != null && !chacheList.isEmpty()) {
                                if (result.getShow() == null) {
                                    result.setShow(chacheList);
                                } else {
                                    result.getShow().addAll(0, chacheList);
                                }
                            }
                        }
                        // Reached whether or not AppConfig.debug is set, after any merge above.
                        resultCallback.onSuccess(result);
                        // endregion
                    }

                    @Override
                    public void onError(String errMsg) {
                        // Non-empty server error text is shown as a short toast; the callback's
                        // error() gets no message.
                        if (!StringUtils.isEmpty(errMsg)) {
                            ToastUtils.showShort(errMsg);
                        }
                        if (resultCallback != null) {
                            resultCallback.error();
                        }
                    }

                });
    }

    /**
     * 搜索接口
     */
    public void searchShows(String keyword, int page, ResultCallback<SearchResultBean> callback) {
        // Posts key and pn to show/show-list-search and passes the result on unchanged; no local
        // entries are merged here.
        HttpRequestBuilder.post(ApiConfig.getBaseUrl(), "show/show-list-search")
                .addParam("key", keyword)
                .addParam("pn", page)
                .execute(new NetworkApi.ResultCallback<SearchResultBean>() {
                    @Override
                    public Class<SearchResultBean> getClazz() {
                        return SearchResultBean.class;
                    }

                    @Override
                    public void onSuccess(SearchResultBean result) {
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (!StringUtils.isEmpty(errMsg)) {
                            ToastUtils.showShort(errMsg);
                        }
                        if (callback != null) callback.error();
                    }
                });
    }

    /**
     * 切换点赞状态：先更新本地缓存，再通知服务端
     */
    public void toggleLike(long id, boolean isLike) {
        String cacheKey = "CACHE_DIALER_LOCAL_LIST";
        // Reads the same stored list as loadLocalList. When parsing yields no entries the local
        // update is skipped, but the server request below is still sent.
        String cacheStr = MMKV.defaultMMKV().decodeString(cacheKey, "");

        ShowIndexData showIndexBean = QfqStringUtil.fromJson(cacheStr, ShowIndexData.class);
        if (showIndexBean != null && showIndexBean.getShow() != null && showIndexBean.getShow().size() > 0) {
            for (ShowBean showBean : showIndexBean.getShow()) {
                if (id == showBean.getId()) {
                    // Flips islike, then moves the count by the new state: islike false with count
                    // 5 becomes true with 6, and a second call goes back to false with 5. Each
                    // matched entry must have a star object.
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    showBean.getStar().setCount(showBean.getStar().getCount() + (showBean.getStar().isIslike() ? 1 : -1));
                    // Only the first entry with this ID is changed.
                    break;
                }
            }
            // The whole list is rewritten even when no ID matched. Entries already loaded into
            // cacheMap are separate objects and keep their earlier like state.
            MMKV.defaultMMKV().encode(cacheKey, QfqStringUtil.toJson(showIndexBean));
        }

        // Sends showid to show/like-toggle and ignores the response; this callback overrides no
        // onError.
        HttpRequestBuilder.get(ApiConfig.getBaseUrl(), "show/like-toggle")
                .addParam("showid", id)
                .execute(new NetworkApi.ResultCallback<Object>() {
                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                });
    }

    /**
     * 获取标签组
     */
    public void fetchLabelGroups(ResultCallback<ListBean> resultCallback) {
        // Posts to show/label-group with no parameters and passes the ListBean on unchanged.
        HttpRequestBuilder.post(ApiConfig.getBaseUrl(), "show/label-group")
                .execute(new NetworkApi.ResultCallback<ListBean>() {
                    @Override
                    public Class<ListBean> getClazz() {
                        return ListBean.class;
                    }

                    @Override
                    public void onSuccess(ListBean result) {
                        if (resultCallback != null) resultCallback.onSuccess(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (!StringUtils.isEmpty(errMsg)) {
                            ToastUtils.showShort(errMsg);
                        }
                        if (resultCallback != null) resultCallback.error();
                    }
                });
    }

    /**
     * 私有构造函数
     */
    private DialerCache() {
        // LinkedHashMap keeps insertion order, so fetchShowIndex gets cached entries back in load
        // order when it copies the values to the top of the list.
        cacheMap = new LinkedHashMap<>();
    }

    /**
     * Ignores its arguments and returns true.
     */
    public static boolean isEnabled(boolean flag, long value, float ratio) {
        return true;
    }

    /**
     * Returns a fixed constant.
     */
    public static long getDefaultCacheVersion() {
        return -1843270383756209548L;
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void track(String category, String label, long value, float ratio) {
    }

    /**
     * Returns a fixed constant.
     */
    public static long getSentinelLong() {
        return -8018456333767589253L;
    }

    /**
     * Returns a fixed constant.
     */
    public static float getSentinelFloat() {
        return 0.72683156F;
    }

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which getInstance triggers. The JVM
         * runs class initialization once, so every caller shares this object and its cacheMap.
         */
        private static final DialerCache INSTANCE = new DialerCache();

        private SingletonHolder() {
        }

        public static DialerCache getInstance() {
            return INSTANCE;
        }

        /**
         * Ignores its arguments and returns false.
         */
        public static boolean isValid(String a, boolean b, float c) {
            return false;
        }
    }
}
