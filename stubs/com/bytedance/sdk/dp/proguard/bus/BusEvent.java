// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp.proguard.bus), not served by any registry: an event on the page bus
package com.bytedance.sdk.dp.proguard.bus;

public abstract class BusEvent {
}
