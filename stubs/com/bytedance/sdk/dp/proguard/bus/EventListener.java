// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bus), not served by any registry: an SDK bus listener
package com.bytedance.sdk.dp.proguard.bus;

public interface EventListener {

    void onEvent(Event event);
}
