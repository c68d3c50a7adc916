/*
 * Caches at most one loaded ad per key, built from ad style, count and scene id, in a static map
 * shared by every loader instance, and serves that key's requests one at a time. enqueue and load
 * add a request to the tail of the entry's FIFO queue and call dispatchNext. dispatchNext either
 * hands out the cached ad or starts a provider load, and every load callback calls dispatchNext
 * again, so the queue drains through callbacks rather than a loop. A cached ad expires 3000
 * seconds after its timestamp, and a result whose request id was already seen is discarded. An
 * AdResultListener is only told that an ad is ready, while any other listener receives the ad
 * itself through its provider.
 */
package ad.anythink.nativead;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ad.model.EcpmResult;
import app.ads.callback.AdResultListener;
import codec.StringDecoder;
import app.device.Logger;

public class AdLoader2<TAd, TListener> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Loaders built with the same style, count and scene id share one CacheEntry, and so share one
     * queue and one cached ad.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Holds the request ids of accepted ads across all loaders; this class only adds to it, so a
     * given id is accepted once.
     */
    private static final Set<String> reportedIds = new HashSet<>();
    private final String key;
    /**
     * When set, a consumer that takes the cached ad no longer triggers a background reload to
     * refill the entry; no other path reads it.
     */
    private boolean cancelled;


    public AdLoader2(String adStyle, int count, String sceneId) {
        // isCacheValid and peekResult build the key with the same pattern and arguments, which is
        // how they find this entry.
        this.key = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                adStyle, count, sceneId
        );
        this.cancelled = false;

        // Locking the map makes the check and insert atomic, so loaders created at the same time
        // for one key keep a single entry; an existing entry and its cached ad are reused, not
        // replaced.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * In every shown callback, each method clears the entry's loading flag and dispatches again,
     * so a load that never calls back leaves the entry loading and its queue waiting.
     */
    public interface AdLoadCallback<TAd> {
        void onAdLoaded(String sceneId, TAd ad);

        void onAdError(int code, String msg);
    }

    /**
     * load reports through the callback; notifySuccess and notifyError are used only for listeners
     * that are not AdResultListener.
     */
    public interface AdProvider<TAd, TListener> {
        void load(AdLoadCallback<TAd> cb);

        void notifySuccess(TAd ads, TListener l);

        void notifyError(int c, String m, TListener l);
    }

    public static class CacheEntry<TAd> {

        /**
         * Null means nothing usable is cached; it is cleared when a consumer takes the ad or when
         * getEntry finds it expired.
         */
        private TAd value;
        /**
         * 创建或最后一次写入的时间戳
         */
        private long timestamp;
        /**
         * 是否正在加载
         */
        private boolean loading;

        /**
         * 加载队列（维持FIFO回调顺序）
         */
        private final LinkedList<LoadRequest> queue;

        public CacheEntry(TAd v, long t) {
            this.value = v;
            this.timestamp = t;
            this.loading = false;
            this.queue = new LinkedList<>();
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /**
     * 缓存有效期约3000秒
     */
    public static boolean isCacheValid(String adStyle, int count, String sceneId) {
        // True only if an ad is cached and its age is at most 2,997,000 ms, which is 3 s short of
        // the expiry getEntry applies, so acting on true leaves a small margin.
        String key = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                adStyle, count, sceneId
        );
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            return entry != null && entry.value != null &&
                    !isExpiredAfter(entry.timestamp, 3000);
        }
        return false;
    }

    /**
     * The anonymous load callbacks reach the loader's key, dispatchNext and isDuplicate through
     * these static wrappers.
     */
    public static void triggerDispatch(AdLoader2 loader) {
        loader.dispatchNext();
    }

    public static String getKey(AdLoader2 loader) {
        return loader.key;
    }

    /**
     * 对外：仅查看缓存是否可用（不触发加载、不影响队列）
     */
    public static EcpmResult peekResult(String adStyle, int count, String sceneId) {
        String cacheKey = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                adStyle, count, sceneId
        );
        EcpmResult ecpmResult = null;
        if (cache.containsKey(cacheKey)) {
            CacheEntry entry = cache.get(cacheKey);
            if (entry != null && entry.value != null &&
                    !isExpiredAfter(entry.timestamp, 3000)) {
                GMAdEcpmInfo gmAdEcpmInfo;
                // Only these two types expose a best eCPM; any other cached value still counts as
                // available, with null eCPM info.
                if (entry.value instanceof TTLoadBase) {
                    gmAdEcpmInfo = ((TTLoadBase) entry.value).getBestEcpm();
                } else if (entry.value instanceof GMNativeAd) {
                    gmAdEcpmInfo = ((GMNativeAd) entry.value).getBestEcpm();
                } else {
                    gmAdEcpmInfo = null;
                }
                ecpmResult = new EcpmResult(true, gmAdEcpmInfo);
            }
        }
        // A missing, empty or stale entry gives an unavailable result rather than null.
        if (ecpmResult == null) {
            ecpmResult = new EcpmResult(false, null);
        }
        return ecpmResult;
    }

    /**
     * This also records the ad's request id, so a second call for the same ad returns true.
     */
    public static boolean checkDuplicate(AdLoader2 loader, Object obj) {
        return loader.isDuplicate(obj);
    }

    /**
     * Assumes the constructor already created the entry for this key. Expiry is checked on each
     * access, so a stale ad is dropped lazily, under the same entry lock dispatchNext uses to take
     * the value.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.value = null;
            }
        }
        return entry;
    }

    /**
     * A timestamp expires once its age exceeds 3,000,000 ms minus ms; ms 0 gives the full 3000 s,
     * and ms 3000 expires it 3 s earlier.
     */
    private static boolean isExpiredAfter(long ts, int ms) {
        long cur = System.currentTimeMillis() - ts;
        return cur > (3000 * 1000) - ms;
    }

    private void dispatchNext() {
        CacheEntry entry = getEntry(key);
        Logger.logDebug(TAG, String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        // An empty queue ends the chain of dispatches.
        if (entry.queue.size() == 0) {
            Logger.logDebug(TAG, String.format(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            ));
            return;
        }
        // Paths that cannot serve the head request put it back with addFirst, so FIFO order holds.
        LoadRequest request = (LoadRequest) entry.queue.removeFirst();
        if (entry.value != null) {
            // The ad stays cached for a later consumer, and the next request is handled at once.
            if (request.listener instanceof AdResultListener) {
                Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdResultListener) request.listener).onSuccess();
                dispatchNext();
                return;
            }
            Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            Object result;
            // Because the value is taken and cleared under the entry lock, only one consumer gets
            // a given ad; if it was already gone, the request returns to the head and waits for a
            // later dispatch.
            synchronized (entry) {
                result = entry.value;
                entry.value = null;
            }
            if (result == null) {
                entry.queue.addFirst(request);
                return;
            }
            request.provider.notifySuccess(result, request.listener);
            Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Unless cancelled, a replacement ad is loaded in the background so the next consumer
            // finds one cached; when cancelled, the queue simply moves on.
            if (cancelled) {
                dispatchNext();
                return;
            }
            entry.setLoading(true);

            // This refill is tied to no request: a duplicate or failed result is dropped without
            // telling anyone, and a good one is cached with a fresh timestamp before the queue is
            // dispatched again.
            request.provider.load(new AdLoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String placementId, TAd a) {
                    entry.setLoading(false);
                    if (checkDuplicate(AdLoader2.this, a)) {
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        triggerDispatch(AdLoader2.this);
                        return;
                    }

                    entry.value = a;
                    entry.timestamp = System.currentTimeMillis();
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    triggerDispatch(AdLoader2.this);
                }

                @Override
                public void onAdError(int code, String message) {
                    entry.setLoading(false);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    triggerDispatch(AdLoader2.this);
                }
            });
            return;
        }
        // Only one load runs per entry; while one is in flight, the request returns to the head
        // and is served when that load's callback dispatches.
        synchronized (entry) {
            if (entry.loading) {
                entry.queue.addFirst(request);
                Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            } else {
                entry.setLoading(true);
            }
        }
        Logger.logDebug(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                key, StringDecoder.decode(new byte[]{}, new byte[]{})));

        request.provider.load(new AdLoadCallback<TAd>() {
            @Override
            public void onAdLoaded(String placementId, TAd a) {
                entry.setLoading(false);
                // A duplicate is reported to this request's listener as error -1, and nothing is
                // cached.
                if (checkDuplicate(AdLoader2.this, a)) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (request.listener instanceof AdResultListener) {
                        ((AdResultListener) request.listener).onError(-1, msg);
                    } else {
                        request.provider.notifyError(-1, msg, request.listener);
                    }
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    triggerDispatch(AdLoader2.this);
                    return;
                }
                entry.value = a;
                entry.timestamp = System.currentTimeMillis();
                // An AdResultListener is satisfied by the notice alone; any other request goes
                // back to the head, so the next dispatch hands it the ad just cached through
                // notifySuccess.
                if (request.listener instanceof AdResultListener) {
                    ((AdResultListener) request.listener).onSuccess();
                } else {
                    entry.queue.addFirst(request);
                }

                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));

                triggerDispatch(AdLoader2.this);
            }

            @Override
            public void onAdError(int code, String message) {
                entry.setLoading(false);
                // After the failure is reported, the queue continues with nothing cached, so the
                // next waiting request starts its own load attempt.
                if (request.listener instanceof AdResultListener) {
                    ((AdResultListener) request.listener).onError(code, message);
                } else {
                    request.provider.notifyError(code, message, request.listener);
                }
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                triggerDispatch(AdLoader2.this);
            }
        });
    }

    /**
     * The best eCPM request id serves as the ad's identity; an ad without eCPM info or with an
     * empty id is never a duplicate and is not recorded.
     */
    private boolean isDuplicate(Object obj) {
        GMAdEcpmInfo gmAdEcpmInfo = null;
        if (obj instanceof TTLoadBase) {
            gmAdEcpmInfo = ((TTLoadBase) obj).getBestEcpm();
        } else if (obj instanceof GMNativeAd) {
            gmAdEcpmInfo = ((GMNativeAd) obj).getBestEcpm();
        }
        if (gmAdEcpmInfo != null) {
            String reqId = gmAdEcpmInfo.getRequestId();
            if (!TextUtils.isEmpty(reqId)) {
                if (reportedIds.contains(reqId)) {
                    // 重复：丢弃这个结果（不回调成功）
                    return true;
                } else {
                    reportedIds.add(reqId);
                }
            }
        }
        return false;
    }

    private static boolean isExpired(long ts) {
        return isExpiredAfter(ts, 0);
    }

    /**
     * Both fields are stored untyped; dispatchNext checks the listener's type to choose between
     * the ready notice and delivery through the provider.
     */
    public static class LoadRequest {

        private final Object listener;
        private final AdProvider provider;

        public LoadRequest(AdProvider p, Object l) {
            this.listener = l;
            this.provider = p;
        }

    }

    /**
     * If the queue was empty and an ad is cached, this request is served before enqueue returns.
     */
    public void enqueue(AdProvider<TAd, TListener> provider, TListener listener) {
        LoadRequest request = new LoadRequest(provider, listener);
        CacheEntry entry = getEntry(this.key);
        entry.queue.addLast(request);
        dispatchNext();
    }

    public void cancel() {
        this.cancelled = true;
    }

    /**
     * Queues the same way as enqueue, but the AdResultListener makes the request only wait for an
     * ad to be cached rather than consume it.
     */
    public void load(AdProvider<TAd, TListener> provider, AdResultListener listener) {
        LoadRequest request = new LoadRequest(provider, listener);
        CacheEntry entry = getEntry(this.key);
        entry.queue.addLast(request);
        dispatchNext();
    }

}
