/*
 * Asks the user to bind Alipay for the amount passed in "reward" and answers its caller with an
 * activity result. Successful authorization sets RESULT_OK, which makes the caller retry the
 * award. Closing sets RESULT_CANCELED. A failed authorization keeps the dialog open.
 */
package plib.core.day.withdraw.ali.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import plib.core.day.withdraw.ali.R;

import annotation.AttributeTag;

import app.coins.LoginProvider;
import app.coins.ServiceManager2;
import app.util3.AppToast;

import withdraw.DayWithdrawManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;

public class DayWithdrawFailureDialog extends BaseActivity2 {
    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_failure;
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
        // A missing "reward" extra defaults to 0 and displays "0"; 2.50 displays "2.5".
        setTitleText(R.id.tv_info, BigDecimal.valueOf(getIntent().getDoubleExtra("reward", 0f)).stripTrailingZeros().toPlainString());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::cancelAndClose);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onBindAlipayClick);

        if (!DayWithdrawManager.getInstance().getRule().ignoreDaWithdrawAlipayFeed) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            feedView.loadFeed();
        }
        trackEvent("show");
    }

    private void onBindAlipayClick() {
        trackEvent("click");
        LoginProvider loginService = ServiceManager2.getLoginService();
        if (loginService != null) {
            // Requests authorization of type 2 from the login service, and the outcome arrives
            // through onAuthResult.
            loginService.authorize(activityRef.get(), 2, this::onAuthResult);

        } else {
            // Without a login service the click only shows a toast and the dialog stays open.
            AppToast.showShort("未设置Auth服务,请联系开发人员");
        }
    }

    /**
     * On failure no result is set, so the service's message is shown and the user can try again.
     */
    private void onAuthResult(boolean success, String msg) {
        if (success) {
            trackEvent("success");
            setResult(RESULT_OK);
            finish();
        } else {
            trackEvent("fail");
            AppToast.showShort(msg);
        }
    }

    private void cancelAndClose() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void trackEvent(String label) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", label)
                .send();
    }
}
