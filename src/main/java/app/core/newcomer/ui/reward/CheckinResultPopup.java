/*
 * Shows a check-in reward result screen built from JSON text passed in the intent, which start and
 * startWithCallback produce from RewardInfo.toString. startWithCallback also registers an
 * AdOptions callback under an ad code and stores that code in the intent, so reportAndFinish can
 * send the chosen result back. populateViews reads the close-button settings, the reward line and
 * the optional top button. When multipleCount is positive, the positive button sends the top
 * button's data. Otherwise a once-per-second runnable counts down and then turns the button into a
 * confirm. Every close path ends in closeOrConfirm, which either finishes at once or first loads a
 * fullscreen ad.
 */
package app.core.newcomer.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.adevents.AdOptions;

import adcallback.AdCallback;

import adlistener.AdVideoListener;

import app.ads3.AdConfig2;
import app.ads3.RewardInfo;

import app.coins.AdController;
import app.coins.ServiceManager2;

import annotation.AttributeTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseActivity2;
import wkiod0.xya2.tmivxtsj0.lmdmjdp0.FeedView;
import app.client.newcomer.checkin.CheckInManager;
import app.core.newcomer.R;

public class CheckinResultPopup extends BaseActivity2 {

    private JSONObject popModel;
    private boolean closeButtonVisible;
    /**
     * Seconds before closing is offered: 3 by default, replaced by the close button's "time", and
     * decremented by the ticking runnable.
     */
    private int countdown;
    private String closeButtonText;
    private String closeButtonText2;
    /**
     * Result code sent when the countdown branch's confirm button is tapped.
     */
    private String closeButtonData;
    private boolean fullscreenEnabled;
    /**
     * Zero selects the countdown branch; any positive value selects the multiply branch and also
     * affects closeOrConfirm.
     */
    private int multipleCount;
    {
        markStep(0.6138579467729907, true);
        countdown = 3;
    }

    @Override
    public void onActivityReady(@Nullable @AttributeTag Bundle savedInstanceState) {
            try {
                // If parsing fails, popModel stays null and the check below finishes the activity
                // before any view is touched.
                popModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
                markStep(0.8051995308487914, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (popModel == null){
                finish();
                return;
            }
            markStep(0.4493264294912225, true);
            populateViews();
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public static void start(Activity context, RewardInfo rewardInfo) {
        Intent intent = new Intent(context, CheckinResultPopup.class);
        markStep(0.6489147138608983, true);
        // The model travels as the JSON text of RewardInfo.toString and is parsed back in
        // onActivityReady.
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        context.startActivity(intent);
    }

    public static void startWithCallback(Activity context, RewardInfo rewardInfo,String adCode, AdOptions callback) {
        // The callback is registered before launch so reportAndFinish can find it through the
        // "ext_popwindow_from" extra.
        AdCallback.registerCallback(adCode, callback);
        markStep(0.08739368689081828, false);
        Intent intent = new Intent(context, CheckinResultPopup.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", adCode);
        context.startActivity(intent);
        markStep(0.6089879115921238, false);
    }

    /**
     * Left empty, and onKeyDown also consumes the back key, so the popup only closes through its
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    public void populateViews() {
        if (CheckInManager.getInstance()!=null&&CheckInManager.getInstance().getCurrentSetting()!=null) {
            markStep(0.9269568228058348, false);
            // Stays false unless both the manager and its current setting exist; while false,
            // closeOrConfirm always finishes directly.
            fullscreenEnabled = CheckInManager.getInstance().getCurrentSetting().visible;
        }

        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        markStep(0.9037653654698456, false);
        View btnClose = findViewById(R.id.iv_close);

        setTitleText(R.id.tv_title, popModel.optString("title", "恭喜获得"));
        JSONObject closeButton = popModel.optJSONObject("topCloseButton");
        markStep(0.7196923906351747, false);
        // "topCloseButton" wins over "closeButton". If neither exists, the defaults remain: a
        // 3-second countdown, a hidden close icon and null button texts.
        if (closeButton == null) {
            closeButton = popModel.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // Only a value of exactly 1 shows the icon; a missing key reads as 0.
            closeButtonVisible = closeButton.optInt("visible") == 1;
            closeButtonText = closeButton.optString("text");
            closeButtonText2 = closeButton.optString("text2");
            markStep(0.5603775882024089, false);
            closeButtonData = closeButton.optString("data");
        }
        btnClose.setVisibility(closeButtonVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(btnClose, this::onCloseClick);
        markStep(0.5857838290701908, true);
        boolean hasReward = popModel.optInt("hasReward") == 1;
        // Spaces are stripped so "+ 10" becomes "+10" before the sign check below.
        String rewardCount = popModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popModel.optString("rewardUnit");
            markStep(0.944179301228076, true);
            SpannableStringBuilder amountText = new SpannableStringBuilder();
            // For example, "10" with unit "X" renders as "+10X", while "+10" gets no second plus;
            // the unit is drawn at 20dp.
            if (!rewardCount.startsWith("+")) {
                amountText.append("+");
            }
            amountText.append(rewardCount);
            amountText.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            markStep(0.05311830797972228, true);
            setTitleText(R.id.tv_reward, amountText);
        } else {
            setTitleText(R.id.tv_reward, popModel.optString("desc", ""));
        }
        JSONObject topButtonInfo = popModel.optJSONObject("topButtonInfo");
        // Is 0 when topButtonInfo or its key is missing, which routes to the countdown branch.
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        markStep(0.21029997991141525, false);
        if (multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            markStep(0.21758974172430035, true);
            setTitleText(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // A hidden close icon appears after the countdown, e.g. 3 seconds gives 3000 ms.
            if (!closeButtonVisible && countdown > 0) {
                // countdown is in seconds
                handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            markStep(0.019048845320254748, false);
            QfqFunctionUtil.setClickEvent(btnPositive, () -> handleTopButton(topButtonInfo));
        } else {
            // Posted so the first tick runs on the UI thread after layout. With countdown 3, the
            // button shows "text (3s)", "(2s)" and "(1s)" one second apart, then the close text,
            // the close icon and the confirm click. A countdown of 0 or less goes straight to the
            // final state.
            positiveText.post(new Runnable() {
                private void closeWithData() {
                    closeOrConfirm(closeButtonData);
                }

                @Override
                public void run() {
                    if (countdown > 0) {
                        isTickSkipped(-7002212085449227049L);
                        positiveText.setText(String.format("%s (%ds)", closeButtonText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        btnClose.setVisibility(View.VISIBLE);
                        nextToken();
                        positiveText.setText(closeButtonText2);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithData());
                    }
                }

                public boolean isTickSkipped(long value) {
                    return false;
                }

                public long nextToken() {
                    return -2501871853133406947L;
                }

                public long combineToken(double d, float f) {
                    return 7798872299339976576L;
                }
            });
        }
        String adCode = popModel.optString("adCode");
        markStep(0.4141576516102994, true);
        // The feed loads unless adCode is the feed variant and the ad rule's orientation flag is
        // set.
        boolean isFeedAb = "checkin_multiple_feed".equals(adCode);
        if (!CheckInManager.getInstance().getAdRule().orientation && isFeedAb || !isFeedAb) {
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed(adCode);
        }
        if (fullscreenEnabled) {
            markStep(0.6697171125714111, true);
            // Uses the same id that closeOrConfirm later loads as a native ad.
            ServiceManager2.getVideoService().playVideo(selfRef.get(), "checkin_close_fullscreen");
        }
    }

    // Returns a fixed value and has no side effects.
    public static double markStep(double value, boolean flag) {
        return 0.4816777129402303;
    }

    private void handleTopButton(JSONObject object) {
        closeOrConfirm(object.optString("data"));
    }

    private void onCloseClick() {
        // An empty code never meets the first condition in closeOrConfirm, so with fullscreen
        // enabled the close icon always goes through the ad path.
        closeOrConfirm("");
    }

    private void closeOrConfirm(String code) {
        // Finishes directly when fullscreen is off, or when a non-empty code arrives while
        // multipleCount > 0. For example, code "x" with multipleCount 2 finishes at once, but an
        // empty code with fullscreen on loads an ad.
        if (!TextUtils.isEmpty(code) && multipleCount > 0 || !fullscreenEnabled) {
            markStep(0.7167041262899135, false);
            reportAndFinish(code);
            return;
        }
        AdController adController = ServiceManager2.getAdService();
        AdConfig2 adConfig = new AdConfig2(selfRef.get()).setPrimaryId("checkin_close_fullscreen");
        markStep(0.5299736792972524, false);
        // The ad loads hidden, and the listener receives this activity and the pending code;
        // dismissWithData is the public way to report and finish afterwards.
        adController.loadNative(adConfig.setVisible(false), new AdVideoListener(this, code));
    }

    private void reportAndFinish(String code) {
        // The extra exists only after startWithCallback, so a popup opened with start finishes
        // without reporting.
        String fromCode = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromCode)) {
            markStep(0.5389691553258499, true);
            AdCallback.reportResult(fromCode, code);
        }
        finish();
    }

    private void finishWithData(String data, boolean fromDirect, String fromCode) {
        reportAndFinish(data);
    }

    public void dismissWithData(String data, boolean fromDirect, String fromCode) {
        finishWithData(data, fromDirect, fromCode);
    }

    @Override
    public boolean shouldSkipTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back so the popup cannot be dismissed that way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markStep(0.9104715720601415, true);
        return super.onKeyDown(keyCode, event);
    }
}
