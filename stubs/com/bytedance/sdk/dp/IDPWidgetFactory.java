// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the widget factory
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface IDPWidgetFactory {

    /** 组件加载结果 */
    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }

    /** 短剧数据结果 */
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra);
    }

    interface IEnterListener {
        void onEnterSuccess();

        void onEnterError(int code, String msg);
    }

    <Param extends DPWidgetParam> IDPWidget create(Param params);

    IDPWidget createCpsTabs(DPWidgetCpsParams params);

    IDPWidget createDoubleFeed(DPWidgetGridParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createGrid(DPWidgetGridParams params);

    IDPWidget createLiveCard(DPWidgetLiveCardParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    void enterByApi(DPWidgetNewsParams params, String apiParams, IEnterListener listener);

    void enterCpsProductPage(JSONObject productJson, IEnterListener listener);

    void enterNewsDetail(DPWidgetNewsParams params, long groupId, String itemId);

    void enterRoomWithDraw();

    void enterVideoDetail(DPWidgetVideoParams params, long groupId, String itemId);

    String getApiParams();

    String getApiParams(DPApiScene scene);

    void getDramaHistory(int size, DramaCallback callback);

    void loadBanner(DPWidgetBannerParams params, Callback callback);

    void loadBubble(DPWidgetBubbleParams params, Callback callback);

    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);

    void loadNativeCpsProducts(JSONObject productJson, IDPNativeCpsDataListener listener);

    void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener);

    void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener);

    void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadTextChain(DPWidgetTextChainParams params, Callback callback);

    void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback);

    void loadUserProfile(Callback callback);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

    void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback);

    void notifyUserInfo(DPUser user);

    void pushNews(DPWidgetNewsParams params);

    void requestAllDrama(int dramaType, int page, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int pageSize, DramaCallback callback);

    void searchDrama(String keyword, boolean fuzzy, int page, int pageSize, DramaCallback callback);

    void uploadLog(String event, String tag, JSONObject params);
}
