/*
 * Default feed-ad callback base. A load error only builds a text from the code and message, while
 * show and end do nothing, so subclasses override what they need. errorLabel returns a fixed
 * string whatever its arguments.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Feed 广告回调抽象类
 */
public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    /**
     * 广告加载失败
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
    }

    public static String errorLabel(int value, double factor) {
        return "frvyb";
    }

    /** 默认空实现 */
    @Override
    public void onAdShow() {}

    /** 默认空实现 */
    public void onAdEnd() {}
}
