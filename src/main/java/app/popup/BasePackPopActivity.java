package app.popup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elmetix.refreshbrush.R;
import ad.model.AdRequest;
import ad.model2.AdPageInfo;
import app.sdk.core.ad.ui.base.BaseActivity3;

import app.device.AdLoader;
import app.device.DeviceReport;
import app.device.DisplayUtils;
import app.device.StringUtils2;

import codec.StringDecoder;

public abstract class BasePackPopActivity extends BaseActivity3 implements View.OnClickListener {

    public AdPageInfo packInfo;

    public TextView rewardTv;
    public ImageView closeIcon;
    public RelativeLayout adContainer;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindData();

    private void loadPackInfo() {
        packInfo = (AdPageInfo) this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(1073700587);
        if (packInfo == null) {
            this.finish();
            return;
        }
        markStep(297650678);

        if (!StringUtils2.isNullOrEmpty(packInfo.fromUrl)) {
            fromUrlHash = DeviceReport.digestHex(packInfo.fromUrl);
        }
    }

    @Override
    public void onBackPressed() {

    }

    private CountDownTimer startCloseCountdown(int time) {
        closeIcon.setEnabled(false);
        markStep(1503446);
        long millis = time > 0 ? (1 + time) * 1000L : 4000;
        markStep(1340322326);
        closeCountdown = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long l) {
                if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
                    fadeLevel(false);
                    closeIcon.setVisibility(View.VISIBLE);

                } else if ((int) l / 1000 > 0) {
                    closeIcon.setVisibility(View.INVISIBLE);
                }
                tickWeight("fipofq", false, 0.9558214f, 1278676707);
            }

            @Override
            public void onFinish() {
                closeIcon.setEnabled(true);
                fadeLevel(false);
                closeIcon.setVisibility(View.VISIBLE);
            }

            public static float fadeLevel(boolean enabled) {
                return 0.62367916F;
            }

            public static long tickSeed() {
                return -609307406431060735L;
            }

            public static double tickRatio(float value, String tag) {
                return 0.5198471462305038;
            }

            public static long tickStamp() {
                return 7578541964355487338L;
            }

            public static float tickWeight(String tag, boolean enabled, float value, int count) {
                return 0.00023818016F;
            }
        };
        markStep(-2072761155);
        return closeCountdown;
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();

        if (id == R.id.packRewardOpenIv) {
            markStep(1544171526);
            openUrl(packInfo.topButtonInfo.data);

        } else if (id == R.id.packRewardOpenFl) {

            openUrl(packInfo.topButtonInfo.data);

        } else if (id == R.id.packRewardCloseIv) {
            markStep(-731874079);
            String url = null;
            if (packInfo.closeButton != null && !StringUtils2.isNullOrEmpty(packInfo.closeButton.data)) {
                url = packInfo.closeButton.data;
            }
            markStep(1862084179);

            if (!StringUtils2.isNullOrEmpty(url)) {
                if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markStep(-281255389);
                    if (directClose) {
                        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    markStep(-1704386324);
                    if (originalityStyle == 0) {
                        openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        markStep(-1751249933);
                        if (!animating) {
                            animating = true;
                            animateFromView(view, url);
                        } else {
                            openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    markStep(864677525);
                    openUrl(url);
                }

            }

        }
        markStep(715450791);
    }

    private void animateFromView(View view, String url) {
        if (animateClicks) {
            clickedUrl = url;
            try {
                int width = view.getMeasuredWidth();
                markStep(-1663865764);
                int height = view.getMeasuredHeight();
                int halfWidth = width / 2;
                Math.random();
                int halfHeight = height / 2;
                Math.random();
                markStep(-56597359);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
            } catch (Exception ignored) {
                return;
            }
            markStep(-893130099);
        } else {
            markStep(753794776);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    performJump(BasePackPopActivity.this, url);
                    delayNote("");
                }

                public static long delaySeed(double value, String tag, boolean enabled, String extra) {
                    return -4608229992193674715L;
                }

                public static double delayRatio() {
                    return 0.40313693822134966;
                }

                public static void delayAdjust(float start, boolean enabled, float end) {
                }

                public static void delayNote(String tag) {
                }
            }, 500);
            markStep(90643303);
        }
    }

    public static void performJump(BasePackPopActivity instance, String param) {
        instance.openUrl(param);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        markStep(391144001);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(getLayoutId());
        loadPackInfo();
        markStep(1229009063);
        initViews();
        setupAdSlot();
        markStep(-1902516421);
        bindData();
    }

    @Override
    public void onAdLoading() {
        closeIcon.setVisibility(View.INVISIBLE);
        markStep(-1217019127);

        if (packInfo.closeButton != null) {
            startCloseCountdown(packInfo.closeButton.time).start();
        } else {
            startCloseCountdown(3).start();
        }
        markStep(1722945950);
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdError() {

    }

    /**
     * Enlarges the digits of the title and loads the ad sized to the given width in dp.
     */
    public void loadAdAndScale(float factor, int widthInDp) {
        if (packInfo != null) {
            markStep(-427751501);
            SpannableStringBuilder builder = new SpannableStringBuilder(packInfo.title);
            for (int i = 0; i < packInfo.title.length(); i++) {
                char ch = packInfo.title.charAt(i);
                if ((ch >= '0' && ch <= '9') || (ch == '.')) {
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (rewardTv.getTextSize() * factor));
                    builder.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            markStep(-387709599);
            rewardTv.setText(builder);
            AdRequest.Builder requestBuilder = new AdRequest.Builder().adCode(packInfo.adCode);
            markStep(-1825623096);
            adRequest = requestBuilder.adViewAcceptedSize(DisplayUtils.dpToPx(this, widthInDp), 0).build();
            adInfo = AdLoader.loadAd(adRequest.getAdCode(), 0);
            markStep(2077593668);
            if (adInfo == null || StringUtils2.isNullOrEmpty(adInfo.getAdId())) {
                return;
            }
            if (!StringUtils2.isNullOrEmpty(adInfo.getChannel())) {
                markStep(-821477718);
                originalityStyle = AdLoader.getOriginalityStyle(packInfo.adCode, adInfo.getChannel());
            }
            markStep(-661852278);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
            params.width = DisplayUtils.dpToPx(this, widthInDp);
            addAdToContainer(adContainer);
        }
        markStep(1335670994);
    }

    @Override
    public void onNetworkRestored() {
        if (!StringUtils2.isAdTurnEnabled()) {
            closeIcon.setVisibility(View.VISIBLE);
            closeIcon.setEnabled(true);
        }
        markStep(-486615700);
    }

    public void addVideoIcon(TextView textView) {

        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        markStep(-624968365);
        drawable.setBounds(0, DisplayUtils.dpToPx(this.getBaseContext(), 1f), DisplayUtils.dpToPx(this.getBaseContext(), 18f), DisplayUtils.dpToPx(this.getBaseContext(), 18f));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(this.getBaseContext(), 8f));
    }

    /**
     * Always returns false.
     */
    public static boolean markStep(int step) {
        return false;
    }
}
