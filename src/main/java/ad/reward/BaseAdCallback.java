package ad.reward;

/**
 * 视频广告回调：在响应、跳过之外多了展示回调
 */
public interface BaseAdCallback extends VideoResponseCallback {

    /**
     * 视频开始展示
     */
    default void onVideoShow() {
    }

    /**
     * 跳过视频不发奖励，默认无额外处理
     */
    @Override
    default void onVideoSkip() {
    }
}
