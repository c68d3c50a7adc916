/*
 * Result screen after a withdraw attempt. It reads the amount, threshold and platform from the
 * Intent, shows a success message when the amount is above zero and a shortfall message otherwise,
 * and closes on either button. Back is swallowed, so only the buttons dismiss it.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 提现结果弹窗
 */
public class YuanBaoWithdrawResultDialog extends BaseActivity2 {

    private void closeDialog() {
        finish();
    }

    // region override
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    /**
     * @param keyCode KEYCODE_BACK 屏蔽退出键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the screen open
        // until a button is tapped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // 提现支付平台
        String platform = getIntent().getStringExtra("platform");
        // 提现金额
        final int withdraw = getIntent().getIntExtra("withdraw", 0);
        // 提现所需元宝
        final int yuanBaoTotal = getIntent().getIntExtra("yuanBaoWithdraw", 0);

        String res;
        String btnTxt;
        boolean alipay = "alipay".equals(platform);

        // Amounts are shown divided by 10000 and floored to 2 digits. Example: withdraw 3000 reads
        // as 0.3, and the platform name is Alipay only for "alipay".
        if (withdraw > 0) {
            res = String.format("恭喜，成功提现%s元\n%s预计1-3个工作日到账", formatYuan(withdraw, 2), alipay ? "支付宝" :
                    "微信");
            btnTxt = "继续赚钱";
        } else {
            res = String.format("您的提现余额不足，满%s元才能兑换到%s哦，继续看视频赚钱吧~", formatYuan(yuanBaoTotal, 2), alipay ? "支付宝" : "微信");
            btnTxt = "去赚钱";
        }
        setTitleText(R.id.tv_message, res);
        setTitleText(R.id.btn_withdraw, btnTxt);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeDialog());
        // Both buttons only close this screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> continueEarning());
    }
    // endregion

    private String formatYuan(float yuan, int maxFractionalDigits) {
        // Same conversion as in the withdraw dialog. Example: 12345 at 2 digits becomes "1.23".
        return BigDecimal.valueOf(yuan / 10000.0)
                .setScale(maxFractionalDigits, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }


    private void continueEarning() {
        finish();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }
    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
