// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), not served by any registry: the init settings
package com.bytedance.sdk.dp;

public final class DPSdkConfig {

    private boolean debug;
    private InitListener initListener;
    private LiveConfig liveConfig;
    private IDPPrivacyController privacyController;

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    /** 正文字号 */
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }

    public static final class LiveConfig {

        public String generalAppId;

        public LiveConfig setGeneralAppId(String appId) {
            generalAppId = appId;
            return this;
        }
    }

    public static final class Builder {

        private final DPSdkConfig config = new DPSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            config.liveConfig = liveConfig;
            return this;
        }

        public Builder initListener(InitListener listener) {
            config.initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return config;
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public void setInitListener(InitListener listener) {
        initListener = listener;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public boolean isResourceCheck() {
        return false;
    }

    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
        com.bytedance.sdk.dp.core.DevInfo.sPrivacyController = controller;
    }
}
