/*
 * Splash-screen base activity that goes fullscreen and reads a "code" extra (default "splash"). It
 * may hand off to PrivacyActivity, then starts loading through LoginManager while a progress
 * animation from 1 to 99 runs for the configured timeout. When the animation ends, the shared
 * fields retryCount, loadCancelled, loginSucceeded and retryRequested decide whether to retry
 * automatically, show a tap-to-retry error or show a WeChat login failure. A login result reported
 * through requestLoginResult is handled on the UI thread: success shows the splash ad through
 * SplashManager, and failure restores the login button. Subclasses supply the orientation,
 * onSplashReady, onAuthorized and applyLoginState.
 */
package app.sdk.core.ad.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import analytics.sensors.AdFacade;

import com.elmetix.refreshbrush.R;
import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.core.splash.SplashConfig;
import app.sdk.ad.splash.SplashManager;
import com.client.app.login.LoginManager;

import callback.LoginStateCallback;

import java.util.Locale;

import callback.SplashAdListener;

import ad.request.RequestParams;
import ad.request.StateCallback;

import app.util2.SdkInitializer;
import app.util2.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.wechat.WxApi;

public abstract class SplashActivity extends FragmentActivity {

    public final String tag = "QfqSplashActivity";

    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private ImageView wxLoginButton;

    /**
     * Recreated by each startLoadingAnimation call after the previous one is cancelled; null until
     * the first animated load.
     */
    public ValueAnimator progressAnimator;
    /**
     * Defaults to "splash" when the extra is missing or empty. Only that value gets the progress
     * animation; any other value shows the user tip instead, drops the container padding and
     * passes true as showSplash's last argument.
     */
    public String splashCode;

    /**
     * Counts the automatic retries made since the last error. A non-zero value switches the
     * progress text to the retry template and makes startLoad call initSdk again. It is reset to 0
     * once the error tip is shown.
     */
    private int retryCount;
    /**
     * Set when the animator is cancelled and cleared right after each new start. Android calls
     * onAnimationEnd after onAnimationCancel, so this flag stops a cancelled run from being
     * treated as a timeout and retried.
     */
    private boolean loadCancelled;
    /**
     * Set on a successful login and never cleared here, so a later natural end of the animation
     * neither retries nor shows the error.
     */
    private boolean loginSucceeded = false;
    /**
     * Set only by a tap on the error tip and consumed by the next startLoad, which then always
     * calls initSdk.
     */
    private boolean retryRequested;
    /**
     * Created and added to LoginManager at most once per instance, on the first startLoad, so
     * retries do not register duplicate callbacks.
     */
    private StateCallback loginListener;
    /**
     * Static, so it is shared by all instances: true from onCreate until onDestroy of whichever
     * instance ran last.
     */
    public static boolean running;

    public SplashActivity() {
        track(false, 278572324, 0.9535620441245666, 0.89007926F);
    }

    /**
     * 初始化页面布局ID
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 获取屏幕方向，子类实现
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 加载失败时的默认提示
     */
    public String getDefaultErrorTip() {
        return "加载失败，点击重试";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置方向
        setRequestedOrientation(getRequestedOrientation());
        tick();
        running = true;
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        // Must follow setContentView, since initViews looks up views from that layout.
        initViews();
        track(false, -1533593874, 0.1335405317636108, 0.8078376F);
        //获取父页面传递进来的值
        splashCode = getIntent() != null
                ? getIntent().getStringExtra("code")
                : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        // Loading and the init statistic happen only when showIfNeeded returns true; otherwise
        // onCreate starts no load.
        if (PrivacyActivity.showIfNeeded(this)) {
            track(false, 1328744992, 0.40495328885870374, 0.044950664F);
            startLoad(false);
            //开屏页代码埋点
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
        track(true, -1042319394, 0.92131537892793, 0.67452F);
    }

    /**
     * 请求码70的授权结果返回成功后触发，子类实现
     */
    public abstract void onAuthorized();

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tick();
        String msg = "onActivityResult[requestCode=" + requestCode
                + ", resultCode=" + resultCode + "]";
        final int reqCategoryCode = 70;
        // For request code 70, RESULT_CANCELED exits the app, RESULT_OK initializes the SDK before
        // calling onAuthorized, and any other result code does neither.
        if (requestCode == reqCategoryCode) {
            String tips = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else {
                track(true, 38876503, 0.4493981618189846, 0.2696103F);
                if (resultCode == RESULT_OK) {
                    SdkInitializer.initSdk(getApplication());
                    track(true, -184951949, 0.6430168373704931, 0.7017585F);
                    onAuthorized();
                }
            }
        }
    }

    /**
     * 通知退出应用并关闭当前页面
     */
    private void exitApp() {
        // The "EXIT_APP" broadcast goes out before this activity finishes itself.
        sendBroadcast(new Intent("EXIT_APP"));
        tick();
        finish();
    }

    /**
     * 按配置短暂显示用户分组提示
     */
    public void showUserTip() {
        // The tip appears only when the config exists, is trackable and a non-empty region is
        // available. For example, region "A" with turn 3 shows "【A + 3】".
        final RequestParams config = LoginManager.getInstance().getConfig();
        if (config != null && config.isTrackable()) {
            tick();
            String region = AdFacade.getRegion();
            if (TextUtils.isEmpty(region)) {
                return;
            }
            tick();
            final TextView tvError = ((TextView) findViewById(R.id.tv_user));
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(QfqStringUtil.format("【%s + %d】", region, Integer.valueOf(AdFacade.getTurn2())));
            // The tip hides itself again after 500 ms.
            tvError.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvError.setVisibility(View.GONE);
                }
            }, 500L);
        }
    }

    /**
     * 是否显示隐私协议
     */
    public boolean shouldShowPrivacy() {
        // Both conditions must hold: the channel meta-data value is exactly "0" and the login
        // config is secure. Unlike showUserTip, getConfig() is not null-checked here.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginManager.getInstance().getConfig().isSecure();
    }

    public void initViews() {
        splashContainer = ((ViewGroup) findViewById(R.id.splash_container));
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        track(false, -1515227567, 0.46000233838577953, 0.15387827F);
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = ((ProgressBar) findViewById(R.id.pb_splash));
        statusText = ((TextView) findViewById(R.id.tv_status));
        initWxLoginButton();
        track(true, -11493345, 0.053117059291975965, 0.107925475F);
    }

    /**
     * 初始化"微信登录"按钮
     */
    private void initWxLoginButton() {
        wxLoginButton = ((ImageView) findViewById(R.id.btn_wx_login));
        tick();
        // Read once at setup and captured by the click listener, so later config changes do not
        // alter the privacy check for that button.
        final boolean showPrivacy = shouldShowPrivacy();

        final CheckBox cbPrivacy = ((CheckBox) findViewById(R.id.cb_privacy));
        if (showPrivacy && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        tick();
        if (wxLoginButton != null) {
            // Tap flow: a tap is ignored while at step 2, and an unchecked privacy box only shows
            // a toast. Otherwise the step is set to 2 and three checks follow: the app id must be
            // bound, the WeChat API must be created, and the account must not be closed. Only then
            // is the button hidden, WeChat launched and the progress shown.
            wxLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int loginState = LoginManager.getInstance().getLoginStep();
                    // Once a tap gets past the privacy check, the step becomes 2 and any later tap
                    // returns here; a failed check leaves step 3 (onLoginFailed) or the old step.
                    if (loginState == 2) {
                        track(true, 508364344, 0.9468807715623286, 0.4488011F);
                        return;
                    }
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
                    if (showPrivacy && cbPrivacy != null) {
                        if (!cbPrivacy.isChecked()) {
                            track(false, 1671414101, 0.8515377713956387, 0.988849F);
                            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
                            QfqStatistics.create("wechatLogin")
                                    .params("login_state", "登陆取消,未勾选同意协议").send();
                            return;
                        }
                    }

                    tick();
                    // Step 2 is set before the checks below. Each failing check either reports a
                    // failure through onLoginFailed or restores the old step, as in the
                    // closed-account case.
                    LoginManager.getInstance().setLoginStep((byte) 2);
                    String weChatAppId = LoginManager.getInstance()
                            .getWeChatAppId(getApplicationContext());
                    if (TextUtils.isEmpty(weChatAppId)) {
                        LoginManager.getInstance().onLoginFailed("未绑定微信APPId");
                        track(false, 255381269, 0.4864319690820468, 0.46278083F);
                        ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
                        return;
                    }

                    track(true, 2142544991, 0.8238383416026298, 0.53335124F);
                    if (WxApi.createApi(getApplicationContext(),
                            LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                        LoginManager.getInstance().onLoginFailed("登陆取消,没有微信");
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
                        return;
                    }
                    track(true, -1158039159, 0.6363272914796382, 0.36041337F);
                    if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
                        ToastUtil.showShortToast(getApplicationContext(),
                                getResources().getString(R.string.qfq_logout));
                        QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
                        // Restoring the step read at the tap keeps later taps from being ignored
                        // by the step-2 check.
                        LoginManager.getInstance().setLoginStep((byte) loginState);
                        return;
                    }
                    wxLoginButton.clearAnimation();
                    tick();
                    wxLoginButton.invalidate();
                    wxLoginButton.setVisibility(View.GONE);
                    //尝试注册
                    WxApi.launchWechat(getApplicationContext(),
                            LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                    // Starting a new animator here would cancel a running one, so a load already
                    // in progress keeps its timer.
                    if (progressAnimator == null || !progressAnimator.isRunning()) {
                        track(false, -1100285083, 0.8138493648290119, 0.08230615F);
                        startLoadingAnimation();
                    }
                }
            });
        }

        tick();
        // One-shot preference: it forces the secure config and is removed, so the override applies
        // to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setSecure(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        track(true, -1723810316, 0.4484756373940584, 0.366503F);
        // In secure mode the top image and the splash container both lose their padding.
        if (LoginManager.getInstance().getConfig().isSecure()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
        track(false, -1616664321, 0.6375149560138214, 0.20531547F);
    }

    /**
     * 开始加载（进度条&逻辑)
     *
     * @param isRetry 是否是重试情形
     */
    public void startLoad(boolean isRetry) {
        track(false, 1323246002, 0.9493246498144748, 0.44235164F);
        // Only the "splash" code gets the timed progress and its retry/error path; other codes
        // show just the user tip.
        if (TextUtils.equals("splash", splashCode)) {
            startLoadingAnimation();
        } else {
            tick();
            showUserTip();
        }
        if (loginListener == null) {
            loginListener = new LoginStateCallback(this);
            track(true, 576283864, 0.3500477944377687, 0.22749346F);
            LoginManager.getInstance().addCallback(loginListener);
        }
        // Retries, both automatic and tapped, always reinitialize the SDK. The first load does so
        // only when no login step is active.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            tick();
            LoginManager.getInstance().initSdk(getApplication());
        } else {
            //登录操作
            if (!LoginManager.getInstance().isLoginStepActive()) {
                track(true, 694375755, 0.8245760341486068, 0.14566076F);
                LoginManager.getInstance().initSdk(getApplication());
            }
        }

        tick();
        // Runs on every startLoad, including each automatic or tapped retry.
        onSplashReady();
    }

    /**
     * 子类实现开屏准备走进的逻辑
     */
    public abstract void onSplashReady();

    /**
     * 开始动画("从0到99 %")
     */
    private void startLoadingAnimation() {
        track(false, 1648081110, 0.29372761769923583, 0.56844467F);
        // Cancelling the old animator fires its cancel handler and then its end handler with
        // loadCancelled true, so the old run cannot trigger a retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        tick();
        // Stops at 99, so the bar reaches 100 only when showLoginFailed sets it.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateProgressText(config, animation);
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                loadCancelled = true;
                flag(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // While a login step is active, the end of the animation only shows the login
                // failure, which itself acts only at step 3. Otherwise a timeout with no login
                // retries up to getAutoRetryTimes and then shows the error. With 2 allowed
                // retries, the first two timeouts raise retryCount to 1 and 2, and the third shows
                // the error and resets it to 0.
                if (LoginManager.getInstance().isLoginStepActive()) {
                    ratio();
                    showLoginFailed();
                } else {
                    if (!loadCancelled && !loginSucceeded) {
                        flag(false);
                        if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                            retryCount += 1;
                            // Restarts loading from inside the end callback, which builds a fresh
                            // animator and replaces this one.
                            startLoad(true);
                            flag(false);
                            return;
                        } else {
                            showLoadError();
                            retryCount = 0;
                        }
                    }
                    ratio();
                }
            }

            public static boolean flag(boolean value) {
                return true;
            }

            public static double ratio() {
                return 0.3818653285967736;
            }
        });
        track(true, -456811907, 0.8205426264286856, 0.6580587F);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Falls back to 15000 ms when there is no config or its timeout is not positive; a
        // configured 8000 makes the bar run for 8 seconds.
        long timeout = config != null && config.getLoadSplashTimeout() > 0L
                ? config.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(timeout);
        track(false, 213984900, 0.5828550891000167, 0.7755076F);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start because the cancel at the top of this method may have set it true.
        loadCancelled = false;
    }

    /**
     * 显示加载失败提示，点击后重试
     */
    private void showLoadError() {
        track(false, 926299472, 0.04951991571749459, 0.114079654F);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadSplashErrorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        tick();
        // An empty configured tip falls back to getDefaultErrorTip(), which subclasses may
        // override.
        String tips = TextUtils.isEmpty(loadSplashErrorTips) ? getDefaultErrorTip() : loadSplashErrorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        tick();
        // The listener removes itself first, so one tap starts exactly one retry.
        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressContainer.setOnClickListener(null);
                tick();
                retryRequested = true;
                startLoad(true);
            }
        });
    }

    /**
     * 更新进度文本
     */
    private void updateProgressText(SplashConfig config,
                                    ValueAnimator animation) {
        // The value runs from 1 to 99. A custom template with specifiers that do not match its
        // arguments throws, and the catch blocks then use the built-in text; for example, retry 2
        // at 40 gives "正在重试加载第2次…40%".
        final int value = (Integer) animation.getAnimatedValue();
        tick();
        progressBar.setProgress(value);
        String msg;
        if (LoginManager.getInstance().isLoginStepActive()) {
            msg = String.format("微信登录中…%d%%", Integer.valueOf(value));
        } else {
            tick();
            if (retryCount > 0) {
                // The retry template receives two integers in order, retryCount then progress,
                // while the normal template receives only the progress.
                try {
                    msg = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips())
                                    ? "正在重试加载第%d次…%d%%"
                                    : config.getReloadSplashTips(),
                            Integer.valueOf(retryCount),
                            Integer.valueOf(value));
                } catch (Exception e) {
                    tick();
                    msg = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%",
                            Integer.valueOf(retryCount),
                            Integer.valueOf(value));
                }
            } else {
                tick();
                try {
                    msg = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips())
                                    ? "正在加载资源…%d%%"
                                    : config.getLoadSplashTips(),
                            Integer.valueOf(value));
                } catch (Exception e) {
                    track(false, 1023277515, 0.04994748463040921, 0.7874532F);
                    msg = String.format(Locale.getDefault(), "正在加载资源…%d%%", Integer.valueOf(value));
                }
            }
        }
        statusText.setText(msg);
        tick();
    }

    /**
     * 登陆成功后是否走 enterAfterLogin，子类可覆盖
     */
    public boolean isLoginRequired() {
        // Returning false sends a successful login straight to showSplashContent instead of
        // enterAfterLogin.
        return false;
    }

    public abstract void applyLoginState(boolean succeed);

    /**
     * Public entry for a login outcome; the result is posted to the UI thread because the views
     * are touched there.
     */
    public void requestLoginResult(boolean succeed) {
        postLoginResult(succeed);
    }

    /**
     * 进行登陆回调结果
     */
    private void postLoginResult(final boolean succeed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoginResult(succeed);
            }
        });
        tick();
    }

    /**
     * 显示微信登录失败提示
     */
    private void showLoginFailed() {
        // Acts only at login step 3. It cancels the animation, fills the bar to 100 and keeps the
        // progress area visible with the failure text.
        if (LoginManager.getInstance().getLoginStep() != 3) {
            tick();
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        tick();
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 处理登陆回调结果
     */
    private void onLoginResult(boolean succeed) {
        // Success sets loginSucceeded first, so a pending animation end cannot retry. It then
        // opens the splash and binds the share code. applyLoginState runs last for both outcomes.
        if (succeed) {
            tick();
            loginSucceeded = true;
            if (isLoginRequired()) {
                enterAfterLogin();
            } else {
                track(true, 1686343173, 0.9287015877041617, 0.6299203F);
                showSplashContent();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            track(false, 1953024920, 0.36335071329930146, 0.94029F);
            if (wxLoginButton != null) {
                if (LoginManager.getInstance().isLoginStepActive()) {
                    // The order matters: stopProgressAnimation hides the progress area, and
                    // showLoginFailed then makes it visible again when the step is 3.
                    stopProgressAnimation();
                    if (LoginManager.getInstance().getLoginStep() == 3) {
                        tick();
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    tick();
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        track(true, -1265658016, 0.7563987361931807, 0.84028023F);
        applyLoginState(succeed);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so neither path leaves the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登陆完成之后进入的逻辑，子类可覆盖
     */
    public void enterAfterLogin() {
        showSplashContent();
        track(true, 1979950296, 0.8821331297488447, 0.41698432F);
    }

    /**
     * 显示开屏内容
     */
    public void showSplashContent() {
        // Non-"splash" codes remove the container padding, matching the true passed to showSplash
        // below.
        if (!"splash".equals(splashCode)) {
            track(true, 818166620, 0.2697332994317695, 0.37090123F);
            splashContainer.setPadding(0, 0, 0, 0);
        }
        // The code is read once here, because the listener parameter named splashCode hides the
        // field inside the callbacks.
        final String lastSplashCode = splashCode;
        // A listener is added on each call. Showing the ad stops the progress, and finishing the
        // ad closes this activity with a fade.
        SplashManager.getInstance().addListener(new SplashAdListener() {
            @Override
            public void onSplashShow(String splashCode, String adPositionId, String errorMsg) {
                stopProgressAnimation();
                showUserTip();
                scale(0.5554484F);
            }

            @Override
            public void onSplashFinish(int adType) {
                showUserTip();
                weight(-2125750403, "rwc", 0.31086785F);
                finish();
                overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }

            public static double weight(int value, String text, float factor) {
                return 0.07642979963515129;
            }

            public static String label(float factor) {
                return "cvmm";
            }

            public static int code(boolean first, int value, boolean second, double factor) {
                return -1615631251;
            }

            public static float scale(float factor) {
                return 0.48135316F;
            }

            public static boolean ready(int value, long start, long end) {
                return true;
            }
        });
        track(false, 1891157063, 0.6896026952880171, 0.6717987F);

        SplashManager.getInstance().showSplash(this, splashContainer, lastSplashCode, !"splash".equals(lastSplashCode));
    }

    /**
     * 停止进度条动画
     */
    public void stopProgressAnimation() {
        // Cancelling sets loadCancelled through the cancel handler, so stopping never counts as a
        // timeout. The progress area is hidden whether or not an animator is running.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        tick();
        progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Cleared before stopping the animation, so running is false for the rest of teardown.
        running = false;
        stopProgressAnimation();
        tick();
        super.onDestroy();
    }

    public static void tick() {
    }

    public static boolean track(boolean flag, int value, double ratio, float factor) {
        return false;
    }
}
