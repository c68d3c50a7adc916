// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.host.core.budrama), not served by any registry: opens the drama detail page
package com.bytedance.sdk.dp.host.core.budrama;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.host.act.DPDramaDetailActivity;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.callback.ApiCallback;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.proguard.response.SubmitResponse;

import java.util.Collections;

public final class DramaDetailLauncher {

    private static final DramaDetailLauncher INSTANCE = new DramaDetailLauncher();

    public static DramaDetailLauncher getInstance() {
        return INSTANCE;
    }

    /** 免费集数，未设置时全部免费 */
    public static int getSetParam(Object item, int freeSet) {
        return freeSet >= 0 || !(item instanceof DramaItem) ? freeSet : ((DramaItem) item).total;
    }

    public static int getLockSetParam(Object item, int lockSet) {
        return lockSet >= 0 ? lockSet : 1;
    }

    /** 记入观看历史并打开详情页 */
    public void launch(DramaItem item, long duration, String from, String extra, IDPDramaListener listener, IDPAdListener adListener, DPDramaDetailConfig config) {
        DramaApi.submitRecords(Collections.singletonList(item), new ApiCallback<SubmitResponse>() {
            @Override
            public void onSuccess(SubmitResponse data) {
            }
        });
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                .drama(item)
                .listener(listener)
                .adListener(adListener)
                .currentDuration(duration);
        DPDramaDetailActivity.start(params, 0, item.index);
    }
}
