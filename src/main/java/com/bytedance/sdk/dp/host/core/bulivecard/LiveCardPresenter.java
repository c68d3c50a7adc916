/*
 * Loads pages of live author items and hands them to the attached view, sometimes holding a page
 * back until an ad is ready. requestData allows one request at a time. Its callback resets paging
 * on refresh, reports timing, then either delivers the items at once or stores them in
 * pendingResult and posts WHAT_NEXT after 500 ms. A LiveEvent whose room id matches cacheKey posts
 * WHAT_NEXT early, and handleMessage then delivers the stored page. setAdParams builds default ad
 * params from cardParams, so it relies on setParams having run first.
 */
package com.bytedance.sdk.dp.host.core.bulivecard;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.host.core.base.BasePresenter;
import com.bytedance.sdk.dp.proguard.ad.AdCacheManager;
import com.bytedance.sdk.dp.proguard.ad.AdRequestParams;
import com.bytedance.sdk.dp.proguard.ad.LiveWaitManager;
import com.bytedance.sdk.dp.proguard.adconfig.AdUtils;
import com.bytedance.sdk.dp.proguard.api.ApiCallback;
import com.bytedance.sdk.dp.proguard.api.ErrorMessages;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.event.LiveEvent;
import com.bytedance.sdk.dp.proguard.live.LiveService;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.net.RequestManager;
import com.bytedance.sdk.dp.proguard.request.RequestBuilder;
import com.bytedance.sdk.dp.proguard.response.FeedResponse;
import com.bytedance.sdk.dp.utils.DisplayUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.MainHandler;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveCardPresenter extends BasePresenter<LiveCardContract.ContractView>
        implements LiveCardContract.ContractPresenter, MainHandler.MessageCallback {
    /**
     * Message code that releases a held page, either after the 500 ms timeout or as soon as the
     * matching ad event arrives.
     */
    private static final int WHAT_NEXT = 1;//广告加载完成后的标志

    /**
     * While set, requestData returns at once, so a second refresh or load-more is dropped rather
     * than queued.
     */
    private boolean requesting = false;
    /**
     * Set back to true on each successful refresh; when false, a page is delivered without waiting
     * for an ad.
     */
    private boolean canLoadMore = true;
    private boolean needFirstAd = true;

    /**
     * Key of the current ad params, compared with a LiveEvent's room id to tell that the awaited
     * ad has arrived.
     */
    private String cacheKey;
    private AdRequestParams adParams;
    /**
     * Cleared on a successful refresh and after handleMessage delivers it.
     */
    private PendingResponse pendingResult;//需要请求广告时的结果暂存

    private int pageIndex = 0;

    private LiveCardLogger logger;

    private int lastIndex = -1;
    /**
     * Cleared only by a successful response, so a retry after a failed first request is still sent
     * as open.
     */
    private boolean openLoad = true;//是否是open接口

    private DPWidgetLiveCardParams cardParams;
    private MainHandler handler = new MainHandler(Looper.getMainLooper(), this);

    /**
     * Keyed by the hash code of the ApiCallback that owns each request, so each callback finds the
     * timer started for it.
     */
    private Map<Integer, RequestTimer> requestTimers = new ConcurrentHashMap<>();

    //等待SDK init 标志位
    private boolean waitingInit = false;
    /**
     * Called back by prepareLive; only a successful init goes on to refresh, and a failure loads
     * nothing.
     */
    private final ILiveListener liveInitListener = new ILiveListener() {
        @Override
        public void onLiveInitResult(boolean success) {
            LG.i("LiveCardPresenter", "onLiveInitFinish, success = " + success);
            if (success) {
               refreshWithWait();
            }
        }
    };

    /**
     * If LiveWaitManager is not waiting, this refreshes now and clears the wait. Otherwise it
     * records the start time and sets waitingInit, so that loadRefreshAfterInit can restart the
     * refresh later.
     */
    private void refreshWithWait() {
        if (!LiveWaitManager.getInstance().isWaiting()) {
            requestData(true);
            waitingInit = false;
            LiveWaitManager.getInstance().clearWait();
            LG.d("LiveCardPresenter", "loadRefresh: no need wait");
        } else {
            waitingInit = true;
            LiveWaitManager.getInstance().startWait(SystemClock.elapsedRealtime());
            LG.d("LiveCardPresenter", "loadRefresh: need wait");
        }
    }

    /**
     * 在SDK初始化完成后重新执行loadRefresh
     */
    public void loadRefreshAfterInit() {
        // Restarts from loadRefresh, so the live service is prepared again before any request is
        // sent.
        if (waitingInit) {
            loadRefresh();
            waitingInit = false;
            LG.d("LiveCardPresenter", "loadRefreshAfterInit: restart refresh");
        } else {
            LG.d("LiveCardPresenter", "loadRefreshAfterInit: no need refresh");
        }
    }

    public void loadMore() {
        requestData(false);
    }

    /**
     * No request is sent here directly; data loads only after the prepareLive callback reports
     * success.
     */
    public void loadRefresh() {
        LG.i("LiveCardPresenter", "loadRefresh");
        ServiceManager.getInstance().getService(LiveService.class).prepareLive(liveInitListener);
    }

    private void removeRequestTimer(final int hashCode){
        requestTimers.remove(hashCode);
    }

    /**
     * 请求耗时计时
     */
    public static class RequestTimer {
        public long startTime;
        public int index;

        private RequestTimer() {
        }

        /**
         * start and setIndex return this, so one chained call both starts timing and stores the
         * action type.
         */
        public RequestTimer start() {
            startTime = SystemClock.elapsedRealtime();
            return this;
        }

        /**
         * Uses elapsedRealtime, which keeps counting through sleep and ignores wall-clock changes.
         */
        public long elapsedMillis() {
            return SystemClock.elapsedRealtime() - startTime;
        }

        public RequestTimer setIndex(int index) {
            this.index = index;
            return this;
        }
    }




    /**
     * 某些业务逻辑需要等待广告加载完回调，再处理数据
     */
    public static class PendingResponse {
        public boolean isRefresh;
        public FeedResponse response;

        public PendingResponse(boolean isRefresh, FeedResponse response) {
            this.isRefresh = isRefresh;
            this.response = response;
        }
    }

    /**
     * A null logger turns off feed-load reporting in both callbacks.
     */
    public void setParams(DPWidgetLiveCardParams params, LiveCardLogger logger) {
        cardParams = params;
        this.logger = logger;
    }

    /**
     * Tells the host listener that a request has started, picks the action, starts a timer keyed
     * by the callback, and sends the request through RequestManager.
     */
    private void requestData(final boolean refresh) {
        if (requesting) {
            return;
        }

        requesting = true;
        if(cardParams!=null){
            if(cardParams.mListener!=null){
                cardParams.mListener.onDPRequestStart(null);
                LG.d("LiveCardPresenter", "onDPRequestStart");
            }
        }


        // The first successful-or-not-yet request is 0/open; after that a refresh is 1 and a load
        // more is 2.
        final int actionType;//请求类型
        String action;
        if (openLoad) {
            actionType = 0;
            action = "open";
        } else if (refresh) {
            actionType = 1;
            action = "refresh";
        } else {
            actionType = 2;
            action = "loadmore";
        }


        ApiCallback<FeedResponse> listener = new ApiCallback<FeedResponse>() {

            @Override
            public void onSuccess(FeedResponse feedResponse) {
                openLoad = false;

                LG.d("LiveCardPresenter", "news response: " + (feedResponse == null
                        || feedResponse.getItems() == null ? 0 : feedResponse.getItems().size()));

                requesting = false;
                // Paging state and any page held from an earlier request are reset before this
                // page is handled.
                if (refresh) {
                    canLoadMore = true;
                    needFirstAd = true;
                    pageIndex = 0;
                    pendingResult = null;
                }
                //上报信息流接口访问情况
                if (logger != null) {
                    // Inside the callback, hashCode() is the ApiCallback's own hash, the same key
                    // listener.hashCode() gave when the timer started. The stored start time and
                    // action type are therefore found here and then dropped.
                    RequestTimer timer = obtainRequestTimer(hashCode());
                    removeRequestTimer(hashCode());
                    logger.reportFeedLoad(
                            timer.elapsedMillis(),
                            timer.index,
                            0,
                            cardParams.mScene
                    );
                }


                // The page goes to the view at once when ads are off, paging has stopped, or
                // AdCacheManager already has a cache for adParams; only otherwise is it held.
                if (AdUtils.isAdDisabled() || !canLoadMore
                        || AdCacheManager.getInstance().hasCache(adParams, 0)) {
                    EventBus.getInstance().unregister(adLoadListener);
                    requesting = false;
                    if (view != null) {

                        List<Object> itemList = toItemList(feedResponse == null ? null : feedResponse.getItems());
                        view.onDataLoaded(refresh, itemList);
                    }
                } else {
                    // handleMessage delivers this page when the matching LiveEvent arrives, or
                    // after at most 500 ms.
                    pendingResult = new PendingResponse(refresh, feedResponse);

                    //发送直接的超时标志
                    handler.sendEmptyMessageDelayed(WHAT_NEXT, 500);
                }
                // The host listener hears the outcome even while the page is still held for an ad.
                dispatchRequestSuccess(feedResponse);
            }

            @Override
            public void onError(int i, String s, @Nullable FeedResponse feedResponse) {
                LG.d("LiveCardPresenter", "news error: " + i + ", " + s);
                requesting = false;
                if (logger != null) {
                    RequestTimer timer = obtainRequestTimer(hashCode());
                    removeRequestTimer(hashCode());
                    logger.reportFeedLoad(
                            timer.elapsedMillis(),
                            timer.index,
                            i,
                            cardParams.mScene
                    );
                }

                // A failure still reaches the view, with a null list and the same refresh flag.
                if (view != null) {
                    view.onDataLoaded(refresh, null);
                }
                dispatchRequestFail(i, s, feedResponse);
            }
        };
        // Starts the timer under the callback's hash so that onSuccess and onError can find it
        // through their own hashCode().
        obtainRequestTimer(listener.hashCode()).start().setIndex(actionType);

        // The ad cache key for adParams doubles as the feed request's cache key.
        String codeId = AdCacheManager.getInstance().getCacheKey(adParams);
        RequestBuilder builder = RequestBuilder.create().setScene("saas_live_square_sati")
                .setAction(action)
                .setCacheKey(codeId);
        RequestManager.getInstance().request(listener, builder, null);
    }


    /**
     * Registering here lets a matching ad event release a held page early.
     */
    @Override
    public void attachView(LiveCardContract.ContractView contractView) {
        super.attachView(contractView);
        EventBus.getInstance().register(adLoadListener);
    }

    /**
     * Removing every pending message means a held page is never delivered after detach.
     */
    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(adLoadListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * removeMessages drops a second queued WHAT_NEXT, so the timeout path and the event path
     * deliver the page only once. The page is cleared after delivery.
     */
    @Override
    public void handleMessage(Message message) {
        if (message.what == WHAT_NEXT) {
            handler.removeMessages(WHAT_NEXT);
            requesting = false;
            if (view != null && pendingResult != null) {
                LG.d("LiveCardPresenter", "news msg: first ad come");
                view.onDataLoaded(pendingResult.isRefresh,
                        toItemList(pendingResult.response == null ? null : pendingResult.response.getItems()));
                pendingResult = null;
            }
        }
    }

    /**
     * Only a LiveEvent with a room id equal to cacheKey counts. It cancels the timeout,
     * unregisters this listener and posts WHAT_NEXT at once, so delivery runs on the main looper.
     */
    private EventListener adLoadListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof LiveEvent) {
                LiveEvent ivent = (LiveEvent) event;
                if (cacheKey != null && cacheKey.equals(ivent.getRoomId())) {
                    handler.removeMessages(WHAT_NEXT);
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(WHAT_NEXT);
                }
            }
        }
    };

    /**
     * Returns null for null input, so the view can tell that no items came; otherwise it copies
     * the items into a list typed for the view.
     */
    private List<Object> toItemList(List<AuthorData> items) {
        if (items == null) {
            return null;
        }
        List<Object> itemList = new ArrayList<>();
        for (AuthorData item : items) {
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Given params are kept as they are. When none are given and cardParams is set, defaults are
     * built with a width of screen width minus twice the padding, in dp; for example, a 1080 px
     * screen with 24 px padding gives pxToDp(1032).
     */
    public void setAdParams(AdRequestParams adParams) {
        if (adParams != null || cardParams == null) {
            this.adParams = adParams;
        } else {
            this.adParams = AdRequestParams.create(cardParams.mScene)
                    .setCodeId(cardParams.mLiveCardCodeId)
                    .setExtras(null)
                    .setRequestId(cardParams.hashCode())
                    .setCategory("saas_live_square_sati")
                    .setWidth(DisplayUtils.pxToDp(DisplayUtils.getScreenWidth(InnerManager.getContext())
                            - cardParams.mPadding * 2)).setPosition(0);
        }

        // A null result leaves the previous cacheKey in place.
        if (this.adParams != null) {
            cacheKey = this.adParams.getKey();
        }
    }


    /**
     * The map holding req_id is added only when a response exists; otherwise the host gets null.
     */
    private void dispatchRequestFail(int i, String s, FeedResponse feedResponse) {
        if(cardParams!=null){
            if(this.cardParams.mListener!=null){
                if(feedResponse==null){
                    this.cardParams.mListener.onDPRequestFail(i,s,null);
                    LG.d("LiveCardPresenter",  "onDPRequestFail: code = "+i+", msg = "+s);
                    return;
                }

                Map map=new HashMap();
                map.put("req_id",feedResponse.getRequestId());
                this.cardParams.mListener.onDPRequestFail(i,s,map);
                LG.d("LiveCardPresenter",  "onDPRequestFail: code = "+i+", msg = "+s
                +", map = "+map.toString());
            }
        }
    }

    /**
     * A null response or an empty item list is reported to the host as failure code -3 even though
     * the request itself succeeded. Otherwise each item becomes its own field map, and every map
     * shares the response's req_id.
     */
    private void dispatchRequestSuccess(FeedResponse feedResponse) {
        if(cardParams!=null){
            if(this.cardParams.mListener!=null){

                if(feedResponse==null) {
                    this.cardParams.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3),null);
                    LG.d("LiveCardPresenter",  "onDPRequestFail: code = -3"
                            +", msg = "+ErrorMessages.getMessage(-3));
                    return;
                }

                List<AuthorData> items = feedResponse.getItems();
                if(items==null || items.isEmpty()){
                    this.cardParams.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                    LG.d("LiveCardPresenter",  "onDPRequestFail: code = -3"
                            +", msg = "+ErrorMessages.getMessage(-3));
                    return;
                }

                List result = new ArrayList<>();
                Map map = new HashMap();
                for(AuthorData item:items){

                    map.put("req_id",feedResponse.getRequestId());
                    map.put("group_id",item.getGroupId());
                    map.put("title",item.getTitle());
                    map.put("video_duration",item.getVideoDuration());
                    map.put("video_size",item.getVideoSize());
                    map.put("category",item.getCategory());
                    // author_name is left out when an item has no author.
                    if(item.getAuthor()!=null){
                        map.put("author_name",item.getAuthor().getName());
                    }
                    map.put("content_type",item.getContentType());
                    map.put("is_stick",item.isStick());
                    map.put("cover_list",item.getCoverList());
                    result.add(map);

                    // A fresh map for each item keeps every entry in result separate.
                    map=new HashMap();
                }

                this.cardParams.mListener.onDPRequestSuccess(result);
                for(int i=0;i<result.size();++i){
                    LG.d("LiveCardPresenter",  "onDPRequestSuccess i = "+i
                            +", map = "+result.get(i).toString());
                }
            }
        }
    }


    /**
     * Creates and stores a timer when none exists, so callers always get a non-null one, with
     * startTime 0 if start was never called.
     */
    @NonNull
    private RequestTimer obtainRequestTimer(int hashCode) {
        RequestTimer timer = requestTimers.get(hashCode);
        if (timer == null) {
            timer = new RequestTimer();
            requestTimers.put(hashCode, timer);
        }
        return timer;
    }
}
