// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: a content-feed view; requestData() fills it with a solid "AD" placeholder and reports an impression, or reports "no fill".
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.Map;

public class CpuAdView extends RelativeLayout {

    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Activity activity, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void requestData() {
        AdSettings.post(() -> {
            if (AdSettings.noFill()) {
                listener.loadDataError("no fill");
                return;
            }
            removeAllViews();
            addView(AdSettings.placeholder(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            listener.onContentImpression("");
            listener.onAdImpression("");
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
