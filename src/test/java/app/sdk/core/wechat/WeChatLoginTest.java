package app.sdk.core.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.AdSdkStart;
import app.cache.Await;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat's login reply is exchanged at WeiXin/GetUserInfo and the openid is bound to the account. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The reply as WeChat hands it back: a SendAuth.Resp bundle in the intent that starts the entry. */
    private WeChatEntryActivity reply(int errCode, String code) {
        // the entry reads the WeChat app id from the config the SDK fetched after consent
        AdSdkStart.afterConsent();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(app, WeChatEntryActivity.class).putExtras(bundle);
        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, intent).setup().get();
        // WeChat is not installed here, so the SDK's handleIntent is not reached: hand the reply on as it does
        entry.onResp(new SendAuth.Resp(entry.getIntent().getExtras()));
        return entry;
    }

    @Test
    public void loginReplyBindsTheWeChatAccount() throws Exception {
        WeChatEntryActivity entry = reply(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        assertTrue(entry.isFinishing());
        Await.until(() -> QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false));

        String openId = QfqPreferencesUtil.getString(app, "login_wx_openid", "");
        JSONObject detail = new JSONObject(QfqPreferencesUtil.getString(app, "login_wx_info_detail", ""));
        assertTrue(openId.length() > 1);
        assertEquals(openId, detail.getString("openid"));
    }

    /** A code the backend rejects leaves no half login behind. */
    @Test
    public void rejectedCodeClearsTheSavedLogin() {
        QfqPreferencesUtil.putString(app, "login_wx_openid", "old");
        QfqPreferencesUtil.putString(app, "login_wx_info_detail", "{}");
        reply(BaseResp.ErrCode.ERR_OK, "");
        Await.until(() -> QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty());
        assertEquals("", QfqPreferencesUtil.getString(app, "login_wx_info_detail", ""));
    }
}
