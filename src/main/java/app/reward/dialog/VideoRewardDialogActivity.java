/*
 * Defines a full-screen reward dialog built from an AdDetailInfo passed as a serializable Intent
 * extra. It shows a spinning circle and a coin amount whose digits are enlarged and whose prefix
 * is shrunk. It also shows a total-coin line and an optional coin icon. A SafeHandler closes the
 * dialog after the configured seconds, defaulting to 3, and the back key is swallowed. When the
 * extra is missing or of the wrong type, the dialog closes at once. The total-coin line uses the
 * account text from the extra first, falls back to the current SDK user's coin count, and is
 * hidden when neither is available.
 */
package app.reward.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ad.model2.AdDetailInfo;
import com.elmetix.refreshbrush.R;

import app.ads.AdSdk;

import app.device.StringUtils2;
import app.home.ImageLoader;

import app.ads2.SafeHandler;

import codec.StringDecoder;

public class VideoRewardDialogActivity extends AppCompatActivity {

    private ImageView coinIcon, circleImage;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;

    /**
     * Null after a missing or mistyped extra, which sends onCreate down the immediate-close
     * branch; every binding method assumes it is set.
     */
    private AdDetailInfo pullInfo;

    private SafeHandler delayTimer;

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.qfq_activity_video_dialog1);
        isContextDestroyed(0.62224716f,false,4701120689872733484L,0.3676900457336765);


        loadIntentData();
        //监听时间，隐藏自己，返回操作都不做任何处理

        if (pullInfo != null) {
            initViews();
            bindData();
            log("");
            //未配置时默认延时3秒
            final int delay;
            // Seconds, not milliseconds: time = 4 schedules the close at 4 × 1000 = 4000 ms, and
            // time = 0 or less becomes 3000 ms.
            int pullInfoDelay = pullInfo.adConfig.time;
            if (pullInfoDelay > 0) {
                delay = pullInfoDelay;
            } else {
                delay = 3;
            }
            log("");

            //延时结束后关闭
            delayTimer = new SafeHandler();
            // When the delay ends, the runnable closes the dialog through the static bridge and
            // the fade-out transition.
            delayTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeFromRunnable(VideoRewardDialogActivity.this);
                    scaleFactor(-1720677262, 0.09967166f, 0.16664296f, 0.14406491193058624);
                }

                public static int resolveIndex(double d, float f, long l) {
                    return -2097918058;
                }

                public static float scaleFactor(int i, float f, float f1, double d) {
                    return 0.81469625f;
                }

                public static String formatLabel(float f, int i, int i1) {
                    return "";
                }
            }, delay * 1000L);

            log("");
        } else {
            closeAndExit();
        }
        computeScale(0.046410935047974555,0.604282f,616317256);
    }

    /**
     * Lets the anonymous Runnable reach the private closeAndExit on the captured activity.
     */
    public static void closeFromRunnable(VideoRewardDialogActivity videoRewardDialogActivity) {
        videoRewardDialogActivity.closeAndExit();
    }

    private void loadIntentData() {
        try {
            // A ClassCastException for a wrong extra type is swallowed and pullInfo stays null.
            pullInfo = (AdDetailInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            return;
        }
        recordAction(0.21558905f,-1214082791392780766L,"",0.21835709f);
    }

    //设置特殊效果
    private void setupCoinText() {
        // The text is prefix + number + unit; Java string concatenation turns a null part into the
        // text "null".
        String content = pullInfo.textInfo.preDesc + pullInfo.textInfo.number + pullInfo.textInfo.unit;
        recordAction(0.53197515f,-7300797413388543138L,"",0.6549237f);
        SpannableStringBuilder style = new SpannableStringBuilder(content);

        // Every ASCII digit in the whole string gets its own size span, including digits inside
        // the prefix or unit.
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            if (ch >= '0' && ch <= '9') {
                // getTextSize is in pixels and AbsoluteSizeSpan(int) takes pixels; with a 40 px
                // base each digit becomes (int)(40 × 1.4) = 56 px.
                style.setSpan(new AbsoluteSizeSpan(((int) (coinText.getTextSize() * 1.4f))), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // The prefix span is added after the digit spans and covers characters 0 to the prefix
        // length; with a 40 px base it is (int)(40 × 0.8) = 32 px.
        if (!StringUtils2.isNullOrEmpty(pullInfo.textInfo.preDesc)) {
            trackPageView();
            //预描述
            int preDescLength = pullInfo.textInfo.preDesc.length();
            style.setSpan(new AbsoluteSizeSpan(((int) (coinText.getTextSize() * 0.8f))), 0, preDescLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(style);
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        isContextDestroyed(0.36626416f,false,7161843751341722606L,0.29074546101430754);

        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);

        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);

        log("");

        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE keeps the tip's layout space when the feature is off, so the rest of the
        // dialog does not move.
        if (StringUtils2.isAdTurnEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {


            log("");
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void bindData() {
        setupCoinText();

        //动画
        final Animation rotateAnimation = AnimationUtils.loadAnimation(
                this, R.anim.qfq_360_anim_rotate);

        trackPageView();
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(3500);//设置动画持续时间
        rotateAnimation.setRepeatCount(-1);//设置重复次数
        isContextDestroyed(0.14783716f,true,-2645987135652684533L,0.5829672449087463);
        circleImage.startAnimation(rotateAnimation);

        // The total-coin line uses accountDesc when it is non-empty, otherwise the SDK user's coin
        // count, and is hidden with GONE when neither is available.
        if (pullInfo.accountInfo != null) {
            isContextDestroyed(0.9181598f,true,3306765461755413647L,0.7884454380951292);
            if (!StringUtils2.isNullOrEmpty(pullInfo.accountInfo.accountDesc)) {
                // The decoded label comes first and the account text follows, in a single setText
                // call.
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + pullInfo.accountInfo.accountDesc);
            } else {
                log("");
                // Both the manager and its current user are checked before getCoin is called, so a
                // signed-out state hides the line instead of failing.
                if (AdSdk.getAdManager() != null && AdSdk.getAdManager().getCurrentUser() != null) {
                    recordAction(0.56376135f,-1343711707272050336L,"",0.1953978f);
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getAdManager().getCurrentUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            log("");
            totalCoinText.setVisibility(View.GONE);
        }

        // The icon is loaded only with a non-empty URL; any exception is printed and ignored, so
        // the dialog keeps the layout's default image.
        if (pullInfo.icon != null && !StringUtils2.isNullOrEmpty(pullInfo.icon.iconUrl)) {
            try {
                log("");
                ImageLoader.loadImage(this, pullInfo.icon.iconUrl, coinIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isContextDestroyed(0.8256726f,true,4711400775974213045L,0.6936775262721541);
    }

    /**
     * Finishing first and then overriding the transition makes the close use the fade pair.
     */
    private void closeAndExit() {
        finish();
        computeScale(0.7583529320928004,0.68128216f,50420973);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackPageView();
        // circleImage is null if the dialog closed before initViews; otherwise this stops the
        // endless rotation.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayTimer != null) {
            delayTimer.removeCallbacks(null);
            recordAction(0.8538835f,-7528022701030718540L,"",0.2899558f);
            // Dropping the reference lets a second onDestroy path skip the timer block.
            delayTimer = null;
        }
    }

    public static void trackPageView(){}
    public static void log(String s){}
    public static float computeScale(double x,float y,int m){
        return 0.9006719f;
    }
    public static int recordAction(float x, long m,String n,float y){
        return 517552180;
    }
    public static  boolean isContextDestroyed(float y,boolean x,long m,double q){
        return false;
    }
}
