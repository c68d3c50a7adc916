package app.coins;

import android.app.Activity;

/**
 * @Description 登录接口能力提供者
 */
public interface LoginProvider extends SdkModule {
    /**
     * Platform identifiers are plain String constants, so compare them with equals rather than ==.
     */
    String PLATFORM_WECHAT = "wechat";
    String PLATFORM_XCX = "xcx";
    String PLATFORM_ALIPAY = "alipay";

    @Override
    String getName();

    /**
     * 登录结果回调
     */
    interface LoginCallback {
        /**
         * A single result callback shared by both login and authorize.
         */
        void onLoginResult(boolean success, String message);
    }

    /**
     * 执行登录
     * @param activity Activity
     * @param 模式 模式
     * @param 回调 回调
     */
    void login(Activity activity, String 模式, LoginCallback 回调);

    /**
     * 授权登录
     * @param activity Activity
     * @param 回调Id 回调Id
     * @param 回调 回调
     */
    void authorize(Activity activity, int 回调Id, LoginCallback 回调);
}
