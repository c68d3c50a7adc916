package adcallback;

import ad.reward.VideoResponseCallback;

/**
 * 视频广告回调：在结果、跳过之外多一个开始展示
 */
public interface VideoAdCallback extends VideoResponseCallback {

    /** 视频开始展示 */
    default void onVideoShow(String placementId) {
    }
}
