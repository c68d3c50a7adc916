/*
 * Shows the final coin total passed in the coin extra, blocks back navigation, and closes on
 * either button. Closing goes through the overridden finish, which fires and clears the callback
 * RewardDoubleActivity stored, ending the double-reward flow.
 */
package app.video.answer.ui.guide.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import annotation.AttributeTag;

import app.util3.NumberFormatUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;

public class RewardResultActivity extends BaseActivity2 {
    @Override
    public int getActivityLayoutId() {
        return com.elmetix.refreshbrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {}

    /**
     * Back is consumed here as well as in onBackPressed, so only the buttons close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle bundle) {
        // A non-positive amount closes at once, which still runs finish and releases the pending
        // callback.
        int coin = getIntent() != null ? getIntent().getIntExtra("coin", 0) : 0;
        if (coin <= 0){
            finish();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(NumberFormatUtils.formatWanDefault(coin));
        // The unit character is appended at 17 sp after the formatted amount.
        spannableStringBuilder.append("元", new AbsoluteSizeSpan(17, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        setTitleText(R.id.tv_desc, spannableStringBuilder);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::onConfirmClicked);
    }

    private void onCloseClicked() {
        finish();
    }
    /**
     * Both buttons end in finish, which notifies the pending callback.
     */
    private void onConfirmClicked() {
        finish();
    }

    @Override
    public void finish() {
        RewardDoubleActivity.clearCallback();
        super.finish();
    }
}
