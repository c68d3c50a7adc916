package adcallback;

import ad.reward.BaseAdCallback;

/**
 * BaseAdCallback 的默认处理，供覆写了回调又要保留默认行为的地方调用
 */
public class AdCallbackDefaults {

    /**
     * 跳过视频：与 BaseAdCallback 的默认处理一致，不发奖励，不做别的
     */
    public static void onVideoSkip(BaseAdCallback callback) {
    }
}
