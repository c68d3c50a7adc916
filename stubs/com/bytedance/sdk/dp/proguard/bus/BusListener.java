// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bus), not served by any registry: a page bus listener
package com.bytedance.sdk.dp.proguard.bus;

public interface BusListener {

    void onBusEvent(BusEvent event);
}
