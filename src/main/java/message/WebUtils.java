/*
 * Routes a result to the callback registered under a tag, and a tag holds one callback that a
 * newer registration replaces. sendResult removes the callback under the class lock and then
 * invokes it outside the lock, so each registration receives at most one result.
 */
package message;

import java.util.HashMap;
import java.util.Map;

import ad.reward.AdMessageCallback;

/**
 * 弹窗结果回传：按来源标记登记回调，结果送达后移除。
 */
public class WebUtils {

    private static final Map<String, AdMessageCallback> CALLBACKS = new HashMap<>();

    public static synchronized void registerCallback(String tag, AdMessageCallback callback) {
        if (tag == null) {
            return;
        }
        if (callback == null) {
            CALLBACKS.remove(tag);
        } else {
            CALLBACKS.put(tag, callback);
        }
    }

    public static void sendResult(String tag, String result) {
        AdMessageCallback callback;
        synchronized (WebUtils.class) {
            callback = CALLBACKS.remove(tag);
        }
        if (callback != null) {
            callback.onMessage(result);
        }
    }
}
