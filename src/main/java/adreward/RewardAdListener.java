/*
 * Reward-video callback that adds a required onVideoShow, given the video id, on top of
 * VideoResponseCallback.
 */
package adreward;

import ad.reward.VideoResponseCallback;

/**
 * 激励视频回调：在 VideoResponseCallback 之上增加视频展示回调
 */
public interface RewardAdListener extends VideoResponseCallback {

    void onVideoShow(String videoId);
}
