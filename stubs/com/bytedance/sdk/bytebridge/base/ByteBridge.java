// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base), not served by any registry: the bridge's global settings
package com.bytedance.sdk.bytebridge.base;

public final class ByteBridge {

    /** 全局配置 */
    public static final class BridgeConfig {
        /** 查找方法时忽略命名空间 */
        public boolean ignoreNameSpace = true;
    }

    public static final BridgeConfig bridgeConfig = new BridgeConfig();

    private ByteBridge() {
    }
}
