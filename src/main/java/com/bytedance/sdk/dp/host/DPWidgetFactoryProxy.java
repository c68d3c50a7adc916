/*
 * Implements the SDK's widget factory by turning a caller's widget or query request into a call on
 * the matching widget class, loader, service or drama API. Most methods first replace a null
 * params object with the type's obtain() default. Many then run ParamsHelper.fill on it and log it
 * before passing it on. Widget-creating methods either construct a widget and call init(params),
 * or hand params to a constructor. Load and enter methods forward params and the caller's callback
 * to a singleton loader or manager. The drama query methods wrap DramaApi calls in an ApiCallback
 * that turns a DramaListResult into the caller's DramaCallback. The only shared state is the
 * static creator map used by the generic create().
 */
package com.bytedance.sdk.dp.host;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPApiScene;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.DPWidgetCpsParams;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetParam;
import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPNativeCpsDataListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.host.core.bucomponent.bubble.BubbleLoader;
import com.bytedance.sdk.dp.host.core.bucomponent.textlink.TextChainLoader;
import com.bytedance.sdk.dp.host.core.budrama.DramaHomeFragment2;
import com.bytedance.sdk.dp.host.core.budrama.DramaPlayer;
import com.bytedance.sdk.dp.host.core.bulivecard.LiveCardWidget;
import com.bytedance.sdk.dp.host.core.bunative.NativeDataManager;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.banner.BannerLoader;
import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.cps.CpsTabsWidget;
import com.bytedance.sdk.dp.proguard.draw.DrawWidget;
import com.bytedance.sdk.dp.proguard.grid.GridWidget;
import com.bytedance.sdk.dp.proguard.innerpush.InnerPushLoader;
import com.bytedance.sdk.dp.proguard.live.LiveService;
import com.bytedance.sdk.dp.proguard.log.LogUploader;
import com.bytedance.sdk.dp.proguard.luck.LuckUserService;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.proguard.news.NewsApiEntry;
import com.bytedance.sdk.dp.proguard.news.NewsOneTabWidget;
import com.bytedance.sdk.dp.proguard.news.NewsTabsWidget;
import com.bytedance.sdk.dp.proguard.params.ParamsHelper;
import com.bytedance.sdk.dp.proguard.profile.UserProfileLoader;
import com.bytedance.sdk.dp.proguard.response.DramaListResult;
import com.bytedance.sdk.dp.proguard.singlecard.VideoSingleCardLoader;
import com.bytedance.sdk.dp.proguard.support.ApiParamsProvider;
import com.bytedance.sdk.dp.proguard.support.NewsPusher;
import com.bytedance.sdk.dp.proguard.support.WidgetChecker;
import com.bytedance.sdk.dp.proguard.universal.UniversalVideoLoader;
import com.bytedance.sdk.dp.proguard.userprofile.UserProfileWidgetCreator;
import com.bytedance.sdk.dp.proguard.videocard.VideoCardLoader;
import com.bytedance.sdk.dp.proguard.widgetfactory.WidgetCreator;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Keep
public final class DPWidgetFactoryProxy implements IDPWidgetFactory {

    private static final String TAG = "DPWidgetFactoryProxy";
    /**
     * Keyed by the exact runtime class of a params object. The lookup in create() uses getClass(),
     * so a subclass of a registered params type finds no creator.
     */
    private static final HashMap<Class<?>, WidgetCreator<? extends DPWidgetParam>> sIDPWidgetMap = new HashMap<>();

    static {
        // Filled once when the class loads. This is the only registration, so create() succeeds
        // only for DPWidgetUserProfileParam.
        sIDPWidgetMap.put(DPWidgetUserProfileParam.class, new UserProfileWidgetCreator());
    }

    @Override
    public <Param extends DPWidgetParam> IDPWidget create(@NonNull Param params) {
        LG.d(TAG, "create params: " + params.toString());
        // The creator is a raw type, so creator.create(params) accepts the generic Param without a
        // cast.
        WidgetCreator creator = sIDPWidgetMap.get(params.getClass());
        if (creator == null) {
            // An unregistered params type fails fast with an unchecked exception rather than
            // returning null.
            throw new RuntimeException("create called, but invalid type: " + params);
        }
        return creator.create(params);
    }

    @Override
    public IDPWidget createCpsTabs(@Nullable DPWidgetCpsParams params) {
        // A null argument becomes a default CpsTabs params object. Unlike the grid and news paths,
        // no ParamsHelper.fill is run before the widget is built.
        if (params == null) {
            params = DPWidgetCpsParams.obtain();
        }
        LG.d(TAG, "create cps tabs params: " + params.toString());
        return new CpsTabsWidget(params);
    }

    @Override
    public IDPWidget createDoubleFeed(@Nullable DPWidgetGridParams params) {
        // This first log records only whether the caller supplied params, before any default is
        // substituted.
        LG.d(TAG, "create double feed params: " + (params != null));
        if (params == null) {
            params = DPWidgetGridParams.obtain();
        }
        // card style 2: double feed
        params.cardStyle(2);
        // The card style has already been forced to 2, overwriting any style on a caller-supplied
        // object. fill therefore runs on the adjusted params.
        ParamsHelper.fill(params);
        LG.d(TAG, "create double feed params: " + params.toString());
        // The widget is configured through init after construction rather than through its
        // constructor, so init must run before the widget is returned.
        GridWidget gridWidget = new GridWidget();
        gridWidget.init(params);
        return gridWidget;
    }

    @Override
    public IDPWidget createDramaDetail(@Nullable DPWidgetDramaDetailParams params) {
        LG.d(TAG, "create drama detail, params: " + params);
        // The params are passed through exactly as received, including null. There is no default,
        // no fill and no check in this method.
        return DramaPlayer.create(params);
    }

    @Override
    public IDPWidget createDramaHome(@Nullable DPWidgetDramaHomeParams params) {
        if (params == null) {
            params = DPWidgetDramaHomeParams.obtain();
        }
        LG.d(TAG, "create drama home, params: " + params);
        // A failed check makes this method return null instead of throwing, so callers must handle
        // a null widget.
        if (!WidgetChecker.check(params)) {
            return null;
        }
        return new DramaHomeFragment2(params);
    }

    @Override
    public IDPWidget createDraw(@Nullable DPWidgetDrawParams params) {
        LG.d(TAG, "create draw params: " + (params != null));
        if (params == null) {
            params = DPWidgetDrawParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "create draw params: " + params.toString());
        // The check runs after fill, so it sees the filled values. A rejection yields null, as in
        // createDramaHome.
        if (!WidgetChecker.check(params)) return null;
        // Hide-follow is kept only for channel type 1. For example, channel type 2 with
        // mIsHideFollow true is reset to false. This mutates the caller's params object.
        if (params.mDrawChannelType != 1) {
            params.mIsHideFollow = false;
        }
        DrawWidget drawWidget = new DrawWidget();
        drawWidget.init(params);
        return drawWidget;
    }

    @Override
    public IDPWidget createGrid(@Nullable DPWidgetGridParams params) {
        LG.d(TAG, "create grid params: " + (params != null));
        if (params == null) {
            params = DPWidgetGridParams.obtain();
        }
        // card style 1: grid
        params.cardStyle(1);
        // Same flow as createDoubleFeed, except the card style is forced to 1, which distinguishes
        // a grid from a double feed on the shared GridWidget.
        ParamsHelper.fill(params);
        LG.d(TAG, "create grid params: " + params.toString());
        GridWidget gridWidget = new GridWidget();
        gridWidget.init(params);
        return gridWidget;
    }

    @Override
    public IDPWidget createLiveCard(@Nullable DPWidgetLiveCardParams params) {
        LG.d(TAG, "create live card params: " + (params != null));
        if (params == null) {
            params = DPWidgetLiveCardParams.obtain();
        }
        LG.d(TAG, "create live card params: " + params.toString());
        // Live cards get neither ParamsHelper.fill nor a WidgetChecker check before init.
        LiveCardWidget liveCardWidget = new LiveCardWidget();
        liveCardWidget.init(params);
        return liveCardWidget;
    }

    @Override
    public IDPWidget createNewsOneTab(@Nullable DPWidgetNewsParams params) {
        LG.d(TAG, "create news one tab params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "create news one tab params: " + params.toString());
        // Unlike NewsTabsWidget, the one-tab widget takes its params through the constructor, with
        // no separate init call.
        return new NewsOneTabWidget(params);
    }

    @Override
    public IDPWidget createNewsTabs(@Nullable DPWidgetNewsParams params) {
        LG.d(TAG, "create news tabs params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "create news tabs params: " + params.toString());
        NewsTabsWidget newsTabsWidget = new NewsTabsWidget();
        newsTabsWidget.init(params);
        return newsTabsWidget;
    }

    @Override
    public void enterByApi(DPWidgetNewsParams params, String apiParams, final IDPWidgetFactory.IEnterListener enterListener) {
        LG.d(TAG, "enter api params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        // Only params are defaulted and filled. apiParams and the listener go to NewsApiEntry
        // unchanged, even if null.
        ParamsHelper.fill(params);
        LG.d(TAG, "enter api detail params: " + params.toString());
        NewsApiEntry.getInstance().enter(params, apiParams, enterListener);
    }

    @Override
    public void enterCpsProductPage(@NonNull JSONObject productJson,
                                    @Nullable IDPWidgetFactory.IEnterListener listener) {
        // There is no logging or null handling here. The JSON and the optional listener are
        // forwarded to NativeDataManager.
        NativeDataManager.getInstance().enterCpsProductPage(productJson, listener);
    }

    @Override
    public void enterNewsDetail(@Nullable DPWidgetNewsParams params, long groupId, String itemId) {
        LG.d(TAG, "enter news detail params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "enter news detail params: " + params.toString());
        // groupId and itemId are not validated here and are forwarded as given.
        NativeDataManager.getInstance().enterNewsDetail(params, groupId, itemId);
    }

    @Override
    public void enterRoomWithDraw() {
        // The service is looked up on every call, and the result is used without a null check.
        LiveService service = ServiceManager.getInstance().getService(LiveService.class);
        service.enterRoomWithDraw();
    }

    @Override
    public void enterVideoDetail(@Nullable DPWidgetVideoParams params, long groupId, String itemId) {
        LG.d(TAG, "enter video detail params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoParams.obtain();
        }
        LG.d(TAG, "enter video detail params: " + params.toString());
        // Unlike enterNewsDetail, video params are defaulted but not passed through
        // ParamsHelper.fill.
        NativeDataManager.getInstance().enterVideoDetail(params, groupId, itemId);
    }

    @Override
    public String getApiParams() {
        // The no-argument form is the WINDOW-scene case of getApiParams(DPApiScene).
        return getApiParams(DPApiScene.WINDOW);
    }

    @Override
    public void getDramaHistory(int size, DramaCallback callback) {
        // Without a callback there is nowhere to deliver results, so no request is made.
        if (callback == null) {
            LG.d(TAG, "callback is null");
            return;
        }
        // The first argument, "specific", is the same literal passed to every DramaApi call in
        // this class.
        DramaApi.requestHistory(
                "specific",
                size,
                new ApiCallback<DramaListResult>() {
                    @Override
                    public void onSuccess(DramaListResult dramaListResult) {
                        // This is an unchecked raw-List cast of the result's drama list. History
                        // results carry no extra map, so null is passed.
                        List<DramaItem> result = (List) dramaListResult.getDramas();
                        callback.onSuccess(result, null);
                    }

                    @Override
                    public void onError(int i, String msg, @Nullable DramaListResult dramaListResult) {
                        // Only the error code and message reach the caller. Any partial result is
                        // dropped.
                        callback.onError(i, msg);
                    }
                }
        );
    }

    @Override
    public void loadBanner(@Nullable DPWidgetBannerParams param, @Nullable Callback callback) {
        LG.d(TAG, "load banner params: " + (param != null));
        if (param == null) {
            param = DPWidgetBannerParams.obtain();
        }
        LG.d(TAG, "load banner params: " + param.toString());
        // The callback may be null and is passed to the loader unchanged.
        BannerLoader.getInstance().load(param, callback);
    }

    @Override
    public void loadBubble(@Nullable DPWidgetBubbleParams params, @Nullable Callback callback) {
        LG.d(TAG, "load bubble params: " + (params != null));
        if (params == null) {
            params = DPWidgetBubbleParams.obtain();
        }
        LG.d(TAG, "load bubble params: " + params.toString());
        BubbleLoader.getInstance().load(params, callback);
    }

    @Override
    public void loadCustomVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        LG.d(TAG, "load custom video card params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load custom video card params: " + params.toString());
        // The last argument selects the card variant. It is 1 in loadVideoCard, 2 in
        // loadSmallVideoCard and 3 here. These three methods otherwise differ only in their log
        // text.
        VideoCardLoader.getInstance().load(params, callback, 3);
    }

    @Override
    public void loadInnerPush(@Nullable DPWidgetInnerPushParams params, @Nullable Callback callback) {
        LG.d(TAG, "load innerPush params: " + (params != null));
        if (params == null) {
            params = DPWidgetInnerPushParams.obtain();
        }
        LG.d(TAG, "load innerPush params: " + params.toString());
        InnerPushLoader.getInstance().load(params, callback);
    }

    @Override
    public void loadNativeCpsProducts(@NonNull JSONObject productJson,
                                      @NonNull IDPNativeCpsDataListener dataListener) {
        NativeDataManager.getInstance().loadNativeCpsProducts(productJson, dataListener);
    }

    @Override
    public void loadNativeNews(@Nullable DPWidgetNewsParams params, @Nullable IDPNativeData.DPNativeDataListener dataListener) {
        LG.d(TAG, "load native news params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load native news params: " + params.toString());
        NativeDataManager.getInstance().loadNativeNews(params, dataListener);
    }

    @Override
    public void loadNativeVideo(@Nullable DPWidgetVideoParams params, @Nullable IDPNativeData.DPNativeDataListener dataListener) {
        LG.d(TAG, "load native video params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoParams.obtain();
        }
        LG.d(TAG, "load native video params: " + params.toString());
        NativeDataManager.getInstance().loadNativeVideo(params, dataListener);
    }

    @Override
    public void loadSmallVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        LG.d(TAG, "load small video card params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load small video card params: " + params.toString());
        VideoCardLoader.getInstance().load(params, callback, 2);
    }

    @Override
    public void loadTextChain(@Nullable DPWidgetTextChainParams params, @Nullable Callback callback) {
        LG.d(TAG, "load text chain params: " + (params != null));
        if (params == null) {
            params = DPWidgetTextChainParams.obtain();
        }
        LG.d(TAG, "load text chain params: " + params.toString());
        TextChainLoader.getInstance().load(params, callback);
    }

    @Override
    public void loadUniversalVideo(@Nullable DPWidgetUniversalParams params, @Nullable Callback callback) {
        LG.d(TAG, "load universal video params: " + (params != null));
        if (params == null) {
            params = DPWidgetUniversalParams.obtain();
        }
        LG.d(TAG, "load universal video params: " + params.toString());
        UniversalVideoLoader.getInstance().load(params, callback);
    }

    @Override
    public void loadUserProfile(final Callback callback) {
        // A new loader is created on each call instead of using a shared instance. The callback is
        // not null-checked here.
        new UserProfileLoader(callback).load();
    }

    @Override
    public void loadVideoCard(@Nullable DPWidgetVideoCardParams params, @Nullable Callback callback) {
        LG.d(TAG, "load video card params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoCardParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load video card params: " + params.toString());
        VideoCardLoader.getInstance().load(params, callback, 1);
    }

    @Override
    public void loadVideoSingleCard(@Nullable DPWidgetVideoSingleCardParams params,
                                    @Nullable Callback callback) {
        LG.d(TAG, "load video single card params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoSingleCardParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load video single card params: " + params.toString());
        // The last argument is 0 for the plain single card and 1 for loadVideoSingleCard4News. The
        // two methods otherwise share the same flow.
        VideoSingleCardLoader.getInstance().load(params, callback, 0);
    }

    @Override
    public void loadVideoSingleCard4News(@Nullable DPWidgetVideoSingleCardParams params, @Nullable Callback callback) {
        LG.d(TAG, "load video single card news params: " + (params != null));
        if (params == null) {
            params = DPWidgetVideoSingleCardParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "load video single card news params: " + params.toString());
        VideoSingleCardLoader.getInstance().load(params, callback, 1);
    }

    @Override
    public void notifyUserInfo(@NonNull DPUser user) {
        // The parameter is annotated @NonNull, but null is still tolerated and ignored.
        if (user == null) {
            LG.d(TAG, "notifyUserInfo: user is null");
            return;
        }
        LG.d(TAG, "notifyUserInfo: " + user.toString());
        // Only positive user ids are accepted. An id of 0 or -5, for example, leaves the stored
        // user and the service untouched.
        if (user.getUserId() <= 0) {
            LG.d(TAG, "notifyUserInfo: user id <= 0");
            return;
        }
        // The static field is written before the service is notified, so onUserUpdated can see the
        // new user.
        DevInfo.sLuckUser = user;
        LuckUserService service = ServiceManager.getInstance().getService(LuckUserService.class);
        service.onUserUpdated();
    }

    @Override
    public void pushNews(@Nullable DPWidgetNewsParams params) {
        LG.d(TAG, "push news params: " + (params != null));
        if (params == null) {
            params = DPWidgetNewsParams.obtain();
        }
        ParamsHelper.fill(params);
        LG.d(TAG, "push news params: " + params.toString());
        NewsPusher.push(params);
    }

    @Override
    public void requestAllDrama(final int dramaType, final int page, final DramaCallback callback) {
        if (callback == null) {
            LG.d(TAG, "callback is null");
            return;
        }
        // This call passes 1 with no id list plus the type and page filters. requestDrama passes 0
        // with an id string and zero type and page.
        DramaApi.requestDramas(
                "specific",
                1,
                null,
                dramaType,
                page,
                new ApiCallback<DramaListResult>() {
                    @Override
                    public void onSuccess(DramaListResult dramaListResult) {
                        List<DramaItem> result = (List) dramaListResult.getDramas();
                        Map<String, Object> extra = new HashMap<>();
                        // Only the total count from the response is exposed to the caller, under
                        // the key "total".
                        extra.put("total", dramaListResult.getTotal());
                        if (callback != null) {
                            callback.onSuccess(result, extra);
                        }
                    }

                    @Override
                    public void onError(int i, String msg, @Nullable DramaListResult dramaListResult) {
                        if (callback != null) {
                            callback.onError(i, msg);
                        }
                    }
                }
        );
    }

    @Override
    public void requestDrama(List<Long> list, DramaCallback callback) {
        if (callback == null) {
            LG.d(TAG, "callback is null");
            return;
        }
        // comma-separated drama ids
        StringBuilder ids = new StringBuilder();
        // Each id gets a leading comma, and the first character is then removed. For example, [3,
        // 7] becomes ",3,7" and then "3,7". A null or empty list sends an empty string.
        if (list != null && !list.isEmpty()) {
            for(Long id : list) {
                ids.append(",").append(id);
            }
            if (ids.length() > 0) {
                ids.deleteCharAt(0);
            }
        }
        // The 0 here, together with zero type and page, asks for the listed ids rather than a
        // paged listing.
        DramaApi.requestDramas(
                "specific",
                0,
                ids.toString(),
                0,
                0,
                new ApiCallback<DramaListResult>() {
                    @Override
                    public void onSuccess(DramaListResult dramaListResult) {
                        List<DramaItem> result = (List) dramaListResult.getDramas();
                        callback.onSuccess(result, null);
                    }

                    @Override
                    public void onError(int i, String msg, @Nullable DramaListResult dramaListResult) {
                        callback.onError(i, msg);
                    }
                }
        );
    }

    @Override
    public void requestDramaByCategory(String category, int page, int pageSize, DramaCallback callback) {
        if (callback == null) {
            LG.d(TAG, "callback is null");
            return;
        }
        // The category and paging values are forwarded unchanged. The result is unwrapped exactly
        // as in the other drama queries.
        DramaApi.requestByCategory(
                "specific",
                category,
                page,
                pageSize,
                new ApiCallback<DramaListResult>() {
                    @Override
                    public void onSuccess(DramaListResult dramaListResult) {
                        List<DramaItem> result = (List) dramaListResult.getDramas();
                        callback.onSuccess(result, null);
                    }

                    @Override
                    public void onError(int i, String msg, @Nullable DramaListResult dramaListResult) {
                        callback.onError(i, msg);
                    }
                }
        );
    }

    @Override
    public void searchDrama(String keyword, boolean fuzzy, int page, int pageSize, DramaCallback callback) {
        if (callback == null) {
            LG.d(TAG, "callback is null");
            return;
        }
        // The keyword and fuzzy flag are forwarded as given, with no trimming or empty-keyword
        // check.
        DramaApi.search(
                "specific",
                keyword,
                fuzzy,
                page,
                pageSize,
                new ApiCallback<DramaListResult>() {
                    @Override
                    public void onSuccess(DramaListResult dramaListResult) {
                        List<DramaItem> result = (List) dramaListResult.getDramas();
                        callback.onSuccess(result, null);
                    }

                    @Override
                    public void onError(int i, String msg, @Nullable DramaListResult dramaListResult) {
                        callback.onError(i, msg);
                    }
                }
        );
    }

    @Override
    public void uploadLog(String event, String tag, JSONObject params) {
        // params must be non-null, because it is dereferenced in this log message before the
        // upload is attempted.
        LG.d(TAG, "uploadLog: " + event + ", event = " + tag + ", json = " + params.toString());
        LogUploader.getInstance().upload(event, tag, params);
    }

    @Override
    public String getApiParams(DPApiScene scene) {
        // Every API-params request, including the no-argument overload, ends in this one provider
        // call.
        return ApiParamsProvider.getInstance().getApiParams(scene);
    }
}
