// Stand-in for the GroMore mediation SDK (com.bytedance.msdk), not served by any registry: the settings the app starts the SDK with.
package com.bytedance.msdk.api.v2;

public class GMAdConfig {

    private final String appId;
    private final String appName;

    private GMAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * setDebug and the five setters after it ignore their argument in this stub, whereas the
         * GroMore SDK builder keeps each value in the config it builds.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfo) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
