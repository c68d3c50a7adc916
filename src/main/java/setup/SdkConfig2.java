/*
 * Fluent holder for host-side settings. Each setter stores its value and returns the same
 * instance, so calls chain, as in new SdkConfig2().setBaseUrl(u).setReady(true). Only the ready
 * flag and extras can be read back from this class.
 */
package setup;

import org.json.JSONObject;

/**
 * 宿主交给 SDK 的应用配置：appId、密钥、应用名、调试开关、渠道与扩展参数
 */
public class SdkConfig2 {
    private String baseUrl;
    private String title;
    private String adName;
    private boolean visible;
    private boolean cached;
    private JSONObject extras;
    private String resolvedUrl;
    /**
     * Starts false, so a freshly built config reports not ready until setReady(true) is called.
     */
    private boolean ready;

    public SdkConfig2 setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public SdkConfig2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public SdkConfig2 setAdName(String adName) {
        this.adName = adName;
        return this;
    }

    public SdkConfig2 setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public SdkConfig2 setCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    public SdkConfig2 setExtras(JSONObject extras) {
        // The object is stored by reference, so later changes made by the caller to the same
        // JSONObject show through getExtras.
        this.extras = extras;
        return this;
    }

    public SdkConfig2 setResolvedUrl(String resolvedUrl) {
        this.resolvedUrl = resolvedUrl;
        return this;
    }

    public SdkConfig2 setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    /** 宿主配置里的 ready 标记，已就绪时开屏不再重复 initWithKey */
    public boolean isReady() {
        // Returns the last value passed to setReady, or false if setReady was never called.
        return ready;
    }

    public JSONObject getExtras() {
        return extras;
    }
}
