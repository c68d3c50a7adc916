/*
 * Receives the WeChat Open SDK callback for this app and turns each response into app state.
 * onCreate and onNewIntent hand the incoming intent to the SDK, which calls back onReq or onResp
 * on this activity. For a login response, the auth code is posted to the backend. handleUserInfo
 * then routes the returned user info into either the login flow or the account-binding flow,
 * chosen by the login config's isSecure flag. Share results are rebroadcast in-process, and
 * response type 19 refreshes the user record and relaunches the app. Every request and response
 * ends with finish(), and the WeChat identity is kept in preferences through saveLoginState.
 */
package app.sdk.core.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.client.app.login.LoginManager;
import sdk.common.core.http.HttpRequest;

import org.json.JSONObject;

import bind.PrivacyConfig;
import app.wechat.WxApi;

import app.home.ApiUrls;
import app.home.UserInfo;
import app.home.UserInfoManager;

import app.util2.ToastUtil;

import app.tabs.TabManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信回调页面
 */
public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Reports a share outcome to in-process listeners: SHARE_RESULT is 1 for ERR_OK and 0 for any
     * other error code, as onResp passes them. Only receivers registered with
     * LocalBroadcastManager for this exact action string get it.
     */
    private void sendShareResult(int isShareSuccess) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        checkpoint();
        intent.putExtra("SHARE_RESULT", isShareSuccess);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Keeps the stored WeChat identity consistent. On success the openid and the raw user-info
     * JSON are written and the bind-success flag is cleared, so no flag from an earlier binding
     * survives the new identity. On failure all three keys are removed and the openId and JSON
     * arguments are ignored, which is why callers pass null.
     */
    private void saveLoginState(boolean isWXLoginSuccess, String openId, String wxJsonStr) {
        if (isWXLoginSuccess) {
            setLoading(true);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", wxJsonStr);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        } else {
            checkpoint();
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK API is created with the WeChat app ID from the tab config. handleIntent parses
        // the intent WeChat launched this activity with and dispatches it to onReq or onResp on
        // this handler. A null API leaves the intent unhandled and the activity open.
        IWXAPI api = WxApi.createApi(this, TabManager.getInstance().getConfig().getWeChatAppID());

        checkpoint();

        if (api != null)
            api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setLoading(false);
        // setIntent must come first: handleIntent below reads getIntent(), which would otherwise
        // still return the intent from the first launch and replay the old response.
        setIntent(intent);
        IWXAPI api = WxApi.createApi(this, TabManager.getInstance().getConfig().getWeChatAppID());
        if (api != null)
            api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not processed; the activity just closes.
        finish();
        checkpoint();
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        String showToast = "";
        // The switch is on the response command type; the inline comments mark 1 as login and 2 as
        // share, and any type without a case only finishes.
        switch (baseResp.getType()) {
            case 1: { // 登录
                                                  setLoading(false);

                String code;
                // Error codes other than the three handled here pass through with no toast and no
                // login callback; the activity still finishes below.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:// 拒绝授权
                        // rejectLogin and cancelLogin either report a failed login or reset the
                        // bind state, depending on isSecure; neither touches the stored openid.
                        rejectLogin();
                        showToast = "登陆被拒绝";
                        logStep("pvtf", -8643070870088546655L);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        cancelLogin();
                        showToast = "登陆取消";
                        setLoading(false);

                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // Only a SendAuth.Resp carries the one-time auth code; any other response
                        // class arriving with ERR_OK is ignored.
                        if (baseResp instanceof SendAuth.Resp) {
                            setLoading(false);
                            code = ((SendAuth.Resp) baseResp).code;

                            // The code is exchanged on the backend (WeiXin/GetUserInfo) rather
                            // than in the app. The request is asynchronous and finish() runs right
                            // after it is queued, so its callbacks can arrive while the activity
                            // is finishing. The handlers they reach use getApplicationContext()
                            // for preferences and toasts.
                            HttpRequest.post(ApiUrls.getV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().resolveBaseUrl())
                                    .execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject object) {
                                            // Success hands the JSON to handleUserInfo, which
                                            // checks the openid and picks the login or bind path.
                                            handleUserInfo(object);
                                            reportEvent("cnj", -602593136168617023L, -1430110055096851091L, "nydmadyg");
                                        }

                                        @Override
                                        public void onError2(String errMessage) {
                                            super.onError2(errMessage);
                                            reportEvent("keabgdarj", -2189533314823096742L, 6438924061658695445L, "mqoxv");
                                            // A failed exchange clears any stored identity and
                                            // reports the failure through handleLoginError.
                                            handleLoginError(errMessage);
                                        }

                                        // 空实现
                                        public static boolean reportEvent(String name, long first, long second, String extra) {
                                            return true;
                                        }
                                    });
                            logStep("aipxfjvla", 5124657660408214597L);
                        }
                        break;
                }
                // Only the deny and cancel branches set a message; success and unhandled codes
                // show nothing here.
                if (!TextUtils.isEmpty(showToast)) {
                    ToastUtil.showShortToast(getApplicationContext(), showToast);
                }
                logStep("cttm", -7492088019428337308L);
                finish();
            }
            break;
            case 2: { // 分享
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        sendShareResult(1);
                        finish();
                        checkpoint();
                        break;
                    default:
                        setLoading(false);
                        sendShareResult(0);
                        finish();
                        break;
                }
            }
            break;
            case 19: {
                                                  finish();
                checkpoint();
                // The activity finishes first, then the current user is refetched from v1/getuser
                // to see whether WeChat is now bound.
                HttpRequest.post(ApiUrls.getWebBaseUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonResponseHandler<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo user) {
                                super.onSuccess(user);
                                markStep(false);
                                                  if (user != null) {
                                    // A null body is not saved, so the previously cached user
                                    // stays in place.
                                    UserInfoManager.getInstance().saveUserInfo(user);
                                }
                                // Binding counts as successful only when a user came back and
                                // reports WeChat bound; a null user counts as a failure, and the
                                // failure event carries the WeChat response's errStr.
                                boolean isSubscribeWxInfoSuccess = user != null && user.isWechatBound();
                                markStep(false);
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (isSubscribeWxInfoSuccess) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    traceStep(true, "oyu", 0.92177624F);
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", baseResp.errStr);
                                }
                                statistics.send();

                                markStep(true);
                                                      // PrivacyConfig receives the same flag that was
                                                      // reported in the statistics event.
                                                      PrivacyConfig.getInstance().updateState(isSubscribeWxInfoSuccess);
                            }

                            @Override
                            public void onError2(String errMessage) {
                                // A request failure is always recorded as a bind failure with a
                                // fixed reason, and PrivacyConfig is set to false.
                                super.onError2(errMessage);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                PrivacyConfig.getInstance().updateState(false);
                                markStep(false);
                            }

                            // 空实现
                            public static boolean markStep(boolean state) {
                                return false;
                            }

                            // 空实现
                            public static String traceStep(boolean flag, String tag, float weight) {
                                return "xvt";
                            }
                        });
                checkpoint();
                // 拉起本应用主界面
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // A failure to start the activity is caught so it cannot crash the callback;
                // nothing is retried.
                try {
                        startActivity(intent);
                    } catch (Exception e) {
                        setLoading(true);
                    }
                }
            }
            break;
            default: {
                // Unknown response types are dropped and the activity closes.
                checkpoint();
                finish();
            }
        }
    }

    /**
     * 登陆被取消
     */
    public void cancelLogin() {
        // isSecure selects the login flow, where LoginManager is told the login failed and a
        // statistics event is sent. Otherwise only PrivacyConfig is set to false.
        if (LoginManager.getInstance().getConfig().isSecure()) {
            logStep("pahqr", -7033777839391380134L);
            LoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            PrivacyConfig.getInstance().updateState(false);
        }
    }

    /**
     * 微信登陆失败
     */
    public void handleLoginError(String errMessage) {
        // Stored identity is cleared first, whichever branch follows, so a failed backend exchange
        // never leaves an older openid behind.
        saveLoginState(false, null, null);
        setLoading(false);
        if (LoginManager.getInstance().getConfig().isSecure()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + errMessage).send();
            // The caller sees a fixed message; the backend error text only goes into the
            // statistics event.
            LoginManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            checkpoint();
            PrivacyConfig.getInstance().updateState(false);
            ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 拒绝登陆
     */
    public void rejectLogin() {
        // Same split as cancelLogin, with the refusal message.
        if (LoginManager.getInstance().getConfig().isSecure()) {
            setLoading(false);
            LoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            PrivacyConfig.getInstance().updateState(false);
        }
    }

    /**
     * 微信登陆返回,获取微信用户信息
     */
    public void handleUserInfo(JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so TextUtils.isEmpty below catches
        // both a null response and one without openid. jsonObject is therefore non-null wherever
        // toString() is called below.
        String openId = (jsonObject == null) ? null : jsonObject.optString("openid");
        setLoading(false);
        if (LoginManager.getInstance().getConfig().isSecure()) {
            // Login path: without an openid the stored identity is cleared and the login fails.
            // With one, it is stored before autoLogin is called, so the preferences already hold
            // this openid when autoLogin runs.
            if (TextUtils.isEmpty(openId)) {
                saveLoginState(false, null, null);
                                              setLoading(true);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                                              setLoading(true);
                saveLoginState(true, openId, jsonObject.toString());
                LoginManager.getInstance().autoLogin(getApplicationContext());
            }
        } else {
            logStep("syf", 8930501391233770067L);
            // Bind path mirrors the login path, but failure ends in PrivacyConfig set to false
            // plus a toast, and success ends in bindWxInfo.
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginState(false, null, null);
                                              PrivacyConfig.getInstance().updateState(false);
                logStep("qoh", -1946330192844672219L);
                ToastUtil.showShortToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginState(true, openId, jsonObject.toString());
                LoginManager.getInstance().bindWxInfo(getApplicationContext());
            }
        }
    }

    // 空实现
    public static void checkpoint() {}

    // 空实现
    public static void logStep(String tag, long value) {}

    // 空实现
    public static void setLoading(boolean loading) {}

}
