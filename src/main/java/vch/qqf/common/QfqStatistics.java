/*
 * Builds one statistics event with chained params and hands it on send to the static handler set
 * by init.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打点事件：create(事件名).params(键, 值).send()，由 init 设置的处理器发出。
 */
public class QfqStatistics {

    /**
     * 打点事件的实际发送者
     */
    public interface Handler {
        void onEvent(String event, JSONObject params);
    }

    /**
     * One handler is shared by all events. Each init call replaces it, and init(null) turns
     * sending off.
     */
    private static Handler handler;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(Handler statisticsHandler) {
        handler = statisticsHandler;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // Following org.json rules, a null value removes the key rather than storing it.
            params.put(key, value);
        } catch (JSONException e) {
            // 非法数值（NaN 等）不记录
        }
        return this;
    }

    /**
     * 未设置处理器时事件被丢弃
     */
    public void send() {
        // The local copy keeps a concurrent init(null) from clearing the handler between the null
        // check and the call.
        Handler h = handler;
        if (h != null) {
            h.onEvent(event, params);
        }
    }
}
