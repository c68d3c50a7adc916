/*
 * Starts WeChat authorization for login, passing the app id that LoginManager returns for the
 * activity; a null activity does nothing.
 */
package common;

import android.app.Activity;

import com.client.app.login.LoginManager;

import app.wechat.WxApi;

/**
 * 拉起登录入口（微信授权，结果由微信回调页接收）
 */
public class ActivityLauncher {

    public static void open(Activity activity, String entrance) {
        if (activity == null) {
            return;
        }
        WxApi.launchWechat(activity, LoginManager.getInstance().getWeChatAppId(activity));
    }
}
