/*
 * A singleton around one AlipayAuth instance. Both entry points set the given SDK info and then
 * start binding authorization, using the base URL from LoginManager's config as the app id.
 */
package app.auth;

import android.app.Activity;

import com.client.app.login.LoginManager;

import alipay.auth.AlipayAuth;
import alipay.auth.AuthCallback;
import alipayapi.AlipayAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 支付宝绑定入口：持有一个 AlipayAuth，按当前 SDK 信息与应用 id 发起授权。
 */
public class AlipayAuthHelper {

    private static final AlipayAuthHelper INSTANCE = new AlipayAuthHelper();

    /**
     * Shared by every call, so the SDK info set by one call stays until the next call sets it.
     */
    private final AlipayAuthApi auth = new AlipayAuth();

    public static AlipayAuthHelper getInstance() {
        return INSTANCE;
    }

    public void authorizeDefault(Activity activity, QfqSdkInfo sdkInfo, int index, AuthCallback callback) {
        auth.setSdkInfo(sdkInfo);
        auth.authorize(activity, LoginManager.getInstance().getConfig().resolveBaseUrl(), index, callback);
    }

    public void authorizeWithType(Activity activity, QfqSdkInfo sdkInfo, int type, AuthCallback callback) {
        // The type is passed through unchanged as the index.
        authorizeDefault(activity, sdkInfo, type, callback);
    }
}
