// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bus), not served by any registry: the page event bus
package com.bytedance.sdk.dp.proguard.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Bus {

    private static final Bus INSTANCE = new Bus();
    private final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static Bus getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(BusListener listener) {
        listeners.remove(listener);
    }

    public void post(BusEvent event) {
        for (BusListener listener : listeners) {
            listener.onBusEvent(event);
        }
    }
}
