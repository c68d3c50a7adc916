/*
 * Builds WeChat SDK API objects and sends two kinds of request: an authorization login and a
 * launch of a released mini program.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台调用：授权登录、打开小程序，结果由 WeChatEntryActivity 接收
 */
public final class WxApi {

    private WxApi() {
    }

    /**
     * 未安装微信时返回 null
     */
    public static IWXAPI createApi(Context context, String appId) {
        // The true flag turns on the SDK's signature check. The API object is returned only when
        // WeChat is installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        return api.isWXAppInstalled() ? api : null;
    }

    /**
     * 注册应用并拉起微信授权
     */
    public static void launchWechat(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return;
        }
        // The app is registered with WeChat before the request is sent.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The package name is sent as the state value, which WeChat returns unchanged in the auth
        // response.
        req.state = context.getPackageName();
        api.sendReq(req);
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        // This path creates the API directly, without the install check or the registerApp call
        // used by launchWechat.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
