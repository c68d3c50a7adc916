/*
 * Runs the cleaning screen that follows a junk scan. onCreate styles the status bar and initViews
 * starts two looping icon animations, reads the selection and ad settings from the launching
 * intent, and passes the selected paths plus this activity to AdManager. onFinish counts the
 * displayed size down to zero over a random duration, and tryShowResult then plays a reward video
 * when an ad loader exists. showResultAndFinish reports any earned coins, opens the success screen
 * and closes this one. The scanComplete flag gates tryShowResult: it passes only once the
 * countdown has cleared the flag.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

import app.zenbebex.CleanupListener;

import util.SizeFormatter;

import ads.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqCleanRomActivity extends AppCompatActivity implements CleanupListener {
    /**
     * Delay before the scheduled tryShowResult call; that call goes on only if the countdown has
     * already ended.
     */
    private static final int SCAN_DELAY_MS = 3000;
    private android.view.animation.Animation spinAnimation;
    private android.view.animation.Animation wobbleAnimation;
    private ImageView spinView;
    private ImageView broomView;


    private TextView statusText;
    private TextView valueText;
    private TextView valueUnitText;
    private Handler handler = new Handler();
    /**
     * Despite its name, true blocks tryShowResult, and only the end of the countdown sets it to
     * false.
     */
    private boolean scanComplete = true;
    /**
     * Byte total of the selected junk, read from the intent; it is the starting value of the
     * countdown.
     */
    private long totalJunkSize;

    @Override
    public void onCleanStart() {
        scanComplete = true;

        // Shows the full size before onFinish starts counting down from it.
        updateSizeText(totalJunkSize);
    }

    @Override
    public void onFinish() {
        // Gives 6000 to 9999 ms; for example, nextInt returning 1500 gives a 7500 ms countdown.
        long duration = 6000 + random.nextInt(4000);

        // Runs from 1.0 down to 0.0, so each frame shows that fraction of the total and the number
        // shrinks toward zero.
        progressAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scanComplete = false;
                tryShowResult();
            }
        });
        progressAnimator.start();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // For example, a 200 MB total at fraction 0.25 shows 50 MB; the cast drops the fraction of
        // a byte.
        updateSizeText((long) (fraction * totalJunkSize));
    }

    private void updateSizeText(long value) {
        String text = SizeFormatter.format(value);
        // Splits the formatted size at a space into number and unit; text without a space leaves
        // both views unchanged.
        String[] sizeParts = text.split(" ");
        if (sizeParts.length > 1) {
            valueText.setText(sizeParts[0]);
            valueUnitText.setText(sizeParts[1]);
        }
    }

    private void tryShowResult() {
        if (scanComplete) {
            return;
        }
        showRewardVideo();
    }

    private void showRewardVideo() {
        QfqAdLoader adLoader = AdManager.getInstance().getAdLoader();
        if (adLoader != null) {
            // Both video paths share this callback, and it passes the earned flag on to
            // onVideoRewardEarned.
            QfqAdLoader.QfqVideoCallback listener = earned -> onVideoRewardEarned(earned);
            Toast.makeText(QfqCleanRomActivity.this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // A positive coin reward uses the dialog variant that shows the amount; otherwise a
            // plain video loads, and each path logs its own event.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放蒙板展示")
                        .send();

                adLoader.loadVideoWithDialog(QfqCleanRomActivity.this, videoType, videoCode, "+", rewardCoin, "金币", listener);
            } else {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放没有蒙板展示")
                        .send();
                adLoader.loadVideo(QfqCleanRomActivity.this, videoType, videoCode, listener);
            }
        } else {
            // With no ad loader there is no video, so the result opens at once with zero coins.
            showResultAndFinish(0);
        }
    }

    private void onVideoRewardEarned(boolean earned) {
        int coinAmount = earned ? rewardCoin : 0;
        showResultAndFinish(coinAmount);
    }

    private ValueAnimator progressAnimator;
    private Random random = new Random();
    private int rewardCoin;
    private int videoType;
    private String feedCode;
    private String videoCode;

    private void showResultAndFinish(int coinAmount) {
        // The award request goes out only when coins were earned.
        if (coinAmount > 0) {
            awardPowerSaving();
        }
        QfqSuccessActivity.launch(this, "垃圾清理", "清理完成", feedCode, coinAmount, "#FFB600", "#F77E00");
        finish();
    }

    private void awardPowerSaving() {
        QfqNetworkLoader networkLoader = AdManager.getInstance().getNetworkLoader();
        if (networkLoader != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("type", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            networkLoader.postQfqDataWithPath("http://service.example/", "api/power-saving/award", params, null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Window flags and the status bar color are set before super.onCreate and setContentView.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_clean_rom);
        initViews();
    }

    public void initViews() {
        broomView = findViewById(R.id.iv_broom);
        spinView = findViewById(R.id.iv_spin);
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        valueUnitText = findViewById(R.id.tv_value_unit);
        statusText.setText("正在清理");

        // Full turn around the view's center every 500 ms, restarting forever, for the spinner.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(ValueAnimator.INFINITE);
        spinView.startAnimation(spinAnimation);

        // Swings between -15 and 15 degrees and reverses each cycle, which makes the broom sway
        // back and forth.
        wobbleAnimation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        wobbleAnimation.setDuration(500);
        wobbleAnimation.setFillAfter(true);
        wobbleAnimation.setRepeatMode(Animation.REVERSE);
        wobbleAnimation.setInterpolator(new LinearInterpolator());
        wobbleAnimation.setRepeatCount(ValueAnimator.INFINITE);
        broomView.startAnimation(wobbleAnimation);

        // Posted on the handler so that onDestroy can drop it if the screen closes within the
        // delay.
        handler.postDelayed(() -> QfqCleanRomActivity.this.tryShowResult(), SCAN_DELAY_MS);

        Intent intent = getIntent();
        ArrayList<String> selectedPaths = null;
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            // Uses the field's current value, 0 at this point, when the extra is missing.
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            selectedPaths = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }
        // selectedPaths stays null when there is no intent; this activity goes along with it so
        // cleanup events can reach onCleanStart and onFinish.
        AdManager.getInstance()
                .setJunkPaths(selectedPaths, this);
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed tryShowResult so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        cancelAnimations();
        super.onDestroy();
    }

    private void cancelAnimations() {
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        if (wobbleAnimation != null) {
            wobbleAnimation.cancel();
        }
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            broomView.clearAnimation();
        }
        if (progressAnimator != null) {
            // Listeners are removed before cancel because cancel calls onAnimationEnd, which would
            // otherwise start the video flow during teardown.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    /**
     * Empty on purpose, so Back does nothing while cleaning runs.
     */
    @Override
    public void onBackPressed() {
    }
}
