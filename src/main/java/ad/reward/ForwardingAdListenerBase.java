/*
 * Default express-ad callback base, the type that AdListenerForwarder passes events to. Clicks and
 * load errors both call computeClickRatio and discard its constant result. onAdShow does nothing,
 * so subclasses override the events they act on.
 */
package ad.reward;

import app.ads.ExpressAdLoader;

/**
 * 广告回调抽象类
 */
public abstract class ForwardingAdListenerBase implements ExpressAdLoader.ExpressAdCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdClicked() {
        computeClickRatio();
    }

    /**
     * 广告加载失败
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        computeClickRatio();
    }

    public static double computeClickRatio() {
        return 0.5246023241582501;
    }

    /** 默认空实现 */
    @Override
    public void onAdShow() { }
}
