// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: Baidu network options of a request.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {

    private final BaiduRequestParameters requestParameters;

    private GMAdSlotBaiduOption(Builder builder) {
        requestParameters = builder.requestParameters;
    }

    public BaiduRequestParameters getBaiduRequestParameters() {
        return requestParameters;
    }

    public static class Builder {
        private BaiduRequestParameters requestParameters = new BaiduRequestParameters();

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) {
            requestParameters = parameters;
            return this;
        }

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption(this);
        }
    }
}
