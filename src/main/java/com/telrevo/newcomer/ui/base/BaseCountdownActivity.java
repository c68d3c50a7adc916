/*
 * Base for reward result screens. onActivityReady fills in the amount and unit from intent extras,
 * then starts a once-per-second tick on the inherited handler. Each tick shows getCountdownText
 * and decrements countdown. When countdown reaches zero, it is set to -1 and onCountdownEnd
 * relabels the action button. onDestroy removes any pending tick.
 */
package com.telrevo.newcomer.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.core.common.ui.base.BaseActivity2;
import com.telrevo.newcomer.R;

/**
 * 奖励结果页基类：展示到账金额，按秒倒计时，倒计时结束后按钮可用
 */
public abstract class BaseCountdownActivity extends BaseActivity2 {

    /** 剩余秒数，倒计时结束后为 -1 */
    public int countdown;

    public View rewardButton;

    private TextView countdownText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With the default of 3, the text shows 3, 2 and 1 at 0 s, 1 s and 2 s, and the end
            // fires at 3 s. A start value of 0 or less ends on the first run.
            if (countdown > 0) {
                if (countdownText != null) {
                    countdownText.setText(getCountdownText());
                }
                countdown--;
                // Reposting this same Runnable lets onDestroy cancel it with a single
                // removeCallbacks.
                handler.postDelayed(this, 1000);
            } else {
                countdown = -1;
                onCountdownEnd();
            }
        }
    };

    @LayoutRes
    public abstract int getLayoutId();

    /** 倒计时文案，读 countdown */
    public abstract String getCountdownText();

    /** 倒计时结束后的按钮文案 */
    public abstract String getButtonText();

    @Override
    public int getActivityLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onActivityReady(@Nullable Bundle savedInstanceState) {
        setText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        rewardButton = findViewById(R.id.btn_action);
        countdownText = findViewById(R.id.tv_countdown);
        // 3 is used when the intent carries no countdown extra.
        countdown = getIntent().getIntExtra("countdown", 3);
        handler.post(tick);
    }

    /**
     * 倒计时结束：按钮换成领取文案
     */
    public void onCountdownEnd() {
        if (rewardButton instanceof TextView) {
            ((TextView) rewardButton).setText(getButtonText());
        }
    }

    private void setText(int id, String text) {
        View view = findViewById(id);
        // A missing extra leaves the layout's existing text unchanged.
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super so no queued tick runs against a destroyed page.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
