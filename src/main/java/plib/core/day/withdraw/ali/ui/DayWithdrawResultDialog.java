/*
 * Shows the outcome of a withdraw claim from the "success" and "errorMsg" extras and reports it
 * when closing. Both buttons go through the overridden finish, which sends 1 with a success text
 * or 0 with a failure text to DayWithdrawManager callbacks.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import plib.core.day.withdraw.ali.R;

import withdraw.DayWithdrawManager;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;

public class DayWithdrawResultDialog extends BaseActivity2 {
    private boolean isSuccess;

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
        // A missing "success" extra counts as failure.
        isSuccess = getIntent().getBooleanExtra("success", false);
        String msg = getIntent().getStringExtra("errorMsg");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClick);
        if (isSuccess) {
            setTitleText(R.id.tv_title, "提现成功");
            setTitleText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTitleText(R.id.tv_title, "提现失败");
            // An empty or missing error message falls back to a generic retry hint.
            setTitleText(R.id.tv_desc, TextUtils.isEmpty(msg) ? "请求异常,请稍后再试" : msg);
        }
        // The feed is gated by the same success-feed rule that controls the video shown before
        // this dialog opens.
        if (!DayWithdrawManager.getInstance().getRule().ignoreDayWithdrawSuccessFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed();
        }
    }

    /**
     * Notifies before delegating, so every call to finish reports the outcome, including from both
     * buttons.
     */
    @Override
    public void finish() {
        DayWithdrawManager.getInstance().notifyCallbacks(isSuccess ? 1 : 0, isSuccess ? "提现成功" : "提现失败");
        super.finish();
    }

    private void onCloseClick() {
        finish();
    }

    private void onConfirmClick() {
        finish();
    }
}
