// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.event), not served by any registry: a detail page was left
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

public class DetailExitEvent extends BusEvent {

    public static DetailExitEvent create() {
        return new DetailExitEvent();
    }
}
