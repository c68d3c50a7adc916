/*
 * Fluent parameter object for one ad load. Its setters return this so calls can be chained, and
 * its getters expose the slot code, ad type, container, orientation and display flags. A new
 * instance is vertical, has ad type 0 and allows one backup-channel retry.
 */
package ad.reward;

import android.view.ViewGroup;

import ad.model.AdRequest;

/**
 * 单次广告加载的参数：广告位、容器、方向与备用渠道重试
 */
public class AdConfig2 {
    private String adCode;
    private int adType;
    private String appId;
    private String slotId;
    private ViewGroup container;
    /**
     * Defaults to the vertical constant, which is exactly what isVertical() compares against.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private boolean clearOnClick;
    private boolean closeVisible;
    // 新建的配置允许一次备用渠道重试
    private boolean backupEnabled = true;
    private String channelBackup;
    private String adCodeBackup;
    private boolean preload;
    private boolean showLoading;

    public String getAdCode() {
        return adCode;
    }

    public AdConfig2 setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    // 全屏视频走 adType 5
    public AdConfig2 setFullScreen(boolean fullScreen) {
        // Passing false sets adType back to 0, overwriting an earlier 5.
        this.adType = fullScreen ? 5 : 0;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdConfig2 setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isVertical() {
        return orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    public boolean isClearOnClick() {
        return clearOnClick;
    }

    public boolean isCloseVisible() {
        return closeVisible;
    }

    public boolean isBackupEnabled() {
        return backupEnabled;
    }

    /**
     * Passing false turns off the backup-channel retry for this config.
     */
    public AdConfig2 setBackupEnabled(boolean backupEnabled) {
        this.backupEnabled = backupEnabled;
        return this;
    }

    public AdConfig2 setChannelBackup(String channelBackup) {
        this.channelBackup = channelBackup;
        return this;
    }

    public AdConfig2 setAdCodeBackup(String adCodeBackup) {
        this.adCodeBackup = adCodeBackup;
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public AdConfig2 setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }
}
