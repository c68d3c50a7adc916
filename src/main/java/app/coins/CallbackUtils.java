/*
 * Static hooks for network-result callbacks, the retry delay and logging. Every method has an
 * empty body, so a call leaves the passed callback untouched and simply returns.
 */
package app.coins;

import org.json.JSONObject;

public final class CallbackUtils {

    public static void setRetryDelay(float value) {
    }

    public static void notifyStatus(NetworkApi.ResultCallback resultCallback, boolean success) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void notifyError(NetworkApi.ResultCallback resultCallback, String message) {
    }

    public static void notifyJson(NetworkApi.ResultCallback resultCallback, JSONObject data) {
    }
}
