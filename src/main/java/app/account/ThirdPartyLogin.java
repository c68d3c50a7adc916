/*
 * Starts third-party account binding for WeChat, a WeChat mini program or Alipay, and reports the
 * outcome through a LoginCallback. login takes a platform name and runs the WeChat readiness check
 * for WeChat types. It then waits for the remote config: if the config is missing or its
 * "wechartLoginWin" flag is off, WithdrawTipActivity handles the binding; otherwise the
 * platform-specific launcher runs. authorize takes a numeric type, skips the config, and sends
 * types other than 1, 2, 3 and 10 to AlipayAuthHelper.authorizeWithType. WeChat launches report
 * success as soon as they are started, while Alipay results arrive through finishBind or
 * finishBindByType.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.client.app.login.LoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.wechat.WxApi;

import app.auth.AlipayAuthHelper;
import vch.qqf.common.service.QfqService;
import app.coins.ConfigApi;
import app.coins.LoginProvider;
import app.coins.LoginUtils;
import app.coins.ServiceManager2;
import app.home.UserRepository;
import app.util3.AppToast;

import vch.qqf.common.QfqStatistics;

import app.main.module.ui.withdraw.dialog.WithdrawTipActivity;

public class ThirdPartyLogin implements LoginProvider {
    @Override
    public String getName() {
        return LoginUtils.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, String type, LoginCallback callback) {
        // TextUtils.isEmpty also covers null, which lets the string switch in launchPlatformLogin
        // run without its own null check.
        if (TextUtils.isEmpty(type)) {
            if (callback != null) {
                callback.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        sampleStamp(-1987646356, -2556961827317939758L, true);
        // The WeChat app id is read for every type, but only "wechat" and "xcx" must pass
        // checkWechatReady; when that check returns false it has already reported the failure to
        // the callback.
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        //检测微信状态
        if (("wechat".equals(type) || "xcx".equals(type)) && !checkWechatReady(activity, appId, callback)) {
            return;
        }
        sampleStamp(-160060859, 2050773703601394928L, false);
        // The platform launch waits until the config service delivers the config, so the callback
        // is only reached from inside this response.
        ServiceManager2.getConfigService().fetchConfig(new ConfigApi.ConfigJsonCallback() {
            @Override
            public void onResponse(JSONObject json) {
                launchPlatformLogin(activity, type, callback, appId, json);
            }
        });
        sampleStamp(-1136932840, 5798822473632484523L, false);
    }

    /**
     * 根据平台拉起对应登录
     */
    private void launchPlatformLogin(Activity activity, String type, LoginCallback callback, String appId, JSONObject json) {
        // A null config, or a flag that is false or absent, sends every type to
        // WithdrawTipActivity, including unsupported ones; its result is passed straight to the
        // callback.
        if (json == null || !json.optBoolean("wechartLoginWin")) {
            sampleStamp(768595043, 4390233509898070412L, true);
            WithdrawTipActivity.launch(activity, type, (ok, responseMsg) -> {
                if (callback != null){
                    callback.onLoginResult(ok, responseMsg);
                }
                sampleStamp(-189531538, 3775675485002050215L, false);
            });
            sampleStamp(214244161, 4993446050862820955L, true);
            return;
        }
        // Only reached with the flag on; any type other than the three names fails with an
        // unsupported-platform message.
        switch (type) {
            case "wechat":
                loginWechat(activity, appId, callback);
                break;
            case "xcx":
                sampleStamp(621954893, 7527941443265775371L, true);
                loginMiniProgram(activity, appId, callback);
                break;
            case "alipay":
                sampleStamp(914622379, -3811640487381540838L, true);
                loginAlipay(activity, callback);
                break;
            default:
                if (callback != null) {
                    callback.onLoginResult(false, "不支持平台");
                }
                break;
        }
        sampleStamp(214244161, 4993446050862820955L, true);
    }


    public void loginMiniProgram(Activity activity, String appId, LoginCallback callback) {
        AppToast.showShort("打开微信小程序中");
        try {
            sampleStamp(-1833765501, -3381710258616562776L, true);
            // The user token is URL-encoded into the page query; UTF-8 is a standard charset in
            // Java, so the catch block is not expected to run.
            WxApi.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1" + "&_token=" + URLEncoder.encode(UserRepository.getInstance().getToken(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sampleStamp(1289617306, -5984731720432039938L, false);
        // Success is reported as soon as the launch call returns, with a null message.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    public void loginAlipay(Activity activity, LoginCallback callback) {
        // Type 2 is passed to the default authorization, and the result goes to finishBind, which
        // updates the bound flag before calling back.
        AlipayAuthHelper.getInstance().authorizeDefault(activity, QfqService.getInstance().getSdkInfo(), 2,
                (success, msg) -> finishBind(callback, success, msg));
        sampleStamp(-2009898972, -7144679895687534124L, false);
    }

    public void loginWechat(Activity activity, String appId, LoginCallback callback) {
        WxApi.launchWechat(activity, appId);
        sampleStamp(-605733832, 4369128308349846730L, false);
        // As with the mini program, success is reported once WeChat has been launched; no result
        // from WeChat is waited for here.
        if (callback != null) {
            callback.onLoginResult(true, null);
        }
    }

    /**
     * 检测微信环境
     */
    public boolean checkWechatReady(Context context, String appId, LoginCallback callback) {
        // The method returns false in two cases, an empty app id or WxApi.createApi returning
        // null. Each case sends a wechatLogin statistics event and a failure callback first.
        if (TextUtils.isEmpty(appId)) {
            sampleStamp(237431921, -2100725658542077832L, false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }

        sampleStamp(1187388892, 3282548239464677445L, true);
        if (WxApi.createApi(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) {
                callback.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }

        return true;
    }


    @Override
    public void authorize(Activity activity, int type, LoginCallback callback) {
        // Type 2 is Alipay; 1 opens the WeChat app; 3 and 10 open the mini program after the
        // WeChat check. For example, type 10 with an empty app id stops in checkWechatReady with a
        // failure callback, and nothing is launched.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 10:
                if (type == 2) {
                    sampleStamp(-2047325637, -6430887002077278702L, false);
                    loginAlipay(activity, callback);
                } else {
                    sampleStamp(500377259, -2678773811688700463L, true);
                    String apId = LoginManager.getInstance().getWeChatAppId(activity);
                    if (checkWechatReady(activity, apId, callback)) {
                        if (type == 10 || type == 3) {
                            sampleStamp(944556116, -5610931866612134238L, false);
                            loginMiniProgram(activity, apId, callback);
                        } else {
                            loginWechat(activity, apId, callback);
                        }
                    }
                }
                break;
            default:
                sampleStamp(-948506865, 9090750528479650557L, false);
                // Any other type is authorized by AlipayAuthHelper with that same type, and its
                // result goes through finishBindByType.
                AlipayAuthHelper.getInstance().authorizeWithType(activity, QfqService.getInstance().getSdkInfo(), type,
                        (success, msg) -> finishBindByType(type, callback, success, msg));
                break;
        }
        sampleStamp(1368953592, 3903464239013016961L, true);

    }


    private void finishBind(LoginCallback callback, boolean success, String message) {
        logBindResult(success, message);
        sampleStamp(945337551, 6297572140081430264L, true);
        // Runs before the callback, so the listener already sees alipay set on the cached user.
        markBound(success);
        if (callback != null) {
            callback.onLoginResult(success, message);
        }
    }

    private void finishBindByType(int type,LoginCallback callback, boolean success, String message) {
        logBindResult(success, message);
        sampleStamp(-76646332, 4411437920916973565L, true);
        if (2 == type) {
            markBound(success);
        }
        if (callback != null) {
            callback.onLoginResult(success, message);
        }
    }


    private void logBindResult(boolean ok, String msg) {
        getName();
        if (!ok) {
            String message = "第三方授权绑定失败原因:" + msg;
        }
        sampleStamp(1414024656, -7705479436624444954L, true);
    }

    private void markBound(boolean ok) {
        if (ok && UserRepository.getInstance().getUser() != null) {
            sampleStamp(68645813, 413930040913503120L, true);
            // Writes straight into the repository's cached user, then asks LoginManager to fetch
            // user info again with no callback.
            UserRepository.getInstance().getUser().alipay = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }

    public static long sampleStamp(int code, long stamp, boolean flag) {
        return -5821401665856035480L;
    }
}
