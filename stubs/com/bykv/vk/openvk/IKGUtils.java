// Stand-in for the Pangle "Vf" ad SDK variant (com.bykv.vk.openvk): offline-resource extra; the stand-in manager never hands one out.
package com.bykv.vk.openvk;

import android.webkit.WebResourceResponse;

import java.util.List;
import java.util.Map;

public interface IKGUtils {
    Map<String, Long> getChannelVersion();

    void preload(List<String> channels);

    WebResourceResponse findRes(String channelName, String url, FindResProxy proxy);
}
