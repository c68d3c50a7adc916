/*
 * Static registry mapping an ad code to one AdOptions listener. registerCallback stores it, and a
 * later registration for the same code replaces the earlier one. reportResult removes the listener
 * and invokes it once.
 */
package adcallback;

import java.util.HashMap;
import java.util.Map;

import app.adevents.AdOptions;

/**
 * 按广告位登记弹窗结果回调，弹窗关闭时回报结果
 */
public final class AdCallback {

    private static final Map<String, AdOptions> CALLBACKS = new HashMap<>();

    private AdCallback() {
    }

    public static synchronized void registerCallback(String code, AdOptions callback) {
        // A null code or callback is ignored without error.
        if (code != null && callback != null) {
            CALLBACKS.put(code, callback);
        }
    }

    /**
     * 回报后即移除，每次登记只回报一次
     */
    public static void reportResult(String code, String result) {
        AdOptions callback;
        synchronized (AdCallback.class) {
            // Removal happens under the lock but the listener runs outside it, so the listener can
            // register again for the same code without blocking.
            callback = CALLBACKS.remove(code);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
