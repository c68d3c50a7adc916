/*
 * Defines the authorization contract. AlipayAuthHelper sets the SDK info before it calls
 * authorize. Both sign-in and binding take an app id and an index and report back through
 * AuthCallback. markTick and pulse do nothing unless an implementer overrides them.
 */
package alipayapi;

import android.app.Activity;

import alipay.auth.AuthCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 支付宝授权：取平台应用 id 后拉起支付宝授权（AlipayAuth 实现）。
 */
public interface AlipayAuthApi {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    // 登录方式授权
    void signIn(Activity activity, String appId, int index, AuthCallback callback);

    // 绑定方式授权
    void authorize(Activity activity, String appId, int index, AuthCallback callback);

    void fetchThirdAppId(Activity activity, String appId, int index);

    // 结果处理中的打点，默认不记录
    default void markTick(long stamp) {
    }

    default void pulse(double ratio, int code, long stamp, boolean flag) {
    }
}
