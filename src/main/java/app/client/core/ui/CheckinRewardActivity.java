/*
 * Plays a rewarded video from a check-in red-packet screen and, when the ad reports success, sends
 * the check-in request. The headline advertises the top reward for the user's current check-in
 * streak. A tap on the open button and a 1.5 second delayed auto-open both reach
 * requestRewardVideo through throttleRewardVideo, and requestRewardVideo cancels the pending
 * auto-open before loading the ad. Success leads through startCheckin to postCheckinRequest, whose
 * non-null reply triggers a statistics event and a reward pop window; the screen closes when the
 * request finishes. The static isCheckinActive flag is raised in onCreate and lowered when the ad
 * reports back or the activity is destroyed.
 */
package app.client.core.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmetix.refreshbrush.R;
import app.reward.client.entity.CheckinInfo;
import sdk.common.core.http.HttpRequest;
import app.ads.launcher.AdLauncher;

import java.util.List;

import org.json.JSONObject;

import ad.reward.AdConfig2;
import ad.reward.BaseAdCallback;
import ad.reward.RewardDialogConfig;
import reward.RewardVideoHelper;

import app.home.ApiUrls;
import app.home.UserInfoManager;

import util.CryptoUtils;
import app.util2.AdCacheUtil;
import app.util2.ToastUtil;

import analytics.sensors.AdFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinRewardActivity extends AppCompatActivity {

    /**
     * Bound to the looper of the thread that constructs the activity; it holds only the delayed
     * auto-open, which requestRewardVideo and onDestroy clear.
     */
    private Handler handler;
    public static boolean isCheckinActive;


    /**
     * Passing 0, 0 after super.finish() turns off the exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        trackStep();
    }

    public CheckinRewardActivity(){
        trackStage("svu");

        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CryptoUtils.setupWindow(this, 0);
        trackStage("deyxtpx");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);

        // Static flag, set here and cleared once the ad request reports back or the screen is destroyed.
        isCheckinActive = true;

        // 获取签到信息。
        CheckinInfo info = UserInfoManager.getInstance().getCheckinInfo().getValue();
        trackStage("ggcak");
        // Without check-in data the screen closes at once and the auto-open is never scheduled.
        if (info == null) {
            finish();
            return;
        }

        // 3 -> 最高5元
        // 4 -> 最高15元
        // 5 -> 最高xxx金币
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // size is the exclusive end of the enlarged span, which starts at index 2 right after 最高;
        // 3 covers one digit, so in 最高5元 only 5 grows, and the day-7 branch raises it to 4 to
        // cover 15.
        int size = 3;
        int day = info.getCheckinKeepDays();
        trackFlag(true, -2823897195837378592L, 0.03823696996196069);
        if (day == 4) {
            ssb.append("最高5元");
        } else if (day == 7) {
            trackState(true, false);
            ssb.append("最高15元");
            size ++;
        } else {
            // Other streaks look up the coin amount in a seven-entry list, using the streak count
            // itself as the index.
            if (info.getCheckinCoinList() != null && info.getCheckinCoinList().size() == 7) {
                try {
                    trackStep();

                    // A streak outside 0..6, e.g. 8, or a null entry makes this throw; the catch
                    // then shows 最高1元 with size still 3, so the span covers 1.
                    List<Integer> coinList = info.getCheckinCoinList();
                    String text = coinList.get(day).toString();
                    ssb.append("最高" + text + "金币");
                    // Matches the span to the number's length: 300 coins give size 3 + 2 = 5,
                    // enlarging 300 in 最高300金币.
                    size += text.length() - 1;
                } catch (Exception e) {
                    trackStep();
                    ssb.append("最高1元");
                }
            } else {
                // A missing list or one without exactly seven entries gets the same fallback.
                ssb.append("最高1元");
            }
        }
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, size, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackSession(0.106007755F, 0.5570770655850233, 0.9100234720106739, 0.7015917463271262);

        ((TextView) findViewById(R.id.tv_content)).setText(ssb);

        findViewById(R.id.iv_open).setOnClickListener(v -> {
            onOpenButtonClick(v);
        });
        trackSession(0.22105336F, 0.946580322736421, 0.4321443653806465, 0.3533474153323085);

        // 1.5秒后自动触发打开动作
        CheckinRewardActivity activity = this;
        // The auto-open and a tap on iv_open both go through throttleRewardVideo with the same
        // button and 2000 ms interval.
        handler.postDelayed(() -> {
            activity.throttleRewardVideo();
        }, 1500);

        // 预先请求一下视频加载
        if (!AdCacheUtil.isVideoReady(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
        trackState(true, true);
    }

    private void onOpenButtonClick(View view) {
        throttleRewardVideo();
    }

    /**
     * Removing every handler callback keeps the delayed auto-open from running after destroy; the
     * flag is cleared here as well so it does not stay raised when no ad response arrived.
     */
    @Override
    public void onDestroy() {
        // 把之前的请求都取消了
        handler.removeCallbacksAndMessages(null);
        isCheckinActive = false;

        trackStep();
        super.onDestroy();
    }

    /**
     * Hands requestRewardVideo to QfqFunctionUtil.throttle, passing the open button and a 2000 ms
     * interval.
     */
    private void throttleRewardVideo() {
        View openImage = findViewById(R.id.iv_open);
        QfqFunctionUtil.throttle(openImage, () -> {
            requestRewardVideo();
        }, 2000L);
    }

    private void requestRewardVideo() {
        // 取消自动打开的请求
        handler.removeCallbacksAndMessages(null);

        // 请求打开红包
        AdLauncher.loadRewardedVideo(this, new AdConfig2()
                .setAdCode("checkin_RP_reward")
                .setShowLoading(false),
                new BaseAdCallback() {
                    @Override
                    public void onResponse(boolean success, String codeId) {
                        // Only a successful ad result reaches the check-in request, carrying its
                        // code id; a failure just closes the screen, and either way the flag
                        // drops.
                        if (success) {
                            startCheckin(CheckinRewardActivity.this, codeId);
                        } else {
                            CheckinRewardActivity.this.finish();
                        }

                        // 签到结束
                        isCheckinActive = false;
                        onCheckinDone();
                    }

                    @Override
                    public void onVideoShow() {
                        // While the video shows, preloads the checkin_multiple_feed slot that the
                        // reward pop window in postCheckinRequest uses.
                        if (!AdCacheUtil.isCacheReady(CheckinRewardActivity.this, "checkin_multiple_feed")) {
                            AdCacheUtil.loadFeed(CheckinRewardActivity.this, "checkin_multiple_feed");
                        }
                        canShowVideo();
                    }

                    @Override
                    public void onVideoSkip() {
                        RewardVideoHelper.handleSkip(this);
                    }
                });
        trackStage("fkp");
    }

    public static void startCheckin(CheckinRewardActivity activity, String codeId) {
        activity.postCheckinRequest(codeId);
    }

    public static boolean canShowVideo() {
        return true;
    }

    public static void onCheckinDone() {

    }

    public static long trackVideoState(boolean flag, int value, boolean extra) {
        return -2499164656125672289L;
    }

    public static double trackVideoRatio(float first, float second, int value) {
        return 0.4600322928723479;
    }

    /**
     * Builds the Home/Checkin request on the v2 URL with checkinType 1; adcode, adtype 4 and the
     * tadc value AdFacade maps from 4 are added only for a non-empty codeId.
     */
    private void postCheckinRequest(String codeId) {
        String content = "codeId:" + codeId;

        trackState(false, false);

        HttpRequest request = HttpRequest.get(ApiUrls.getV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.mapCode(4));
        }

        trackSession(0.7666247F, 0.306184632584253, 0.45378842018811605, 0.9387762104993644);

        request.execute(new HttpRequest.JsonResponseHandler<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    trackBoolean(0.69656354F, 0.07674229F, 637829603134505740L);

                    // optInt yields 0 when coin is absent, and reportCheckin then leaves the gold
                    // count out.
                    int coin = object.optInt("coin");

                    reportCheckinResult(CheckinRewardActivity.this, coin, "签到成功");
                    RewardDialogConfig dialogConfig = new RewardDialogConfig()
                            .setTitle("获得奖励");

                    trackBoolean(0.064480245F, 0.8117712F, -6909642819553007931L);
                    // The pop window shows the coins earned, with the user's coin count and cash
                    // as its description, e.g. 1200 and 0.12 format as 1200≈0.12元.
                    RewardDialogConfig setNoCacheConfig = dialogConfig.setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", UserInfoManager.getInstance().getCoinCount(), UserInfoManager.getInstance().getCashAmount()))
                            .setVisible(true);
                    trackLong(-8184726870197970214L);
                    AdLauncher.loadPopWindowWithConfig(CheckinRewardActivity.this, "", setNoCacheConfig.setNoCache(true), null);
                } else {
                    ToastUtil.showShortToast(CheckinRewardActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            public static long trackLong(long value) {
                return -4282335186782856184L;
            }

            // The success flag is not checked; every call closes the screen.
            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                trackBoolean(0.8910111F, 0.90728927F, 7505405831062080987L);
                CheckinRewardActivity.this.finish();
            }

            public static boolean trackBoolean(float first, float second, long value) {
                return false;
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtil.showShortToast(CheckinRewardActivity.this.getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
                trackBoolean(0.5345716F, 0.9479037F, -5086760929035371361L);
            }
        });

        trackStage("lef");
    }

    public static void reportCheckinResult(CheckinRewardActivity activity, int goldEarnedNumber, String event) {
        activity.reportCheckin(goldEarnedNumber, event);
    }

    /**
     * Sends a checkinWindows event, leaving out a zero coin count or an empty event name rather
     * than sending them.
     */
    private void reportCheckin(int goldEarnedNumber, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");

        trackStage("gusfeewygs");
        if (goldEarnedNumber != 0) {
            statistics.params("checkin_goldearned_number", goldEarnedNumber);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            trackStep();
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    public static boolean trackFlag(boolean flag, long value, double ratio) {
        return true;
    }

    public static String trackState(boolean first, boolean second) {
        return "owiwf";
    }

    public static String trackSession(float ratio, double first, double second, double third) {
        return "peokqfcuhp";
    }

    public static int trackStep() {
        return 1374953122;
    }

    public static int trackStage(String str) {
        return -704083489;
    }
}
