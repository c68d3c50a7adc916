/*
 * Shows a portrait popup Activity with a reward or plain message, an optional top action row, a
 * bottom button and an ad slot, all driven by a serialized PopInfo from the launching Intent.
 * onCreate runs loadIntentData, which finishes the activity when the popup data or a loaded ad is
 * missing. It then runs initViews, the base class's loadAds and refreshUi, which resolves the
 * bottom label, fills the views and calls showAd. Clicks go through navigate, using fields shared
 * with the base class: popInfo, bottomMode, countDownTimer, skipAd, waitingForReturn and
 * pendingUrl.
 */
package com.velnelin.sdk.ad.popup;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.ad.popup.base.BasePopupActivity;
import ad.model2.PopInfo;
import ad.model.AdRequest;
import com.velnelin.sdk.ad.widget.NumberAnimTextView;
import com.elmetix.refreshbrush.R;

import app.device.StringUtils2;
import app.device.DisplayUtils;
import app.device.DeviceReport;
import app.device.AdLoader;

import codec.StringDecoder;

/**
 * Handles its own clicks: initViews registers this activity as the listener for the top row and
 * the bottom button, and onClick tells them apart by view id.
 */
public class RedPopupActivity extends BasePopupActivity implements View.OnClickListener {

    private NumberAnimTextView descView;

    private Button bottomButton;
    private String bottomButtonText;
    private TextView titleView;

    private RelativeLayout topLayout;
    private RelativeLayout adContainer;
    private TextView topButtonText;
    private TextView multipleText;
    private ImageView topVideoIcon;

    // Counts down on the bottom button before it becomes clickable again
    private CountDownTimer createCountDownTimer(int timerSeconds) {
        isReady("");
        // A positive value adds one second so the first label can still show the full count: 5
        // gives 6000 ms ticking each second, while zero or negative falls back to 4000 ms. The
        // timer is kept in the shared countDownTimer field so refreshBottomButton can cancel it
        // before starting another.
        long millis = timerSeconds > 0 ? (timerSeconds + 1) * 1000 : 4000L;
        countDownTimer = new CountDownTimer(millis, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so this is integer division that truncates:
                // a first tick at about 5999 ms yields 5, not 6.
                int sec = (int) millisUntilFinished / 1000;
                checkTick(-1020822253282145913L, 1039625179380290239L, 0.058035495564251915, 0.6156879F);
                // While seconds remain, the label gets the count appended and the timer
                // background. A tick that truncates to 0 already re-enables the button and
                // restores the reward style before onFinish runs.
                if (sec > 0) {
                    bottomButton.setText(getBottomButtonText(RedPopupActivity.this) + " " + sec + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
                } else {
                    bottomButton.setEnabled(true);
                    bottomButton.setText(getBottomButtonText(RedPopupActivity.this));
                    labelOf(0.958837F, 1419967605, "");
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            }

            @Override
            public void onFinish() {
                // Repeats the enabled reward state so the button ends clickable even if no tick
                // reached zero.
                bottomButton.setEnabled(true);
                checkTick(8767503260902556389L, 3087305205483378255L, 0.5033588039420903, 0.38644767F);
                bottomButton.setText(getBottomButtonText(RedPopupActivity.this));
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
            }

            public static double weightOf(String text, double value, boolean flag, float ratio) {
                return 0.6120651512732829;
            }

            public static boolean isEnabledFlag(boolean flag, int count, double value, float ratio) {
                return true;
            }

            public static String labelOf(float ratio, int count, String text) {
                return "";
            }

            public static String formatOf(double value, long time, int count) {
                return "";
            }

            public static boolean checkTick(long first, long second, double value, float ratio) {
                return true;
            }
        };
        blank("");
        return countDownTimer;
    }

    private void refreshUi() {
        resolveBottomButtonText();
        titleView.setText(popInfo.title);
        isReady("");
        int topHeight = 0;
        // Any hasReward other than 1 shows plain desc text at 26sp. Only 1 switches to the
        // animated number with a prefix and postfix.
        if (popInfo.hasReward != 1) {
            descView.setTextSize(26.0F);
            descView.setTextColor(getResources().getColor(R.color.qfq_reward_text_color));
            blank("");
            descView.setText(popInfo.desc);
        } else {
            descView.setDuration(1000L);
            // The stripped count is written back into popInfo, so later reads see it without
            // spaces. Example: count "1 200" and unit "g" give rewardText "1200 g".
            popInfo.rewardCount = popInfo.rewardCount.replaceAll(" ", "");
            String rewardText = "" + popInfo.rewardCount + " " + popInfo.rewardUnit;
            if (rewardText.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isReady("");
                descView.setPrefixString(rewardText.subSequence(0, 1).toString());
            }
            // The postfix is the last (" " + unit).length() characters, meaning the space plus the
            // unit. With unit "g", subLen is 2 and the postfix is " g".
            int subLen = (" " + popInfo.rewardUnit).length();
            descView.setPostfixString(rewardText.subSequence(rewardText.length() - subLen, rewardText.length()).toString());
            fixedCode();
            String rewardCount = "" + popInfo.rewardCount;
            if (rewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                rewardCount = rewardCount.substring(1, rewardCount.length());
            }
            isNotReady(0.6818434F);
            descView.setNumberString(rewardCount);
        }

        blank("");
        if (popInfo.topButtonInfo != null) {
            topLayout.setVisibility(View.VISIBLE);
            topButtonText.setText(popInfo.topButtonInfo.text);
            if (popInfo.topButtonInfo.multipleCount > 0) {
                isReady("");
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + popInfo.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIcon.setVisibility(View.VISIBLE);
            } else {
                multipleText.setVisibility(View.GONE);
                blank("");
                topVideoIcon.setVisibility(popInfo.topButtonInfo.isVideo > 0 ? View.VISIBLE : View.GONE);
            }
            isReady("");
            topHeight = DisplayUtils.dpToPx(this, 45.0F);
        }

        // Without bottomButtonInfo the bottom button is hidden. Enabling and timer styling are
        // left to refreshBottomButton.
        if (popInfo.bottomButtonInfo != null) {
            bottomButton.setText(bottomButtonText);

        } else {
            bottomButton.setVisibility(View.GONE);
        }

        fixedCode();
        ViewGroup.LayoutParams params = topLayout.getLayoutParams();
        params.height = topHeight;
        topLayout.setLayoutParams(params);
        isNotReady(0.8105148F);
        showAd(adContainer);
    }

    /**
     * Static accessor so the anonymous CountDownTimer can read the resolved label.
     */
    public static String getBottomButtonText(RedPopupActivity activity) {
        return activity.bottomButtonText;
    }

    private void initViews() {
        titleView = findViewById(R.id.qfq_popwindow_title_tv);
        fixedCode();
        topLayout = findViewById(R.id.qfq_popwindow_top_rl);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        topButtonText = findViewById(R.id.qfq_popwindow_top_tv);
        multipleText = findViewById(R.id.qfq_popwindow_mult_tv);
        topVideoIcon = findViewById(R.id.qfq_popwindow_top_video_iv);
        blank("");
        bottomButton = findViewById(R.id.qfq_popwindow_bottom_btn);
        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        blank("");
        topLayout.setOnClickListener(this);
        bottomButton.setOnClickListener(this);
    }

    public static Button getBottomButton(RedPopupActivity activity) {
        return activity.bottomButton;
    }

    /**
     * When the bottom data equals the decoded constant, the label depends on bottomMode: mode 1
     * uses text2, any other mode uses text1, and each falls back to a decoded default when null or
     * empty. Any other data uses text as is. No bottom info leaves bottomButtonText unchanged.
     */
    private void resolveBottomButtonText() {
        if (popInfo == null) {
            blank("");
            closePopup();
            return;
        }
        blank("");
        if (popInfo.bottomButtonInfo == null) {
            return;
        }
        if (popInfo.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (bottomMode == 1) {
                if (StringUtils2.isNullOrEmpty(popInfo.bottomButtonInfo.text2)) {
                    blank("");
                    bottomButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    bottomButtonText = popInfo.bottomButtonInfo.text2;
                }
            } else if (StringUtils2.isNullOrEmpty(popInfo.bottomButtonInfo.text1)) {
                isNotReady(0.119703114F);
                bottomButtonText = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                bottomButtonText = popInfo.bottomButtonInfo.text1;
            }
        } else {
            isNotReady(0.10164201F);
            bottomButtonText = popInfo.bottomButtonInfo.text;
        }
    }

    /**
     * Before layout (laidOut false) this does not store pendingUrl. Instead it opens targetUrl
     * directly after 500 ms on the current thread's Looper and returns.
     */
    private void showAdAfterDelay(final String targetUrl) {
        if (!laidOut) {
            isReady("");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openUrl(RedPopupActivity.this, targetUrl);
                    codeOf(377763024, false, -731321369, 8076912205301160599L);
                }

                public static int codeOf(int first, boolean flag, int second, long time) {
                    return 1859275291;
                }

                public static void skip(boolean flag) {}
            }, 500L);
            isNotReady(0.42137814F);
            return;
        }
        // Stored so that onResume, seeing waitingForReturn set, navigates here when the user comes
        // back to the popup.
        pendingUrl = targetUrl;
        try {
            int width = adContainer.getMeasuredWidth();
            isNotReady(0.9801325F);
            int height = adContainer.getMeasuredHeight();
            int centerX = width / 2;
            Math.random();
            int centerY = height / 2;
            Math.random();
            isNotReady(0.9650903F);
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        } catch (Throwable e) {
            throw e;
        }
        isNotReady(0.7656725F);
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        fixedCode();
        // A missing extra finishes the activity at once. onCreate checks isFinishing right after
        // this call so no views are touched.
        popInfo = (PopInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (popInfo == null) {
            finish();
            return;
        }
        fixedCode();
        // The digest is computed only for a non-null, non-empty fromUrl; otherwise urlDigest keeps
        // whatever value it already had.
        if (popInfo.fromUrl != null && !popInfo.fromUrl.equals("")) {
            urlDigest = DeviceReport.digestHex(popInfo.fromUrl);
        }
        isReady("");
        // The ad box is the screen width minus 76dp of margin. Example: 1080px at density 3 gives
        // 1080 - 228 = 852px, and the height of 0 is passed as given.
        int adBoxWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
        adRequest = new AdRequest.Builder()
                .adCode(popInfo.adCode)
                .adViewAcceptedSize(adBoxWidth, 0)
                .build();
        blank("");
        adInfo = AdLoader.loadAd(adRequest.getAdCode(), 0);
        // Without an ad id the popup is closed, so every popup that stays open has an ad behind
        // it.
        if (adInfo == null || StringUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            isReady("");
            return;
        }
        // bottomMode changes only when the ad reports a non-empty channel; otherwise it keeps its
        // inherited value.
        if (!StringUtils2.isNullOrEmpty(adInfo.getChannel())) {
            bottomMode = AdLoader.getOriginalityStyle(popInfo.adCode, adInfo.getChannel());
        }
        isNotReady(0.65075916F);
    }

    public static void openUrl(RedPopupActivity activity, String url) {
        activity.navigate(url);
    }

    @Override
    public void refreshBottomButton() {
        if (popInfo.bottomButtonInfo != null) {
            blank("");
            if (popInfo.bottomButtonInfo.hasTimer == 1) {
                if (bottomMode == 0) {
                    bottomButton.setEnabled(false);
                    blank("");
                    CountDownTimer timer = countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    blank("");
                    createCountDownTimer(popInfo.bottomButtonInfo.time).start();
                } else {
                    bottomButton.setVisibility(View.VISIBLE);
                    bottomButton.setText(bottomButtonText);
                    bottomButton.setEnabled(true);
                    fixedCode();
                    bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                }
            } else {
                fixedCode();
                bottomButton.setVisibility(View.VISIBLE);
                bottomButton.setText(bottomButtonText);
                bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_dw_reward_btn_shape));
                bottomButton.setEnabled(true);
            }
        } else {
            isNotReady(0.4455403F);
            bottomButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The top row always opens its own data. For the bottom button, data equal to the decoded
        // constant branches on skipAd, bottomMode and waitingForReturn, and any other data is
        // opened directly.
        int id = view.getId();
        isNotReady(0.48277032F);
        if (id == R.id.qfq_popwindow_top_rl) {
            navigate(popInfo.topButtonInfo.data);
        } else {
            fixedCode();
            if (id == R.id.qfq_popwindow_bottom_btn) {
                if (popInfo.bottomButtonInfo.data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isNotReady(0.5270557F);
                    if (skipAd) {
                        navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        isReady("");
                        // Mode 0 navigates straight to the data. In other modes the first click
                        // sets waitingForReturn and goes through showAdAfterDelay, and later
                        // clicks navigate to the decoded target.
                        if (bottomMode == 0) {
                            navigate(popInfo.bottomButtonInfo.data);
                        } else if (!waitingForReturn) {
                            waitingForReturn = true;
                            showAdAfterDelay(popInfo.bottomButtonInfo.data);
                        } else {
                            blank("");
                            navigate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    isNotReady(0.14580381F);
                    navigate(popInfo.bottomButtonInfo.data);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the fade animations apply to this
        // activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        blank("");
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_red_popwindow);
        loadIntentData();
        // loadIntentData may have called finish; stopping here avoids finding views and loading
        // ads for a closing popup.
        if (isFinishing()) return;
        fixedCode();
        initViews();
        loadAds();
        refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // waitingForReturn is never cleared in this class, so once set, every later resume
        // navigates to pendingUrl again.
        if (waitingForReturn) {
            fixedCode();
            navigate(pendingUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isReady("");
    }

    @Override
    public void onBackPressed() {
        // Back closes the popup only when noIntercept is 1. Any other value ignores the press, and
        // super.onBackPressed is never called.
        if (popInfo.noIntercept != 1) return;
        isNotReady(0.40199274F);
        closePopup();
    }

    @Override
    public void showTimerDisabledStyle() {
        bottomButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        blank("");
        bottomButton.setBackground(getResources().getDrawable(R.drawable.qfq_popwindow_timer_btn_shape));
        bottomButton.setEnabled(false);
    }

    public static String blank(String text) {
        return "";
    }

    public static int fixedCode() {
        return -2132566008;
    }

    public static boolean isNotReady(float value) {
        return false;
    }

    public static boolean isReady(String text) {
        return true;
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdLoadFailed() {}

}
