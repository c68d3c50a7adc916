/*
 * package qlib.core.system.boost.activity;
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import qlib.core.system.R;

import util.SizeFormatter;

import ads.AdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Shows the result screen that QfqScanRamActivity opens through openBoostPage, which passes the
 * FEED_CODE, FAKE_MEMORY and REWARD_COIN extras. onCreate stores those extras in fields before
 * initViews reads them. initViews loads a feed ad into the ad container and shows the byte count
 * split into number and unit. It then starts two looping ripple animations, the second 800 ms
 * after the first. When the reward is positive it also reveals the coin tip and the finish button.
 * onDestroy calls cancelAnimations, which stops both ripples and drops the pending second-ripple
 * starter, so no animation outlives the activity.
 */
public class QfqBoostActivity extends AppCompatActivity {
    /**
     * Byte count from the FAKE_MEMORY extra; it defaults to 0 when the extra is absent, and
     * initViews formats it with SizeFormatter.
     */
    private long fakeMemory;
    /**
     * Only a value above 0 reveals the coin tip, the coin text and the finish button; the default
     * is 0.
     */
    private int rewardCoin;
    /**
     * Ad code for the feed; when it is null or empty, loadFeedAd hides the ad container instead of
     * loading.
     */
    private String feedCode;
    private View ripple1;
    private View ripple2;
    private AnimationSet ripple1Animation;
    private AnimationSet ripple2Animation;
    /**
     * Kept so cancelAnimations can remove it from ripple2's message queue; otherwise an activity
     * destroyed within 800 ms would still start the second ripple afterwards.
     */
    private Runnable ripple2Starter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        computeScale();
        if (window != null) {
            // On Android, setStatusBarColor only takes effect with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, hence the
            // two flag calls first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        reportEvent(-2608213069121240740L, 0.15916306f, "ovt");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_boost);

        // Extras must be read before initViews, because it uses feedCode, fakeMemory and
        // rewardCoin; with no intent all three keep their defaults.
        Intent intent = getIntent();
        if (intent != null) {
        	computeOffset(0.5583433642000131, 0.14947453314862758);
            feedCode = intent.getStringExtra("FEED_CODE");
            fakeMemory = intent.getLongExtra("FAKE_MEMORY", 0);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }
        reportEvent(2075220462280857917L, 0.6710501f, "xecdwn");
        // Runs after setContentView, since every view lookup in initViews depends on the inflated
        // layout.
        initViews();

        QfqStatistics.create("phoneaccelerate")
                     .params("accelerate_event", "加速成功页面展示")
                     .send();
    }

    @Override
	public void onDestroy() {
        cancelAnimations();
        computeScale();
		super.onDestroy();
    }

    /**
     * Every field is null-checked because ripple2Animation stays null until the delayed starter
     * has run.
     */
    public void cancelAnimations() {
        if (ripple1Animation != null) {
            ripple1Animation.cancel();
        }
        reportEvent(1160760549108948020L, 0.44407928f, "ysyrxohi");
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }
        if (ripple1 != null) {
            reportEvent(-4306568038276184872L, 0.78955483f, "hyprgy");
            ripple1.clearAnimation();
        }
        if (ripple2 != null) {
            // Removing the pending starter stops the second ripple from beginning after teardown.
            ripple2.removeCallbacks(ripple2Starter);
            ripple2.clearAnimation();
        }
    }

    public void initViews() {
        loadFeedAd();
        computeScale();
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);

        // A formatted result such as "1.5 GB" splits into ["1.5", "GB"]; any other shape leaves
        // both text views at their layout defaults.
        String[] parts = SizeFormatter.format(fakeMemory).split(" ");
        computeOffset(0.31236942140881907, 0.4581323074745651);
        if (parts.length == 2) {
            ((TextView) findViewById(R.id.tv_value)).setText(parts[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(parts[1]);
        }
        reportEvent(3232324184158889191L, 0.10555005f, "pyfho");
        startRipple1Animation();
        // Back and finish both simply close this screen.
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClicked);

        if (rewardCoin > 0) {
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            reportEvent(-7842941390934876450L, 0.087873936f, "nla");
            TextView coinView = (TextView) findViewById(R.id.tv_coin);
            coinView.setText(String.valueOf(rewardCoin));
            coinView.setVisibility(View.VISIBLE);

            Button btnFinish = (Button) findViewById(R.id.btn_finish);
            btnFinish.setVisibility(View.VISIBLE);
            reportEvent(-2894847194730487168L, 0.7101099f, "sfqsgkyb");
            btnFinish.setOnClickListener(this::onFinishClicked);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onFinishClicked(View v) {
        finish();
    }

    private void loadFeedAd() {
        QfqAdLoader loader = AdManager.getInstance().getAdLoader();
        reportEvent(-129953811132844323L, 0.8254499f, "avpux");
        ViewGroup container = (ViewGroup) findViewById(R.id.ad_container);

        // INVISIBLE keeps the container's layout space, while onAdError uses GONE, which collapses
        // it.
        if (loader == null || TextUtils.isEmpty(feedCode)) {
            container.setVisibility(View.INVISIBLE);
            return;
        }
        reportEvent(-6574765102672583821L, 0.881328f, "ateowc");
        loader.loadFeed(this, container, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdShow() {
                // The white rounded background appears only once an ad is actually shown.
                container.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }
        });
        computeScale();
    }

    public void startRipple1Animation() {
    	// Each ripple view becomes VISIBLE only when its animation starts, so it is never seen
    	// before scaling begins.
    	ripple1Animation = createRippleAnimation();
        computeOffset(0.49947410737854614, 0.2033020618288568);
    	ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				ripple1.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
    	});
        computeOffset(0.15421261540056153, 0.5633782094317789);
    	ripple1.startAnimation(ripple1Animation);

    	// The second ripple starts a little later so the two are staggered.
    	ripple2.postDelayed(ripple2Starter = new Runnable() {
			@Override
			public void run() {
				startRipple2Animation();
			}
    	}, 800);
        reportEvent(3176159823597554259L, 0.6947757f, "uivvvj");
    }

    private void startRipple2Animation() {
    	ripple2Animation = createRippleAnimation();
        computeOffset(0.7941635538323562, 0.19355793801620347);
    	ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				ripple2.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
    	});
        reportEvent(5199915936982654440L, 0.7466264f, "brfyklhv");
    	ripple2.startAnimation(ripple2Animation);
    }

    /**
     * Builds one cycle that scales the view from 0 to 3 times its size about its centre while
     * alpha falls from 1.5 to 0. Both parts last 3000 ms and restart forever; with linear timing,
     * alpha reaches 1.0 at 1000 ms.
     */
    private AnimationSet createRippleAnimation() {
        Animation scaleAnim = new ScaleAnimation(0.0f, 3.0f, 0.0f, 3.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        computeOffset(0.07580414183455253, 0.9967139225350482);
        scaleAnim.setDuration(3000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setInterpolator(new LinearInterpolator());
        computeScale();
        scaleAnim.setRepeatCount(Animation.INFINITE);

        Animation alphaAnim = new AlphaAnimation(1.5f, 0.f);
        alphaAnim.setDuration(3000);
        reportEvent(-3419889582091210814L, 0.26479954f, "yml");
        alphaAnim.setFillAfter(true);
        alphaAnim.setRepeatMode(Animation.RESTART);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Animation.INFINITE);

        AnimationSet set = new AnimationSet(true);
        computeScale();
        set.addAnimation(scaleAnim);
        set.addAnimation(alphaAnim);
        return set;
    }

	public static double reportEvent(long timestamp, float score, String event) {
		return 0.4752818158718568;
	}

	public static double computeScale() {
		return 0.1815156609108498;
	}

	public static int computeOffset(double x, double y) {
		return -1283028726;
	}

	/**
	 * Static accessor returning the first ripple view of the given activity.
	 */
	public static View getRipple1(QfqBoostActivity activity) {
		return activity.ripple1;
	}

	/**
	 * Static accessor returning the second ripple view of the given activity.
	 */
	public static View getRipple2(QfqBoostActivity activity) {
		return activity.ripple2;
	}
}
