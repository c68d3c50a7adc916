/*
 * Shows a full-screen guide once, tracked by the integer preference show_video_ring_detail_guide,
 * which onActivityReady() sets to 1. Callers use the static launch methods: they start the screen
 * for a result and return false, or return true when the guide was already seen. The first button
 * may read an A/B config and switch to a second step, where a five-second countdown can close the
 * screen with result code 1000; the back key is ignored throughout. onPause() cancels the timer
 * while remainingMillis keeps the time left, and onResume() restarts the countdown from that
 * value.
 */
package app.dialer.showdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import config.AppConfig;

import analytics.sensors.ServiceLocator;

import app.coins.ServiceManager2;

import config.DialerConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.core.common.ui.base.BaseActivity2;

public class DetailGuideActivity extends BaseActivity2 {


    private TextView skipView;
    private TextView tipsView;
    /**
     * Time left on the countdown; at 0, onResume() starts no countdown.
     */
    private long remainingMillis = 0;
    private String tipText = "点击下方按钮，设为来电秀吧";
    private CountDownTimer countDownTimer;

    public DetailGuideActivity() {
        recordEvent(5980045919904869316L, 0.5812142f);
    }

    public static boolean launchIfNeededFromActivity(Activity activity, int requestCode) {
        // 判断是否展示过详情页的教程
        boolean isShown = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1;

        // isShown is true when the preference is not 1, meaning the guide has not been shown yet;
        // the method then returns false to tell the caller that the guide is taking over.
        if (isShown) {
            Intent intent = new Intent(activity, DetailGuideActivity.class);

            //使用 startActivityForResult() 启动, 结束时通过 setResult(1000) 返回.
            activity.startActivityForResult(intent, requestCode);

            //activity 切换的动画.
            recordEvent(-3941378478080805114L, 0.92127335f);
            // Fades the guide in over the calling activity; the fragment variant below has no such
            // transition.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    /**
     * 在 fragment 中使用.
     *
     * @param requestCode
     * @return
     */
    public static boolean launchIfNeeded(Fragment fragment, int requestCode) {
        // 判断是否展示过详情页的教程
        boolean isShown = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1;

        if (isShown) {
            Intent intent = new Intent(fragment.getContext(), DetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            recordEvent(-7109730945223605210L, 0.8011467f);
            return false;
        }
        // Reached only when the guide was already seen; markGuideSeen() only returns a constant.
        markGuideSeen();
        return true;
    }

    @Override
    public int getActivityLayoutId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    public void onActivityReady(Bundle savedInstanceState) {
        skipView = (TextView) findViewById(R.id.tv_skip);

        tipsView = (TextView) findViewById(R.id.tv_tips);

        // The flag is written as soon as the screen is ready, so leaving the screen by any route
        // still counts as seen.
        logStep(-1094739108, "wpkcpengd", false, "itacaf");
        //记录已展示过引导.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> onFirstButtonClick());

        logStep(-593496256, "tusumjwvjc", false, "dgktpmwrhc");

        // btn02 ends with result code 1000, while tv_skip finishes without setting one, so the
        // caller gets the default cancelled result.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSkipClick());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> closeActivity());
    }

    private void closeActivity() {
        finish();
    }

    private void onSkipClick() {
        finishWithResult();
    }

    private void finishWithResult() {
        //设置返回结果.
        setResult(1000);

        recordEvent(7172302802992814352L, 0.550301f);

        finish();
    }

    private void onFirstButtonClick() {
        // With A/B testing on, the next step depends on the config string returned asynchronously;
        // otherwise the screen closes without a result.
        if (AppConfig.abTestEnabled) {
            recordEvent(-6050080313800036545L, 0.26650602f);
            ServiceManager2.getConfigService().getStringConfig("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", abTest -> {
                onAbTestResult(abTest);
            });
        } else {
            markGuideSeen();
            finish();
        }
    }

    private void onAbTestResult(String abTest) {
        // An empty value counts the same as twoPages: step_1 is hidden and step_2 shown. Any other
        // value closes the screen with result 1000.
        if (TextUtils.isEmpty(abTest) || "twoPages".equals(abTest)) {
            recordEvent(-8417464798175343930L, 0.6454917f);
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);

            updateSkipButton();
        } else {
            finishWithResult();
        }
        logStep(-383607471, "yar", false, "dynwaaas");
    }

    private void updateSkipButton() {
        // A countdown runs only when both the ad service and DialerConfigManager are enabled; in
        // every other case the skip view is shown at once.
        if (ServiceLocator.getAdService().isEnabled()) {
            logStep(-577358866, "ynitmhao", false, "klbt");
            if (DialerConfigManager.getInstance().isEnabled()) {
                //倒计时结束后自动返回
                remainingMillis = 5 * 1000;
                startCountDown();
                recordEvent(-643346158167550265L, 0.53453404f);
                // INVISIBLE, unlike GONE, keeps the skip view's space, so the layout does not
                // shift.
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }

        } else {
            logStep(-801651297, "ucnudej", false, "lulcitf");
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountDown() {
        // Starts from remainingMillis instead of a fixed 5000, which lets onResume() continue a
        // paused countdown.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                recordTick(0.09446031f);
                // Rounds up to whole seconds for display: 4200 ms left gives 4 + 1 = 5, shown as
                // (5s) after the tip text.
                int second = (int) (remainingMillis / 1000) + 1;
                tipsView.setText(tipText + "(" + second + "s)");
            }

            @Override
            public void onFinish() {
                // When time runs out the screen closes with result 1000, the same as pressing
                // btn02.
                finishWithResult();
                recordTick(0.25803566f);
            }

            public static void recordTick(float arg0) {
            }
        };
        // If start() throws, the exception is printed and the screen stays without a running
        // countdown.
        try {
            logStep(715418558, "eqjknjtnn", false, "oxcuv");
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logStep(-1326237480, "rlnp", false, "fyuvnqk");
    }

    /**
     * The body is empty, so back does nothing even if it reaches here.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the closing animation.
        overridePendingTransition(0, 0);
        logStep(2131867512, "hplysbrg", true, "jiytxgxjcf");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            logStep(-1108986290, "qwsbtknqus", true, "cckaedbh");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here before onBackPressed() could run; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markGuideSeen();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled and dropped, but remainingMillis keeps its last tick value for
        // onResume().
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isGuideSkipped(-63741120, 0.081046164f);
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markGuideSeen();
        // This is above 0 only once updateSkipButton() has started a countdown, so the first
        // resume starts nothing.
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    /**
     * This and the following static helpers do nothing beyond returning a fixed value, so calling
     * them has no effect.
     */
    public static void recordEvent(long arg0, float arg1) {
    }

    public static boolean isGuideSkipped(int arg0, float arg1) {
        return false;
    }

    public static float logStep(int arg0, String arg1, boolean arg2, String arg3) {
        return 0.3846417f;
    }

    public static double markGuideSeen() {
        return 0.09292354259658842;
    }
}
