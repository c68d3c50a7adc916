package reward;

import ad.reward.VideoResponseCallback;

/**
 * 激励视频回调的默认处理。
 */
public class RewardVideoHelper {

    /**
     * 跳过视频不发奖励，回调方无额外处理
     */
    public static void handleSkip(VideoResponseCallback callback) {
    }
}
