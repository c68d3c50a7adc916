/*
 * Shows a reward result popup built from a JSON string passed in the launch intent, and reports
 * which button closed it to a callback registered under a tag. The static start methods serialise
 * the config into an intent extra. initViews parses it, and setupViews fills in the title, the
 * reward text, the close icon, the main button and a feed ad view. The countdown, closeVisible,
 * close text and closeData fields are read from the close button object and shared between
 * setupViews and its delayed runnables. The close icon and the main button close through
 * closeWithResult, which sends the result under the launch tag, if there is one, and finishes.
 */
package com.app.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.refreshbrush.R;
import app.reward.client.base.OrientationBaseActivity;
import app.sdk.core.widget.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.AdMessageCallback;
import ad.reward.RewardDialogConfig;

import message.WebUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardPopupActivity extends OrientationBaseActivity {

    private JSONObject popupInfo;
    private boolean closeVisible;
    private String closeText = "关闭";
    private String closeText2 = "关闭";
    private int countdown = 3;
    private String closeData;

    public static void start(Activity act, RewardDialogConfig model) {
        act.startActivity(new Intent(act, RewardPopupActivity.class)
                .putExtra("ext_popwindow_model", model.toString()));
    }

    /**
     * Registers the callback under fromTag before launching, so closeWithResult can later deliver
     * the chosen button's data to it; plain start passes no tag, so no result is sent.
     */
    public static void startWithFrom(Activity act, RewardDialogConfig model, String fromTag, AdMessageCallback callback) {
        WebUtils.registerCallback(fromTag, callback);
        act.startActivity(new Intent(act, RewardPopupActivity.class)
                .putExtra("ext_popwindow_model", model.toString())
                .putExtra("ext_popwindow_from", fromTag));
    }

    private void setupViews() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout llPositiveBtn = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        getTextById(R.id.tv_title, popupInfo.optString("title", "恭喜获得"));

        // The close button config comes from topCloseButton, falling back to closeButton; without
        // either, the field defaults stay in place, which means a hidden icon and a 3 second
        // countdown.
        JSONObject topCloseButton = popupInfo.optJSONObject("topCloseButton");
        if (topCloseButton == null) {
            topCloseButton = popupInfo.optJSONObject("closeButton");
        }

        if (topCloseButton != null) {
            countdown = topCloseButton.optInt("time", 3);
            closeVisible = topCloseButton.optInt("visible") == 1;
            closeText = topCloseButton.optString("text");
            closeText2 = topCloseButton.optString("text2");
            closeData = topCloseButton.optString("data");
        }
        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        // The top close icon always closes with an empty result.
        QfqFunctionUtil.setClickEvent(ivClose, this::closeWithoutResult);

        boolean hasReward= popupInfo.optInt("hasReward") == 1;
        // Spaces are stripped and a plus sign is added when missing, so a rewardCount of " 10"
        // with unit U renders as "+10U", with the unit drawn at 20dp.
        String rewardCount = popupInfo.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popupInfo.optString("rewardUnit");
            SpannableStringBuilder rewardCountSpan = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) rewardCountSpan.append("+");
            rewardCountSpan.append(rewardCount);
            rewardCountSpan.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            getTextById(R.id.tv_reward, rewardCountSpan);
        } else {
            getTextById(R.id.tv_reward, popupInfo.optString("desc", ""));
        }

        JSONObject topButtonInfo = popupInfo.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video)
                    .setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // A multipleCount of 2 shows "X2倍"; a missing value gives 0.
            getTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            llPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // Show the close button once the configured number of seconds has passed
            if (!closeVisible && countdown > 0) {
                // This runs only when the icon starts hidden; with the default countdown of 3, the
                // icon appears after 3000 ms.
                mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // The main button closes with the data string from topButtonInfo.
            QfqFunctionUtil.setClickEvent(llPositiveBtn, () -> onButtonClicked(topButtonInfo));
        } else {
            // Count down on the button each second before it becomes the close action
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // Runs once at once and then every second while counting down. With countdown
                    // 3 the label reads (3s), then (2s), then (1s); at 3 seconds the close icon
                    // appears, and the button switches to closeText2 and closes with closeData.
                    // countdown is decremented in place, so it ends at 0.
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        llPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        mainHandler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(closeText2);
                        llPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(llPositiveBtn, this::closeWithData);
                    }
                }

                private void closeWithData() {
                    closeWithResult(closeData);
                }
            });
        }

        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // Ad caching stays on unless noCache is a nonzero value.
        feedAdView.setAdCodeAndAutoCache(popupInfo.optString("adCode"), popupInfo.optInt("noCache", 0) == 0);

    }

    private void onButtonClicked(JSONObject topButtonInfo) {
        closeWithResult(topButtonInfo.optString("data"));
    }

    private void closeWithoutResult() {
        closeWithResult("");
    }
    private void closeWithResult(String result) {
        // Without a launch tag nothing is sent, but the popup still finishes.
        String fromTag = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromTag)) {
            WebUtils.sendResult(fromTag, result);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so back never dismisses the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        try {
            popupInfo = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the extra does not parse, popupInfo stays null and the activity closes before any
        // view is set up.
        if (popupInfo == null) {
            finish();
            return;
        }
        setupViews();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean needOverrideLeaveAnim() {
        return true;
    }
}
