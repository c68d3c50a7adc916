// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a feed ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {

    private GMAdSlotNative(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
