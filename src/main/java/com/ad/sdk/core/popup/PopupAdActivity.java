/*
 * Shows a popup ad whose close button appears only after a short countdown. onCreate reads the ad
 * code and background flag from the intent, asks AdLoader for ad info and sizes the ad to the
 * screen orientation, finishing early if any step yields nothing. The ad is then loaded into the
 * container through an ExpressAdLoader from AdLoaderFactory, whose callbacks set the shown and
 * clicked flags and restart the countdown. The close handler reads those flags and channelId to
 * decide whether a tap closes the page.
 */
package com.ad.sdk.core.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.refreshbrush.R;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import app.ads.ExpressAdLoader;
import app.ads2.AdLoaderFactory;
import app.device.AdLoader;
import app.device.DisplayUtils;
import app.device.StringUtils2;
import codec.StringDecoder;

/**
 * 弹窗广告展示页：加载并展示广告，倒计时结束后显示关闭按钮。
 */
public class PopupAdActivity extends AppCompatActivity {

    private RelativeLayout adContainer;
    private RelativeLayout rootLayout;
    private ExpressAdLoader adView;
    /**
     * Kept in a field so resetCloseButton can cancel the running countdown before starting a new
     * one.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout closeLayout;
    private TextView countText;
    private ImageView closeImage;
    private AdRequest adConfig;
    private String adCode;
    private AdInfo2 adInfo;
    /**
     * Set by the loader callbacks; together with closeRequested these decide what a tap on the
     * close area does.
     */
    private boolean adClicked = false;
    private boolean adShown = false;
    /**
     * Stays 0 when the ad info has no channel, and with 0 every close tap finishes at once.
     */
    private int channelId;
    private boolean closeRequested;
    private int adWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    private boolean transparentBg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();
        loadAdFromIntent();
        // loadAdFromIntent may already have called finish; stopping here avoids building views and
        // loading an ad for a page that is closing.
        if (isFinishing()) return;

        // Must run after loadAdFromIntent, because it ends by applying the transparentBg flag read
        // from the intent.
        initViews();
        showAd();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);

        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a channel, a tap closes at once only if the ad was clicked; otherwise the
                // first tap goes to handleClose and the second tap closes.
                if (channelId == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                    } else if (!closeRequested) {
                        // 首次点击关闭：广告未展示则直接关闭，否则留在当前页
                        closeRequested = true;
                        handleClose();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTransparentBg(transparentBg);
    }

    private void loadAdFromIntent() {
        adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        transparentBg = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // A missing ad code, or ad info without an id, ends the page before any view or ad loader
        // is created.
        if (StringUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        computeAdWidth();
        // adWidth and orientation must be computed before the request is built, since both are
        // passed into it.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        adConfig = builder.adViewAcceptedSize(adWidth, 0).orientation(orientation).build();

        adInfo = AdLoader.loadAd(adConfig.getAdCode(), 0);

        if (adInfo == null || StringUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }

        if (!StringUtils2.isNullOrEmpty(adInfo.getChannel())) {
            channelId = AdLoader.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void applyTransparentBg(boolean transparent) {
        // When the flag is false the background and close drawable from the layout are left as
        // they are.
        if (transparent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void computeAdWidth() {
        if (isPortrait()) {
            // For example, on a 1080 px wide screen at density 3, 76 dp is 228 px, so the ad gets
            // 852 px.
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // In landscape the ad takes half the screen width less 47 dp, e.g. 2340 px wide at
            // density 3 gives 1170 - 141 = 1029 px.
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void showAd() {
        loadAdInto(adContainer);
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    private boolean isPortrait() {
        int mOrientation = getResources().getConfiguration().orientation;
        return mOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void loadAdInto(final RelativeLayout viewGroup) {
        adView = AdLoaderFactory.createLoaderForRequest(adConfig, adInfo, this);
        // No loader for this request means nothing can be shown, so the page closes.
        if (adView == null) {
            finish();
            return;
        }
        adView.loadExpressAd(viewGroup, new ExpressAdLoader.ExpressAdCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Showing the ad restarts the countdown, so the close button is disabled again for
                // about three seconds after the ad appears.
                resetCloseButton();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // Makes the close area visible on error; it stays disabled until the countdown
                // enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts right after the load call, without waiting for the ad to appear.
        startCloseCountdown();
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int time) {
        closeLayout.setEnabled(false);
        // Adds one second so the last tick shows 0; with time 3 the timer runs 4000 ms, and any
        // time of 0 or less also gives 4000 ms.
        long totalMillis = time > 0 ? (time + 1) * 1000L : 4000L;
        countDownTimer = new CountDownTimer(totalMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division: 3999 ms gives 3, and a tick under 1000 ms
                // gives 0, which shows the close icon and enables the button.
                int sec = (int) millisUntilFinished / 1000;
                if (sec > 0) {
                    countText.setText("" + sec);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void resetCloseButton() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Unlike startCloseCountdown, this keeps the close area visible while the new countdown
        // runs.
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private void handleClose() {
        // If the ad has been shown the method returns without finishing, so the page stays open
        // until the next tap.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }
}
