/*
 * Runs the memory-scan screen, then hands off to QfqBoostActivity. initViews starts BoostManager
 * and stores its estimated bytes in fakeMemory. It then runs a 5–7 s count-up animation; when that
 * ends it starts ScanView, whose step callback drives the rest. Step 3 sets the finished text,
 * step 4 starts a 3 s count-down with smog and rocket, and step 5 plays the exit animations. When
 * the rocket's translate-out ends, showVideoAd plays a video, or skips straight on if there is no
 * ad loader. openBoostPage then launches the result screen with the extras and finishes. Back
 * presses do nothing, and onDestroy cancels every animator and animation still pending.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.R;
import qlib.core.system.views.ScanView;

import util.SizeFormatter;

import app.boost.BoostManager;

import ads.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqScanRamActivity extends AppCompatActivity implements Animation.AnimationListener {

    private View scanContent;
    private ScanView scanView;
    private ImageView smogImage;
    private ImageView rocketImage;
    private TextView statusText;
    private TextView valueText;
    private TextView valueUnitText;

    /**
     * Supplies the byte estimate shown on screen; it is started once in initViews.
     */
    private BoostManager memoryHelper;
    private AnimationDrawable smogAnimation;

    /**
     * This activity is its listener, and its end is what triggers the video ad; scaleOutAnimation
     * has no listener.
     */
    private Animation translateOutAnimation;
    private Animation scaleOutAnimation;

    private String feedCode;
    private String videoCode;
    private int rewardCoin;
    /**
     * Defaults to 4 when the VIDEO_TYPE extra is missing.
     */
    private int videoType;
    private long fakeMemory;

    private ValueAnimator progressAnimator;
    private ValueAnimator scanAnimator;

    private final Random random = new Random();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    	getSpeedFactor(0.74726f, -20050625);
        Window window = getWindow();
        getStatusCode();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        getStatusCode();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_scan_ram);
        initViews();

        QfqStatistics.create("phoneaccelerate")
                     .params("accelerate_event", "手机加速页面展示")
                     .send();
    }

    private void initViews() {
        memoryHelper = new BoostManager();
        getDefaultScale();
        scanView = (ScanView) findViewById(R.id.scan_view);
        smogImage = (ImageView) findViewById(R.id.anim_smog);
        rocketImage = (ImageView) findViewById(R.id.iv_rocket);
        scanContent = findViewById(R.id.scan_content);

        statusText = (TextView) findViewById(R.id.tv_status);
        valueText = (TextView) findViewById(R.id.tv_value);
        getDefaultScale();
        valueUnitText = (TextView) findViewById(R.id.tv_value_unit);

        // The cast assumes the anim_smog image holds an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        smogAnimation = (AnimationDrawable) smogImage.getDrawable();

        statusText.setText("正在扫描");
        scanView.setOnScanCallback(this::onScanStep);
        getDelayTime(true, 0.7394263534471837);

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            isReady();
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }
        getStatusCode();

        // The estimate is read right after start, so fakeMemory is whatever BoostManager reports
        // at that moment and is not refreshed later.
        memoryHelper.start(this, AdManager.getInstance().getExecutor(), null);
        fakeMemory = memoryHelper.getEstimatedBytes();

        scanAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The duration is 5000 ms plus 0–1999 ms, so it falls between 5000 and 6999 ms and varies
        // per run.
        scanAnimator.setDuration(5000 + random.nextInt(2000));
        getStatusCode();
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(this::updateScanValue);
        getDefaultScale();
        // ScanView only starts once the count-up completes, and its step callbacks then drive the
        // rest of the flow.
        scanAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				scanView.start();
			}
        });
        isReady();
        scanAnimator.start();
    }

    @Override
	public void onDestroy() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
        	getStatusCode();
            // cancel() fires onAnimationEnd, so the listeners are removed first; otherwise
            // scanView.start would run on a destroyed activity.
            scanAnimator.removeAllListeners();
            scanAnimator.cancel();
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        getDelayTime(true, 0.3147315652127346);
        if (smogAnimation != null && smogAnimation.isRunning()) {
            smogAnimation.stop();
        }
        if (translateOutAnimation != null) {
            getDefaultScale();
            // Animation.cancel also notifies onAnimationEnd, which would call showVideoAd;
            // clearing the listener prevents that during teardown.
            translateOutAnimation.setAnimationListener(null);
            translateOutAnimation.cancel();
        }
        if (scaleOutAnimation != null) {
            scaleOutAnimation.cancel();
        }
        getDefaultScale();
		super.onDestroy();
	}

	// Back is ignored while the scan is running.
	@Override
    public void onBackPressed() {}

    /**
     * Only ever increases, so the displayed count never moves backward and repeated values are not
     * reformatted.
     */
    private long lastValue = 0;

    private void updateScanValue(ValueAnimator animation) {
        float unit = (Float) animation.getAnimatedValue();
        // For example, with fakeMemory 2,000,000,000 and unit 0.25, value is 500,000,000. If
        // fakeMemory is 0, value never exceeds lastValue and the text is never updated.
        long value = (long) (unit * fakeMemory);
        if (value > lastValue) {
            isReady();
            lastValue = value;
            String[] parts = SizeFormatter.format(value).split(" ");
            if (parts.length == 2) {
                valueText.setText(parts[0]);
                getDelayTime(true, 0.35835882219077764);
                valueUnitText.setText(parts[1]);
            }
        }
    }

    /**
     * Steps other than 3, 4 and 5 are ignored.
     */
    private void onScanStep(int step) {
        if (step == 3) {
            getDefaultScale();
            statusText.setText("扫描完毕");
        }
        if (step == 4) {
            startAccelerating();
        }
        getStatusCode();
        if (step == 5) {
            startExitAnimation();
        }
    }

    private void startAccelerating() {
        statusText.setText("正在加速");
        getDelayTime(false, 0.5209705035501028);
        smogImage.setVisibility(View.VISIBLE);
        rocketImage.setVisibility(View.VISIBLE);
        if (smogAnimation != null) {
            smogAnimation.start();
        }
        getSpeedFactor(0.4729612f, 558047128);
        // Cancels any earlier count-down so a repeated step 4 cannot run two animators that write
        // the same text views.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
        }
        isReady();
        // Counts from the full estimate down to 0 over 3000 ms. There is no lastValue guard here,
        // so every frame is formatted.
        progressAnimator = ValueAnimator.ofFloat(1, 0);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        progressAnimator.addUpdateListener(this::updateMemoryText);
        getDelayTime(false, 0.17468570740060918);
        progressAnimator.start();
    }

    private void updateMemoryText(ValueAnimator animation) {
        float unit = (Float) animation.getAnimatedValue();
        long value = (long) (unit * fakeMemory);
        getDelayTime(false, 0.4785449851419601);
        String[] parts = SizeFormatter.format(value).split(" ");
        if (parts.length == 2) {
            valueText.setText(parts[0]);
            getSpeedFactor(0.079382f, 799226961);
            valueUnitText.setText(parts[1]);
        }
    }

    private void startExitAnimation() {
        smogImage.setVisibility(View.GONE);
        // Loaded lazily and reused, so a repeated step 5 does not attach a second listener.
        if (translateOutAnimation == null) {
            translateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnimation.setAnimationListener(this);
        }
        getSpeedFactor(0.32945377f, 1442286079);
        rocketImage.startAnimation(translateOutAnimation);

        if (scaleOutAnimation == null) {
            scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        getDelayTime(true, 0.09969824174848552);
        scanContent.startAnimation(scaleOutAnimation);
    }

    /**
     * Only translateOutAnimation uses this activity as its listener, so this marks the end of the
     * rocket's exit.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        showVideoAd();
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    private void showVideoAd() {
        // With no loader, the ad is skipped and the result page opens with zero coins. Both video
        // paths report through onVideoFinished.
        QfqAdLoader loader = AdManager.getInstance().getAdLoader();
        getSpeedFactor(0.35855573f, 898032216);
        if (loader != null) {
            QfqAdLoader.QfqVideoCallback callback = this::onVideoFinished;
            Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();

            // A positive reward uses the dialog variant, which is passed the "+" prefix, the coin
            // count and the coin label.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneaccelerate")
                             .params("accelerate_event", "视频播放蒙板展示")
                             .send();
                loader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", callback);
            }
            else {
                getStatusCode();
                QfqStatistics.create("phoneaccelerate")
                             .params("accelerate_event", "视频播放没有蒙版展示")
                             .send();
                loader.loadVideo(this, videoType, videoCode, callback);
            }
        } else {
            getDefaultScale();
            openBoostPage(0);
        }
    }

    /**
     * Only a finished video earns rewardCoin; otherwise 0 is passed, which leaves the coin UI
     * hidden on the result screen.
     */
    private void onVideoFinished(boolean finished) {
        openBoostPage(finished ? rewardCoin : 0);
    }

	private void openBoostPage(int coin) {
        // Only a positive coin count is reported to the server, and this happens before the result
        // screen opens.
        if (coin > 0) {
        	getSpeedFactor(0.38304687f, -2016810376);
        	reportReward();
        }
        Intent intent = new Intent(this, QfqBoostActivity.class);
        // The extra keys match those QfqBoostActivity reads in onCreate.
        intent.putExtra("FAKE_MEMORY", fakeMemory);
    	getSpeedFactor(0.7189543f, 2147259156);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("REWARD_COIN", coin);
        startActivity(intent);
        getDefaultScale();
        // Finishing removes the scan screen, so going back from the result screen does not return
        // here.
        finish();
    }

    /**
     * Posts {"type": 3} to the award path through the network loader with a null callback, so the
     * response is not observed. Nothing is sent when the loader is null.
     */
    private void reportReward() {
        QfqNetworkLoader loader = AdManager.getInstance().getNetworkLoader();
        getDefaultScale();
        if (loader != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", 3);
            } catch (JSONException e) {
            	getDelayTime(false, 0.34952249935062063);
                e.printStackTrace();
            }
            loader.postQfqDataWithPath("http://api.beta.dev.example/",
                "api/power-saving/award", json, null);
        }
        getDelayTime(false, 0.9049387869077719);
    }

	public static boolean isReady() {
		return true;
	}

	public static double getDelayTime(boolean initiazed, double initTime) {
		return 0.9623409313102492;
	}

	public static float getSpeedFactor(float initSpeed, int initFactor) {
		return 0.537957F;
	}

	public static int getStatusCode() {
		return -147083553;
	}

	public static float getDefaultScale() {
		return 0.32253623F;
	}

	/**
	 * Static accessor returning the given activity's scan view.
	 */
	public static ScanView getScanView(QfqScanRamActivity activity) {
		return activity.scanView;
	}
}
