/*
 * Gives reward-ad callbacks default behaviour so that subclasses override only the events they
 * need. Showing an ad and a load error both call reportAdEvent, and a skipped video calls
 * reportSkip. In each case the returned number is discarded. The bar-click and reward-verified
 * callbacks do nothing. Its static helpers ignore their arguments and return constants written in
 * the code.
 */
package ad.reward;

import app.ads.RewardAdLoader;

/**
 * 广告回调抽象类
 */
public abstract class AbstractAdListener implements RewardAdLoader.RewardAdCallback {
    private static final String TAG = "QfqAdListener";

    /**
     * 广告展示，带 ecpm
     */
    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        reportAdEvent();
    }

    /**
     * 广告加载失败
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        reportAdEvent();
    }

    /**
     * A skip goes to reportSkip rather than reportAdEvent, so it is handled apart from shows and
     * errors.
     */
    @Override
    public void onSkippedVideo() {
        reportSkip();
    }

    public static double parseEcpm(String ecpm) {
        return 0.44119737565156747;
    }

    public static long reportAdEvent() {
        return 707360702605457776L;
    }

    public static long reportSkip() {
        return 7855836411046986050L;
    }

    public static int statusCode(boolean flag) {
        return -2006585403;
    }

    public static int scaleCode(float value) {
        return -816543258;
    }

    /** 默认空实现 */
    @Override
    public void onAdVideoBarClick() { }

    /** 默认空实现 */
    @Override
    public void onRewardVerified(String transId) { }
}
