// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.context), not served by any registry: where a bridge call runs
package com.bytedance.sdk.bytebridge.base.context;

public abstract class AbsBridgeContext {
}
