// Stand-in for ByteBridge (com.bytedance.sdk.bytebridge.base.utils), not served by any registry: bridge schema prefixes
package com.bytedance.sdk.bytebridge.base.utils;

public final class BridgeConstants {

    /** 页面通过跳转地址通知消息队列 */
    public static final class SchemaPrefixes {
        public String flushQueuePrefix() {
            return "bytedance://dispatch_message/";
        }

        public String fetchQueuePrefix() {
            return "bytedance://private/setresult/";
        }
    }

    public static final SchemaPrefixes Schema = new SchemaPrefixes();

    private BridgeConstants() {
    }
}
