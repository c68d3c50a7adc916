// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.event), not served by any registry: a live room ad was loaded
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

public class LiveEvent extends Event {

    private final String roomId;

    public LiveEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
