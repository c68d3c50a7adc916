/*
 * Full-screen withdraw prompt that shows the balance in yuan, fetches the payout platform from
 * remote config, and on the withdraw button shows either a shortfall result or a server
 * withdrawal. onActivityReady reads the balance and threshold from the Intent and starts the
 * config fetch. showWithdrawInfo sets loginWay and dataReady, which the click and close handlers
 * wait for. A withdrawal goes straight to requestWithdraw when the account is bound to the
 * platform, otherwise through a login whose success calls requestWithdraw. Back is swallowed, so
 * only the close icon or a successful withdrawal ends the screen.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.util3.HttpRequestBuilder;
import app.util3.AppToast;
import app.util3.NumberFormatUtils;

import app.home.UserInfo;

import app.coins.NetworkApi;
import app.coins.CallbackUtils;
import app.coins.ServiceManager2;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 选取微信支付宝支付
 */
public class YuanBaoWithdrawDialog extends BaseActivity2 {

    /**
     * Withdraw threshold from the "yuanBaoWithdraw" extra, not the balance.
     */
    private int yuanBaoAmount;

    /**
     * Any value other than "alipay" is handled as WeChat.
     */
    private String loginWay;
    /**
     * Set once the config arrives; until then the withdraw and close buttons do nothing.
     */
    private boolean dataReady;

    // region 网络请求

    /**
     * 通知服务器正式提现元宝
     */
    private void requestWithdraw(int drawType) {
        // On success the result screen shows the threshold as the withdrawn amount, the balance
        // badge is set to the server's remaining yuanbao, and this screen closes; an error only
        // shows a toast and leaves the screen open.
        HttpRequestBuilder.get(ServiceManager2.getPlatformService().getHostUrl(), "question/yuan-bao-draw")
                .addParam("type", 2)
                .addParam("drawtype", drawType)
                .execute(new NetworkApi.ResultCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body counts as zero remaining.
                        final int yuanbao = null != jsonObject ? jsonObject.optInt("yuanbao") : 0;
                        // 显示提现结果
                        showResult(yuanBaoAmount);
                        // 通知元宝更新
                        YuanBaoWithdrawView.reportYuanBaoChange(yuanbao, yuanBaoAmount);
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        CallbackUtils.notifyJson(this, jsonObject);
                    }

                    @Override
                    public void onError(String error) {
                        AppToast.showShort(error);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackUtils.notifyStatus(this, success);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    // endregion

    private void onWithdrawClick(int yuanBaoAmount) {
        if (!dataReady) {
            return;
        }
        // Withdraws exactly the threshold, or 0 when the balance is below it. Example: threshold
        // 3000 with balance 2500 gives 0 and the shortfall result; with balance 5000 it gives
        // 3000.
        int amount = yuanBaoAmount < this.yuanBaoAmount ? 0 : this.yuanBaoAmount;

        if (amount <= 0) {
            showResult(amount);
            return;
        }

        // 1 is WeChat and 2 is Alipay.
        int drawType = 1;

        if ("alipay".equals(loginWay)) {
            drawType = 2;
        }
        UserInfo userInfo = ServiceManager2.getUserInfoService().getUserInfo();

        // 支付宝
        if ("alipay".equals(loginWay) && null != userInfo && userInfo.isAlipayBound()) {
            requestWithdraw(drawType);
        } else if (!"alipay".equals(loginWay) && null != userInfo && userInfo.isWechatBound()) {
            // 微信
            requestWithdraw(drawType);
        } else {
            // The lambda needs an effectively final copy of drawType.
            int finalDrawType = drawType;
            // Binding goes through login; on success onWithdrawResult calls requestWithdraw again.
            ServiceManager2.getLoginService().login(activityRef.get(), loginWay, (success, code) -> onWithdrawResult(finalDrawType, success, code));
        }
    }

    /**
     * 查询提现类型 & 提现元宝数
     * @param config 远端配置
     */
    private void showWithdrawInfo(JSONObject config) {
        // 绑定的平台
        loginWay = null == config ? "wechat" : config.optString("loginWay", "wechat");

        // A null config or a missing key both fall back to "wechat".
        boolean isAlipay = "alipay".equals(loginWay);

        // 金额
        SpannableStringBuilder ssb = new SpannableStringBuilder("满");

        // The threshold, formatted by NumberFormatUtils, is colored red inside the description.
        ssb.append(NumberFormatUtils.formatWanDefault(yuanBaoAmount),
                new ForegroundColorSpan(Color.parseColor("#F73728")),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.append("元即可提现到").append(isAlipay ? "支付宝" : "微信").append("，看广告无限得元宝");
        setTitleText(R.id.tv_desc, ssb);

        TextView info3 = findViewById(R.id.tv_info);
        info3.setText(isAlipay ? "当前可兑换到支付宝" : "当前可兑换到微信");

        final Drawable logo = ResourcesCompat.getDrawable(getResources(),
                isAlipay ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size.
        logo.setBounds(0, 0, logo.getMinimumWidth(), logo.getMinimumHeight());
        info3.setCompoundDrawables(null, null, logo, null);
        // Only from here on do the withdraw and close buttons act.
        dataReady = true;
    }


    /**
     * The third argument is shown as the toast when login fails.
     */
    private void onWithdrawResult(int drawType, boolean success, String ignoreMe) {
        if (success) {
            // 重新触发提现
            requestWithdraw(drawType);
        } else {
            AppToast.showShort(ignoreMe);
        }
    }

    private void onCloseClick() {
        if (dataReady) {
            finish();
        }
    }

    /**
     * 点击"开启元宝提现"后：
     * 元宝数量不够：显示提现失败页面
     * 满足提现条件：显示提现成功页面
     */
    private void showResult(int withdraw) {
        // Passes the withdrawn amount, the threshold and the platform to the result screen.
        Intent intent = new Intent(activityRef.get(), YuanBaoWithdrawResultDialog.class);
        startActivity(intent
                .putExtra("withdraw", withdraw)
                .putExtra("yuanBaoWithdraw", yuanBaoAmount)
                .putExtra("platform", loginWay)
        );
    }

    /**
     * Divides by 10000, floors to the given digits and drops trailing zeros. Example: 15000 with 4
     * digits gives "1.5", and 12345 gives "1.2345".
     */
    private String formatYuan(float yuan, int maxFractionalDigits) {
        return BigDecimal.valueOf(yuan / 10000.0)
                .setScale(maxFractionalDigits, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * Back is ignored here and in onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    // region override
    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // 当前元宝剩余总数
        int yuanbaoTotal = getIntent().getIntExtra("yuanBaoAmount", 0);

        // The threshold goes into the field; the balance stays in the local yuanbaoTotal, which
        // the withdraw click captures.
        yuanBaoAmount = getIntent().getIntExtra("yuanBaoWithdraw", 0);
        // 元宝(数)
        setTitleText(R.id.tv_coin, String.valueOf(yuanbaoTotal));

        // 查询提现类型 & 提现元宝数
        ServiceManager2.getConfigService().fetchConfig(jsonObject -> showWithdrawInfo(jsonObject));

        // 金额显示
        String sYuanBaoTotal = formatYuan(yuanbaoTotal, 4);
        // Appends "元" at 18dp after the formatted balance.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sYuanBaoTotal);
        ssb.append("元", new AbsoluteSizeSpan(18, true),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(R.id.tv_money, ssb);

        // 提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> onWithdrawClick(yuanbaoTotal));

        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }

    // endregion

    @Override
    public int getActivityLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
