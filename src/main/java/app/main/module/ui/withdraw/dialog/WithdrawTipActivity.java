/*
 * Confirms a withdrawal before handing off to account authorization through Alipay, WeChat or
 * "xcx". Callers use launch() with a type and an optional ResultCallback. The callback is parked
 * in a static map keyed by its hash code, and that key travels as an intent extra. onActivityReady
 * reads the key back into the callback field, and onDestroy drops the map entry. Confirm checks
 * privacy consent when the consent row is shown, maps the type to an authorize code and finishes;
 * the authorize result later reaches the callback. Cancel reports failure.
 */
package app.main.module.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.client.app.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import app.util2.PageNavigator;
import app.util2.ToastUtil;

import app.util3.ChannelUtils;

import app.coins.ServiceManager2;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseActivity2;

public class WithdrawTipActivity extends BaseActivity2 {
    /**
     * A callback object cannot be put into an Intent, so it waits here, shared by all instances,
     * until the receiving activity's onDestroy removes it.
     */
    private static final Map<String, ResultCallback> pendingCallbacks = new HashMap<>();
    private String withdrawType;
    private String listenKey;
    private ResultCallback callback;
    private CheckBox privacyBox;

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * The first registration for a key wins; a later callback under the same key is ignored.
     */
    public static void registerCallback(String key, WithdrawTipActivity.ResultCallback callback) {
        if (!pendingCallbacks.containsKey(key)) {
            pendingCallbacks.put(key, callback);
        }
    }

    public static void launch(Activity activity, String type, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", type);
        if (callback != null) {
            // The key is the callback's hashCode written as a decimal string, so launching twice
            // with the same callback object maps to a single entry.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    private void cancelWithdraw() {
        if (callback != null) {
            // Cancelling reports success=false with a fixed message before the dialog closes.
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void confirmWithdraw() {
        // Consent is enforced under the same condition that shows the privacy row in
        // onActivityReady; outside that condition privacyBox is null and this check is skipped.
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isAllowed()) {
            if (privacyBox != null && !privacyBox.isChecked()) {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        // Authorize codes: "alipay" maps to 2, "xcx" to 10, and anything else, including the
        // "wechat" fallback, keeps 1. withdrawType is non-null here because onActivityReady
        // defaults it.
        int type = 1;
        switch (withdrawType) {
            case "alipay":
                type = 2;
                break;
            case "xcx":
                type = 10;
                ToastUtil.showShortToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                ToastUtil.showShortToast(getApplicationContext(), "打开微信中");
                break;
        }
        // The lambda reports through notifyResult, which reads the callback field captured at
        // startup. The result therefore still arrives after finish() and onDestroy have removed
        // the map entry.
        ServiceManager2.getLoginService().authorize(activityRef.get(), type, (success, message) -> notifyResult(success, message));
        finish();
    }

    private void openUserProtocol() {
        PageNavigator.openUserProtocol(activityRef.get());
    }

    private void openPrivacyPolicy() {
        PageNavigator.openPrivacyProtocol(activityRef.get());
    }

    /**
     * With no callback, for example when launch() received null, the result is dropped.
     */
    private void notifyResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    @Override
    public void onBackPressed() {//不响应物理返回键
    }

    @Override
    public void onDestroy() {
        // listenKey is null when no callback was passed; HashMap accepts a null key and simply
        // reports it absent.
        if (pendingCallbacks.containsKey(listenKey)) {
            pendingCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallowing KEYCODE_BACK means only the confirm or cancel buttons close the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (null != intent) {
            listenKey = intent.getStringExtra("listenKey");
            withdrawType = intent.getStringExtra("withdrawType");
            // The callback is taken from the map only if its key is still present; otherwise the
            // field stays null and results go nowhere.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
        }
        // A missing or empty type becomes "wechat", so every later switch goes to the WeChat
        // branch.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout confirmBtn = findViewById(R.id.btn_positive);
        // Only "alipay" has its own texts, colors and icon; "xcx" and every other type show the
        // WeChat styling.
        switch (withdrawType) {
            case "alipay":
                setTitleText(R.id.tv_message, "支付宝提现立马到账");
                setTitleText(R.id.tv_btn, "支付宝提现");
                confirmBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTitleText(R.id.tv_message, "微信提现立马到账");
                setTitleText(R.id.tv_btn, "微信提现");
                confirmBtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) this.findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;

        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> WithdrawTipActivity.this.confirmWithdraw());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> WithdrawTipActivity.this.cancelWithdraw());

        // the privacy agreement row is only shown when consent has to be asked
        if (ChannelUtils.isDefaultChannel(getApplicationContext()) || LoginManager.getInstance().getConfig().isAllowed()) {
            // This is the only place privacyBox is assigned, which is what lets confirmWithdraw
            // treat null as "no consent needed".
            privacyBox = findViewById(R.id.cbx_privacy);
            // The checkbox selector follows the Alipay or WeChat theme chosen above.
            privacyBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> WithdrawTipActivity.this.openPrivacyPolicy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> WithdrawTipActivity.this.openUserProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
