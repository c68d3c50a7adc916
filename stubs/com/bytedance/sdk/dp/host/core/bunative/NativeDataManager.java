// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.bunative), not served by any registry: native news, video and shopping data
package com.bytedance.sdk.dp.host.core.bunative;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.IDPNativeCpsDataListener;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NativeDataManager {

    private static final NativeDataManager INSTANCE = new NativeDataManager();

    public static NativeDataManager getInstance() {
        return INSTANCE;
    }

    public void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener) {
        if (listener != null) {
            listener.onDPSuccess(new ArrayList<>());
        }
    }

    public void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener) {
        if (listener != null) {
            listener.onDPSuccess(new ArrayList<>());
        }
    }

    public void loadNativeCpsProducts(JSONObject productJson, IDPNativeCpsDataListener listener) {
        if (listener != null) {
            listener.onDPSuccess(new ArrayList<>());
        }
    }

    public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String itemId) {
    }

    public void enterVideoDetail(DPWidgetVideoParams params, long groupId, String itemId) {
    }

    public void enterCpsProductPage(JSONObject productJson, IDPWidgetFactory.IEnterListener listener) {
        if (listener != null) {
            listener.onEnterSuccess();
        }
    }
}
