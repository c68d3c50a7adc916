// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the request of a Vivo splash ad (position id, app name, version, back url, timeout).
package config;

import com.vivo.mobilead.model.BackUrlInfo;

public class BackUrlConfig {

    private final String positionId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;

    private BackUrlConfig(BackUrlBuilder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class BackUrlBuilder {
        private final String positionId;
        private int timeout;
        private BackUrlInfo backUrlInfo;

        public BackUrlBuilder(String positionId) {
            this.positionId = positionId;
        }

        public BackUrlBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public BackUrlBuilder setAppName(String appName) {
            return this;
        }

        public BackUrlBuilder setVersion(String version) {
            return this;
        }

        public BackUrlBuilder setBackUrlInfo(BackUrlInfo info) {
            this.backUrlInfo = info;
            return this;
        }

        public BackUrlBuilder setType(int type) {
            return this;
        }

        public BackUrlConfig build() {
            return new BackUrlConfig(this);
        }
    }
}
