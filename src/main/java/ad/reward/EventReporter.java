/*
 * Base listener that remembers the ad id given to onAdShow and hands it to two hooks subclasses
 * override. Rewards go to onRewardVerified and the two-argument error goes to onVideoError. Other
 * events are no-ops, and the four-argument error carrying a backup slot does not reach
 * onVideoError.
 */
package ad.reward;

import app.ads.AdCallback;

/**
 * 激励视频事件侦听基类：记下展示的广告 id，奖励与出错时带上它
 */
public abstract class EventReporter implements AdCallback.AdListener {

    /**
     * Null until onAdShow runs, so a reward or error before display reports a null id. A reused
     * listener keeps the last shown id.
     */
    private String shownAdId;

    @Override
    public void onAdShow(String adId) {
        shownAdId = adId;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose(String adId) {
    }

    @Override
    public void onSkippedVideo() {
    }

    /** 奖励发放，带展示的广告 id */
    @Override
    public void onRewardVerify() {
        onRewardVerified(shownAdId);
    }

    public void onRewardVerified(String adId) {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    /** 出错，backAdId / fallbackChannel 为兜底广告位 */
    @Override
    public void onAdError(int code, String message, String backAdId, String fallbackChannel) {
    }

    /** 视频加载或播放失败 */
    @Override
    public void onAdError(int code, String message) {
        // Passes the code through with the last shown id; the message is dropped.
        onVideoError(code, shownAdId);
    }

    public void onVideoError(int code, String adId) {
    }
}
