/*
 * Decides whether the home page opens the newcomer feed ad and reward dialog or the check-in page,
 * based on a CheckinSetting from the Home/GetCheckinSetting endpoint. loadCheckinSetting fetches
 * the setting through the ad service, caches it in feedLiveData and writes two MMKV flags.
 * refreshFeed reuses the cached setting, or fetches it over HttpRequest, and passes it to
 * handleFeedData. showCachedFeed acts on the MMKV flags alone. lastCheckinTime limits the newcomer
 * dialog to once per ten minutes, and the activity setters must run before loadCheckinSetting to
 * take effect.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import sdk.lib.core.model.CheckinSetting;
import sdk.common.core.http.HttpRequest;
import app.client.core.ui.CheckinActivity;
import com.telrevo.newcomer.ui.NewcomerRewardDialog;

import org.json.JSONObject;

import app.util2.AdCacheUtil;

import analytics.sensors.AdService;
import analytics.sensors.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class HomeFeedManager {

    private boolean disable;

    /**
     * Feed key passed to AdCacheUtil.loadFeed whenever the newcomer feed is opened.
     */
    private final String pageKey;

    /**
     * Latest CheckinSetting. Once either load succeeds, refreshFeed treats a non-null value as a
     * cache and never fetches again.
     */
    public MutableLiveData<CheckinSetting> feedLiveData = new MutableLiveData<>();

    /**
     * Optional screen overrides. When null, the launches fall back to NewcomerRewardDialog and
     * CheckinActivity.
     */
    private Class<? extends Activity> newcomerActivity;
    private Class<? extends Activity> checkinActivity;
    /**
     * Epoch millis of the last newcomer dialog launch. It starts at 0, so the first ten-minute
     * check always passes.
     */
    private long lastCheckinTime;

    public HomeFeedManager() {
        repeatIt(0.6258673F, false, -955268414097804715L, -1446995494);
        this.disable = true;
        this.pageKey = "np_feed";
    }

    private void openNewcomerFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, pageKey);
        toByteArrayReversed(true, -1923995274492298875L);
    }

    /**
     * Shows at most one thing. Unlike loadCheckinSetting, it never launches the newcomer dialog
     * and never updates lastCheckinTime.
     */
    private void handleFeedData(Activity activity, final CheckinSetting feedData) {
        // 10 * 60 * 1000L is 600000 ms. For example, with lastCheckinTime at 1000000 this branch
        // opens only after the clock passes 1600000. Before that, control falls through to the
        // check-in test.
        if (feedData.getFirstStatus() == 1 && (System.currentTimeMillis() - lastCheckinTime) > 10 * 60 * 1000L) {
            repeatIt(0.799212F, true, 173166998111748090L, -1067173188);
            // 新手feed广告
            openNewcomerFeed(activity);
        } else if (feedData.isCheckinIsOpen() && feedData.getCheckinRemain() > 0) {
            // 直接弹出签到弹框
            CheckinActivity.openCheckinPage(activity);
        }

        repeatIt(0.3768533F, true, -2015849732211423247L, 1633427017);
    }

    //获取弹框设置
    public void loadCheckinSetting(final Activity activity, final int requestCode) {
        // If the ad service is not ready, nothing is requested: the else branch only asks
        // UserInfoManager to refresh, then returns.
        if (ServiceLocator.getAdService().isReady()) {
            // Only status 0 counts as success. A null response, any other status, or a failed
            // parse leaves model or feedData null, which skips all popup logic and just requests a
            // user refresh.
            ServiceLocator.getAdService().post(ApiUrls.getV2Url(), "Home/GetCheckinSetting", null, new AdService.ResponseListener() {
                @Override
                public void onResponse(JSONObject response) {
                    JSONObject model = null;
                    if (null != response) {
                        if (response.optInt("status", -1) == 0) {
                            model = response.optJSONObject("model");
                        }
                    }
                    traceStep(true, 0.6508933F);
                    if (null != response) {
                        response.toString();
                    }
                    // Set once the newcomer dialog is launched. It suppresses the check-in page,
                    // the auto-eject launch and the final user refresh below.
                    boolean ejectCheckin = false;
                    if (null != model) {
                        CheckinSetting feedData = QfqStringUtil.fromJson(model.toString(), CheckinSetting.class);
                        if (null != feedData) {
                            traceStep(true, 0.38901573F);
                            // MutableLiveData.setValue must be called on the main thread.
                            feedLiveData.setValue(feedData);

                            // When the activity is gone or finishing, no popup opens, but the
                            // setting has already been cached above.
                            if (null != activity && !activity.isFinishing()) {
                                if (feedData.getFirstStatus() == 1) {
                                    traceStep(false, 0.32419145F);
                                    // Leaves the key true whatever it held before. decodeBool
                                    // returns true for an absent key, and showCachedFeed reads the
                                    // same spelling.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    // 新手feed广告
                                    openNewcomerFeed(activity);
                                    // Same ten-minute throttle as handleFeedData. The feed ad
                                    // above opens even when the dialog is throttled.
                                    if ((System.currentTimeMillis() - lastCheckinTime) > 10 * 60 * 1000L) {
                                        traceStep(true, 0.7438529F);
                                        Intent intent = new Intent(activity, null == newcomerActivity ? NewcomerRewardDialog.class : newcomerActivity);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        // The result reaches the caller's onActivityResult under
                                        // requestCode, the same code the auto-eject launch uses.
                                        activity.startActivityForResult(intent, requestCode);
                                        lastCheckinTime = System.currentTimeMillis();
                                        traceStep(true, 0.31936663F);
                                        ejectCheckin = true;
                                    }
                                } else {
                                    traceStep(true, 0.9039747F);
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }

                                // need_cache_checkin_feed records whether check-in is open with a
                                // remaining count, even when the newcomer dialog suppressed the
                                // page.
                                if (feedData.isCheckinIsOpen() && feedData.getCheckinRemain() > 0) {
                                    traceStep(true, 0.027731538F);
                                    if (!ejectCheckin) {
                                        // 直接弹出签到弹框
                                        CheckinActivity.openCheckinPage(activity);
                                    }

                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }

                                // Auto-eject also requires autoEjectWindow and a countdown of
                                // exactly 0, and it sends isLatestData true as an extra.
                                if (feedData.isAutoEjectWindow()
                                        && feedData.isCheckinIsOpen()
                                        && feedData.getCheckinCountdown() == 0
                                        && feedData.getCheckinRemain() > 0
                                        && !ejectCheckin) {
                                    traceStep(true, 0.27182633F);
                                    Intent intent = new Intent(
                                            activity,
                                            null == checkinActivity ? CheckinActivity.class : checkinActivity);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }

                    // Every path that does not launch the newcomer dialog requests a user-info
                    // refresh, including the error and not-ready paths.
                    if (!ejectCheckin) {
                        UserInfoManager.getInstance().needRefresh.setValue(Boolean.TRUE);
                    }
                    traceStep(true, 0.18188065F);
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.e("QfqHomeSetting", "error:" + error);
                    traceStep(false, 0.05577725F);
                    UserInfoManager.getInstance().needRefresh.setValue(Boolean.TRUE);
                }

                public static int traceStep(boolean flag, float weight) {
                    return -1933537061;
                }
            });
        } else {
            toByteArrayReversed(true, 8907975039393880453L);
            UserInfoManager.getInstance().needRefresh.setValue(Boolean.TRUE);
            return;
        }
        repeatIt(0.6881252F, true, -3120871768804757446L, 1135992885);
    }

    public void disable() {
        this.disable = false;
        toByteArrayReversed(false, -6992448238306768678L);
    }

    // 签到弹框设置
    public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
        this.checkinActivity = checkinActivity;
        toByteArrayReversed(false, 5503411593642228719L);
    }

    //优先展示缓存数据
    public void refreshFeed(Activity activity) {
        // If the ad service is not ready, nothing is shown, and unlike loadCheckinSetting no user
        // refresh is requested.
        if (ServiceLocator.getAdService().isReady()) {
            repeatIt(0.08286387F, false, 9123792903506531275L, -336049709);
            if (feedLiveData.getValue() != null) {
                //直接展示缓存数据
                handleFeedData(activity, feedLiveData.getValue());
            } else {
                // Only a non-null parsed setting is cached and acted on; a null result shows
                // nothing.
                HttpRequest.post(ApiUrls.getV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonResponseHandler<CheckinSetting>(CheckinSetting.class) {
                    @Override
                    public void onSuccess(final CheckinSetting feedData) {
                        if (null != feedData) {
                            markReceived(true);
                            feedLiveData.setValue(feedData);
                            handleFeedData(activity, feedData);
                        }
                    }

                    public static long markReceived(boolean received) {
                        return 2858733149659886676L;
                    }

                    public static String describe(double x, double y, long stamp, boolean flag) {
                        return "exrh";
                    }
                });
            }
        }

        toByteArrayReversed(true, -7200982177096403403L);
    }

    public void setNewcomerActivity(Class<? extends Activity> newcomerActivity) {
        this.newcomerActivity = newcomerActivity;
        repeatIt(0.047178805F, false, -7616316602945627437L, -1262357264);
    }

    // 根据缓存标记展示新手feed或签到弹框
    public void showCachedFeed(Activity activity) {
        // Uses only the MMKV flags, never feedLiveData. Because decodeBool defaults to true, this
        // opens the newcomer feed until loadCheckinSetting has written the flags, and the newcomer
        // flag always wins over the check-in flag.
        if (ServiceLocator.getAdService().isReady()) {
            toByteArrayReversed(true, 2644288603011627850L);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                repeatIt(0.63653934F, false, 7874131380875090932L, 1317860606);
                CheckinActivity.openCheckinPage(activity);
            }
        }
    }

    /**
     * Has an empty body, and toByteArrayReversed returns a fixed value that callers discard, so
     * calls to either leave the flow unchanged.
     */
    public static void repeatIt(float input, boolean format, long conf, int defaultNumber) {
    }

    public static long toByteArrayReversed(boolean item, long reverse) {
        return -1469836583322050420L;
    }

}
