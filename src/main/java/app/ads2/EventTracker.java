/*
 * A static queue of pending events. enqueue stores page and extras pairs. reportProfile sets the
 * ready flag, empties the queue under its lock and then sends each event outside the lock, in the
 * order it was added.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import analytics.sensors.SensorsHelper;

/**
 * 统计 SDK 就绪前的事件队列：就绪后按顺序补发
 */
public class EventTracker {
    private static final AtomicBoolean sdkReady = new AtomicBoolean(false);
    private static final List<Object[]> pending = new ArrayList<>();

    public static AtomicBoolean getSdkReady() {
        return sdkReady;
    }

    public static void enqueue(String page, JSONObject extras) {
        synchronized (pending) {
            pending.add(new Object[]{page, extras});
        }
    }

    /**
     * 标记就绪并补发队列中的事件
     */
    public static void reportProfile() {
        sdkReady.set(true);
        List<Object[]> events;
        synchronized (pending) {
            // Copying and clearing inside the lock lets enqueue go on while events are sent.
            // Events added after this point wait for the next reportProfile call.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Object[] event : events) {
            SensorsHelper.trackInternal((String) event[0], (JSONObject) event[1], false);
        }
    }
}
