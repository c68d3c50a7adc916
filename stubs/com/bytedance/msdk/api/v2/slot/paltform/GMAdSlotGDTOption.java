// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: GDT network options of a request.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {

    private final int minVideoDuration;
    private final int maxVideoDuration;

    private GMAdSlotGDTOption(Builder builder) {
        minVideoDuration = builder.minVideoDuration;
        maxVideoDuration = builder.maxVideoDuration;
    }

    public int getGDTMinVideoDuration() {
        return minVideoDuration;
    }

    public int getGDTMaxVideoDuration() {
        return maxVideoDuration;
    }

    public static class Builder {
        private int minVideoDuration;
        private int maxVideoDuration;

        public Builder setGDTMinVideoDuration(int seconds) {
            minVideoDuration = seconds;
            return this;
        }

        public Builder setGDTMaxVideoDuration(int seconds) {
            maxVideoDuration = seconds;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
