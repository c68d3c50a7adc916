// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): offline-resource extra; the stand-in manager never hands one out.
package com.bytedance.sdk.openadsdk;

import android.webkit.WebResourceResponse;

import java.util.List;
import java.util.Map;

public interface IKGUtils {
    Map<String, Long> getChannelVersion();

    void preload(List<String> channels);

    WebResourceResponse findRes(String channelName, String url, FindResProxy proxy);
}
