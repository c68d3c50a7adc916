// Stand-in for the Vivo ad SDK (renamed vivo classes), not served by any registry: the request of a Vivo reward video (position id, back url).
package params;

import com.vivo.mobilead.model.BackUrlInfo;

public class BackUrlConfig {

    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private BackUrlConfig(BackUrlBuilder builder) {
        this.positionId = builder.positionId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class BackUrlBuilder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public BackUrlBuilder(String positionId) {
            this.positionId = positionId;
        }

        public BackUrlBuilder setBackUrlInfo(BackUrlInfo info) {
            this.backUrlInfo = info;
            return this;
        }

        public BackUrlConfig build() {
            return new BackUrlConfig(this);
        }
    }
}
