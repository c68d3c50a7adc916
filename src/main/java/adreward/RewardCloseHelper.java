/*
 * Reports a skipped-and-closed reward video as a failed response with no message; a null callback
 * is ignored.
 */
package adreward;

import ad.reward.VideoResponseCallback;

/**
 * 激励视频被跳过关闭：按未获得奖励回调结果
 */
public class RewardCloseHelper {

    public static void close(VideoResponseCallback callback) {
        if (callback != null) {
            callback.onResponse(false, null);
        }
    }
}
