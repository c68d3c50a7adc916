// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.event), not served by any registry: a reward task waiting for a page
package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

public class LuckTaskEvent extends BusEvent {

    private Object task;
    private boolean cancelled;

    public Object getTask() {
        return task;
    }

    public void setTask(Object task) {
        this.task = task;
    }

    public void cancel() {
        cancelled = true;
    }
}
