// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: a reward video request.
package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {

    private final Map<String, String> customData;

    private GMAdSlotRewardVideo(Builder builder) {
        super(builder);
        customData = builder.customData;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        private final Map<String, String> customData = new HashMap<>();

        public Builder setCustomData(Map<String, String> data) {
            if (data != null) {
                customData.putAll(data);
            }
            return this;
        }

        /**
         * Ignored here; the GroMore SDK keeps this choice on the slot.
         */
        public Builder setUseSurfaceView(boolean use) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
