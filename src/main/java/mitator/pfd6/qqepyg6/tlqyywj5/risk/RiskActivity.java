/*
 * A blocking screen that shows a tip text, a type number and extra info, can show an express ad,
 * and sends an analytics event built from its launch extras. Each static launcher chooses the ad
 * flag, an extra string, a type code and whether closing ends the app, and all of them go through
 * startRiskActivity. On its first use, startRiskActivity also stores a random UUID in MMKV. While
 * an instance is alive, it watches every activity created in the application and launches itself
 * again with type 7. When exitOnFinish is set, finish starts a new-task intent, kills the running
 * processes that are reported and calls System.exit.
 */
package mitator.pfd6.qqepyg6.tlqyywj5.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import com.app.sdk.web.WebBaseActivity;
import app.sdk.core.ad.popup.base.BaseActivity2;
import ad.model.AdRequest;
import com.app.sdk.R;

import org.json.JSONObject;

import app.home.ApiUrls;
import app.device.DisplayUtils;

import analytics.sensors.AdFacade;
import analytics.sensors.SensorsHelper;

import ads.AdSdkManager;

import app.ads.AdSdk;
import app.ads.ExpressAdLoader;

import codec.StringDecoder;

public class RiskActivity extends BaseActivity2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Type codes passed through the intent. getTypeMessage returns null for any other value,
     * including the 0 that onCreate reads when the type extra is absent.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_SEVEN = 7;
    private static final int TYPE_EIGHT = 8;
    private static final int TYPE_NINE = 9;
    private static final int TYPE_TEN = 10;

    /**
     * These defaults match the getBooleanExtra defaults in onCreate. An intent without those
     * extras therefore shows the ad and ends the app when the screen closes.
     */
    private boolean showAd = true;
    private String tips;
    private String extraInfo;
    private int riskType;
    private boolean exitOnFinish = true;

    /**
     * This is the only launcher that asks for an ad. It passes a null extra, so extraInfo stays
     * null.
     */
    public static void launchTypeOne(Context context) {
        launchInternal(context, true, null, TYPE_ONE);
    }

    public static void launchTypeTwo(Context context) {
        launchInternal(context, false, null, TYPE_TWO);
    }

    public static void launchTypeThree(Context context) {
        launchInternal(context, false, null, TYPE_THREE);
    }

    public static void launchTypeFour(Context context) {
        launchInternal(context, false, null, TYPE_FOUR);
    }

    public static void launchTypeFive(Context context) {
        launchInternal(context, false, null, TYPE_FIVE);
    }

    public static void launchTypeSeven(Context context) {
        launchInternal(context, false, null, TYPE_SEVEN);
    }

    public static void launchTypeEight(Context context) {
        launchInternal(context, false, null, TYPE_EIGHT);
    }

    public static void launchTypeNine(Context context) {
        // Type nine passes a constant string as the extra instead of null.
        launchInternal(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_NINE);
    }

    public static void launchWithoutExtras(Context context) {
        // This is the only launcher that passes exitOnFinish false. Closing then just finishes the
        // screen, and the feedback view is hidden.
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_TEN, false);
    }

    private static void launchInternal(Context context, boolean showAd, String extra, int type) {
        // Every type launcher routes here, so every one of them sets exitOnFinish to true.
        startRiskActivity(context, showAd, extra, type, true);
    }

    private static void startRiskActivity(Context context, boolean showAd, String extra, int type, boolean exitOnFinish) {
        // A null context is ignored silently and nothing is started.
        if (context == null) return;

        Intent intent = new Intent(context, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as the one passed in by
        // onActivityCreated, requires FLAG_ACTIVITY_NEW_TASK. An Activity context keeps the screen
        // in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        // A random id is generated once and persisted
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // isEmpty treats null and "" the same. The UUID is created and stored only when nothing is
        // stored yet, so later launches reuse it.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), exitOnFinish);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (null != intent) {
            // If no intent is present, the field defaults declared above stay in effect and
            // riskType stays 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            extraInfo = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            exitOnFinish = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // A missing or empty tip falls back to a constant text, so tv_tips is never left blank.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        JSONObject devInfo = new JSONObject();
        // JSONObject.put with a null value removes the key instead of storing it. A null
        // extraInfo, or an unknown type whose message is null, is therefore left out of the event.
        // Any exception leaves a partly filled object, and that object is still tracked.
        try {
            devInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            devInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraInfo);
            devInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            devInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTypeMessage(riskType));
        } catch (Exception ignored) {

        }
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), devInfo);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showAd) {
            // The ad width is the screen width minus 76dp. For example, on a 1080px screen at
            // density 3, 76dp is 228px, which gives 852px. The height is passed as 0.
            int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            AdRequest adRequest = new AdRequest.Builder().adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(width, 0)
                    .userId(AdFacade.getRegion()).build();
            ExpressAdLoader loader = AdSdk.getLoaderFactory().createExpressLoader(adRequest, this);
            // A null loader means no ad is shown and ad_container is left untouched.
            if (loader != null) {
                // All three callbacks are empty, so a failed or clicked ad does not change the
                // screen.
                loader.showExpressAd(findViewById(R.id.ad_container), new ExpressAdLoader.ExpressAdCallback() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onError(int errCode, String errMessage) {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }
        ((TextView) findViewById(R.id.tv_info)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
        TextView feedback = (TextView) findViewById(R.id.tv_feedback);
        // The view is only hidden. Its click listener is still set below.
        if (!exitOnFinish) {
            feedback.setVisibility(View.GONE);
        }
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a notice page whose URL is the web app base URL plus a fixed path.
                AdFacade.showNotice(0, ApiUrls.getWebAppUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), RiskActivity.this);
            }
        });

        // Registering here means only activities created after this point reach onActivityCreated.
        // onDestroy must remove the registration, or the application would keep calling back into
        // a destroyed screen.
        getApplication().registerActivityLifecycleCallbacks(this);
        // With no type extra, the screen finishes right after setup, and the analytics event above
        // has already been sent. Since exitOnFinish defaults to true, this also ends the app.
        if (riskType == 0) {
            finish();
        }
    }

    /**
     * Maps a type code to its message for the analytics event. The null default makes the JSON put
     * drop that key.
     */
    private String getTypeMessage(int type) {
        switch (type) {
            case TYPE_ONE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_TWO:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_THREE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_FOUR:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_FIVE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_SEVEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_EIGHT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_NINE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TYPE_TEN:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops this instance from launching new screens after it is
        // gone.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // super.finish runs first, so the screen closes normally even when exitOnFinish is false.
        super.finish();
        if (exitOnFinish) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // NEW_TASK is needed because this activity is finishing. CLEAR_TOP clears any
            // activities above the target if it is already in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            // Kill every running process of the app, then exit
            ActivityManager mActivityManager = getSystemService(ActivityManager.class);
            if (mActivityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> mProcessList = mActivityManager.getRunningAppProcesses();
                if (mProcessList != null && !mProcessList.isEmpty()) {
                    // killProcess on the current process's pid ends it at once, so the loop may
                    // stop there. System.exit(0) ends the current process if the loop left it
                    // alive.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mProcessList) {
                        android.os.Process.killProcess(runningAppProcessInfo.pid);
                    }
                }
            }

            System.exit(0);
        }
    }

    // Any other activity created while this screen is registered shows the risk screen again
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The check compares exact class names, so subclasses of either class are not excluded.
        // Excluding RiskActivity keeps each relaunch from starting yet another one.
        if (!RiskActivity.class.getName().equals(activity.getClass().getName()) &&
                !WebBaseActivity.class.getName().equals(activity.getClass().getName())) {
            // Each relaunch creates a new instance with exitOnFinish true, and that instance
            // registers its own callback in onCreate.
            launchTypeSeven(AdSdkManager.getInstance().getContext());
        }
    }

    /**
     * The other lifecycle callbacks do nothing. Only creation triggers a relaunch.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
