/*
 * Listener for ads inside the video feed and short dramas that writes debug logs of the request,
 * show and click event maps. Other IDPAdListener callbacks keep their base behaviour.
 */
package adlistener;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import app.log.Logger;

/**
 * 视频流、短剧里的广告回调：记录请求、展示、点击
 */
public class DrawAdListener extends IDPAdListener {

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        Logger.debug("draw ad request " + map);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        Logger.debug("draw ad show " + map);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        Logger.debug("draw ad clicked " + map);
    }
}
