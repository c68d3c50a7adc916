/*
 * Reward-video load parameters for the check-in page: the scene id is stored as the ad code, and
 * an auto-close flag is added.
 */
package ad.reward;

/**
 * 签到页激励视频的加载参数：场景即广告位。
 */
public class AdLoadConfig extends AdConfig2 {
    private boolean autoClose;

    /**
     * Returns the subclass type so a chain can continue to setAutoClose, which
     * AdConfig2.setAdCode's return type would not allow.
     */
    public AdLoadConfig setSceneId(String sceneId) {
        setAdCode(sceneId);
        return this;
    }

    public AdLoadConfig setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public boolean isAutoClose() {
        return autoClose;
    }
}
