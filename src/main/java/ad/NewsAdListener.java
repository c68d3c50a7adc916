/*
 * Receives ad request, show and click callbacks from the news feed SDK and only writes each
 * event's parameter map to the debug log.
 */
package ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import app.log.Logger;

/**
 * 新闻流里的广告回调：记录请求、展示、点击
 */
public class NewsAdListener extends IDPAdListener {

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        Logger.debug("news ad request " + map);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        Logger.debug("news ad show " + map);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        Logger.debug("news ad clicked " + map);
    }
}
