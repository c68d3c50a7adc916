// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), not served by any registry: a content-feed request.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {

    private final String customUserId;

    private CPUWebAdRequestParam(String customUserId) {
        this.customUserId = customUserId;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public static class Builder {
        private String customUserId;

        public Builder setLpFontSize(CpuLpFontSize size) {
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(customUserId);
        }
    }
}
