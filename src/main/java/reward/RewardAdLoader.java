/*
 * Picks which of two ad codes to show in a splash-style slot. When both codes are set, it gathers
 * an ecpm bid for each and loads the one with the higher bid; when only one code is set, it loads
 * that one directly. fetchBids reads a stored bid or requests a new one for each code, and every
 * arrival calls selectBestAd, which acts only once both firstBid and secondBid are non-null. The
 * first code is shown through a user loader and the second through a reward loader, and both
 * forward their events to the caller's SplashAdCallback. A timer from adManager runs from the
 * start of bidding until a choice is made or ten seconds pass.
 */
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.model.AdCacheInfo;
import ad.model.AdRequest;
import ad.model.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdCallback;
import app.ads.AdRequestManager;
import app.ads.AdSdk;
import app.ads.RewardAdLoader.RewardAdCallback;
import app.ads.SplashAdLoader;

import analytics.sensors.AdFacade;
import analytics.sensors.SensorsHelper;

import codec.StringDecoder;
import app.timer.TimerFactory;

public class RewardAdLoader implements SplashAdLoader {

    /**
     * Collects bid-failure details from fetchBids; its text becomes the onError message only when
     * both bids fail.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TimerFactory.AdListener adManager;

    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;
    /**
     * Both bids start null and are filled by fetchBids; a failed request stores an unsuccessful
     * EcpmResult rather than leaving null, so selectBestAd can still reach a decision.
     */
    private EcpmResult firstBid;
    private EcpmResult secondBid;

    public RewardAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.adManager = TimerFactory.getInstance().createAdListener(activity);
    }

    @Override
    public void loadSplashAd(SplashAdCallback adCallback) {
        showSplashAd(adCallback, false);
    }

    @Override
    public void showSplashAd(SplashAdCallback adCallback, boolean isCache) {
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            adCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //判断只有一个广告位的情况直接加载
        if (TextUtils.isEmpty(firstAdCode)) {
            // Passing false means the close result carries no cache code, since there is no second
            // code to keep for later.
            loadSecondAd(false, adCallback, isCache);
            return;
        }
        if (TextUtils.isEmpty(secondAdCode)) {
            loadFirstAd(false, adCallback, isCache);
            return;
        }

        //正常加载
        fetchBids(adCallback, isCache);
    }

    /**
     * 开启10s超时事件，10s后停止计时
     */
    private void scheduleTimeout() {
        // The timer starts before the delayed cancel is posted, and 10 * 1000 ms sets the limit.
        adManager.start();
        // The runnable only cancels the timer; it neither reports an error nor picks an ad, so
        // selection still waits for both bids.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeAdManager();
            }
        }, 10 * 1000);
    }

    /**
     * 停止超时事件
     */
    private void closeAdManager() {
        adManager.cancel();
    }

    /**
     * 选择最优价ecpm的广告源加载
     */
    private void selectBestAd(SplashAdCallback adCallback, boolean onlyTime) {
        // Called on every bid arrival; it returns until both bids exist, so whichever arrives
        // second makes the choice.
        if (firstBid == null || secondBid == null) {
            return;
        }
        // Cancels the timer as soon as a decision is made, ahead of the delayed runnable.
        closeAdManager();
        // Tracking payload with four values: a success flag for each code and an ecpm for each,
        // with 0 recorded for a code whose bid failed.
        JSONObject objects = new JSONObject();

        //只有一个广告位竞价失败走单个广告位展示策略
        if (!firstBid.isSuccess() && !secondBid.isSuccess()) {
            try {
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // When both bids fail, nothing loads and the accumulated failure text goes to the
            // caller.
            adCallback.onError(-1, log.toString());

        } else if (!firstBid.isSuccess()) {
            try {
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondBid.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // useForSecondAdCode is false because the other code has no successful bid to cache.
            loadSecondAd(false, adCallback, onlyTime);

        } else if (!secondBid.isSuccess()) {
            try {
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstBid.getEcpm());
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loadFirstAd(false, adCallback, onlyTime);

        } else {
            //都成功走最优价策略
            double firstEcpm = firstBid.getEcpm();

            double secondEcpm = secondBid.getEcpm();

            try {
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                objects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: firstEcpm 12.5 and secondEcpm 8.0 compare to 1, so the first code loads
            // with useForSecondAdCode true and the second code is named as the cache on close. Any
            // result other than 1 or -1 falls to the random default branch.
            switch (Double.compare(firstEcpm, secondEcpm)) {
                case 1:
                    //第一个的ecpm > 第二个的ecpm
                    loadFirstAd(true, adCallback, onlyTime);
                    break;
                case -1:
                    //第一个的ecpm < 第二个的ecpm
                    loadSecondAd(true, adCallback, onlyTime);
                    break;
                default:
                    //第一个的ecpm = 第二个的ecpm，随机策略
                    boolean isLoadFirstAd = new Random().nextBoolean();
                    if (isLoadFirstAd) {
                        loadFirstAd(true, adCallback, onlyTime);
                    } else {
                        loadSecondAd(true, adCallback, onlyTime);
                    }
                    break;
            }
        }
        // Tracking is sent in every branch, after the load has been started or the error reported.
        SensorsHelper.track(StringDecoder.decode(new byte[]{}, new byte[]{}), objects);
    }

    /**
     * 加载第一个广告位的广告
     */
    private void loadFirstAd(boolean useForSecondAdCode, SplashAdCallback splashCallback, boolean onlyTime) {
        // Requests a 1080x1920 view with userId from AdFacade.getRegion(); loadSecondAd builds the
        // same request for the other code.
        AdRequest request = new AdRequest.Builder().adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920).userId(AdFacade.getRegion()).build();

        AdCallback adCallback = AdSdk.getLoaderFactory().createUserLoader(request, activity);
        // With no loader, the caller gets error -1 and no listener is registered.
        if (null == adCallback) {
            splashCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        adCallback.requestAd(new AdCallback.AdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                splashCallback.onAdShow(adCodeId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                splashCallback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                splashCallback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                // Show type 4 marks the first code; after a contested bid, the second code is
                // stored as cache with type 5, the same value fetchBids uses to read its bid.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(4);
                if (useForSecondAdCode) {
                    adCacheInfo.setCacheAdCode(secondAdCode);
                    adCacheInfo.setCacheAdType(5);
                }
                splashCallback.onAdClose(adCacheInfo);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdError(int code, String msg, String adCode, String adProvider) {
                splashCallback.onError(code, msg);
            }

            // Only the four-argument overload forwards errors; this overload and the download,
            // install and reward events do nothing.
            @Override
            public void onAdError(int status, String msg) {

            }
        }, onlyTime);
    }

    /**
     * 加载第二个广告位的广告
     */
    private void loadSecondAd(boolean useForSecondAdCode, SplashAdCallback splashCallback, boolean onlyTime) {
        AdRequest request = new AdRequest.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920).userId(AdFacade.getRegion()).build();

        // The second code is shown through a reward loader; a null loader gives error -1.
        app.ads.RewardAdLoader adCallback = AdSdk.getLoaderFactory().createRewardLoader(request, activity);
        if (null == adCallback) {
            splashCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        adCallback.showRewardAd(new RewardAdCallback() {
            @Override
            public void onAdShow(String adCodeId) {
                splashCallback.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                splashCallback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                splashCallback.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                splashCallback.onSkippedVideo();
            }

            @Override
            public void onRewardVerified(String adCodeId) {
                // Reward verification, not a close event, reports onAdClose here, with show type 5
                // and, after a contested bid, the first code cached as type 4.
                AdCacheInfo adCacheInfo = new AdCacheInfo();
                adCacheInfo.setRealShowAdCodeId(adCodeId);
                adCacheInfo.setShowAdType(5);
                if (useForSecondAdCode) {
                    adCacheInfo.setCacheAdCode(firstAdCode);
                    adCacheInfo.setCacheAdType(4);
                }
                splashCallback.onAdClose(adCacheInfo);
            }
        }, onlyTime);
    }

    /*拉取广告的Ecpm回调s-e*/
    private void fetchBids(SplashAdCallback callback, boolean onlyTime) {
        // The timer starts before either bid is read, so its window covers both.
        scheduleTimeout();
        AdRequestManager requestManager = AdSdk.getLoaderFactory().createRequestManager(activity);
        // Types 4 and 5 select the first and second code in the request manager. This local
        // shadows the field, which is set here only when the stored bid succeeded.
        EcpmResult firstBid = requestManager.getRequest(4, firstAdCode);
        if (firstBid.isSuccess()) {
            this.firstBid = firstBid;
            selectBestAd(callback, onlyTime);
        } else {
            // A stored bid that is not successful triggers a fresh request. Success re-reads the
            // bid through getRequest, and failure stores EcpmResult(false, null); both then call
            // selectBestAd.
            requestManager.requestRewardAd(firstAdCode, new AdRequestManager.AdRequestCallback() {
                @Override
                public void onSuccess() {
                    RewardAdLoader.this.firstBid = requestManager.getRequest(4, firstAdCode);
                    selectBestAd(callback, onlyTime);
                }

                @Override
                public void onError(int code, String msg) {
                    // Records the failing code, the error code and the message in log for the
                    // double-failure report.
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg);
                    RewardAdLoader.this.firstBid = new EcpmResult(false, null);
                    selectBestAd(callback, onlyTime);
                }
            });
        }
        // The second bid is read even if the first finished at once; in that case the earlier
        // selectBestAd returned early because secondBid was still null.
        EcpmResult secondBid = requestManager.getRequest(5, secondAdCode);
        if (secondBid.isSuccess()) {
            this.secondBid = secondBid;
            selectBestAd(callback, onlyTime);
        } else {
            requestManager.requestFeedAd(secondAdCode, new AdRequestManager.AdRequestCallback() {
                @Override
                public void onSuccess() {
                    RewardAdLoader.this.secondBid = requestManager.getRequest(5, secondAdCode);
                    selectBestAd(callback, onlyTime);
                }

                @Override
                public void onError(int code, String msg) {
                    // Same failure record as the first code, kept in the same log, so both
                    // failures can appear in one error message.
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg);
                    RewardAdLoader.this.secondBid = new EcpmResult(false, null);
                    selectBestAd(callback, onlyTime);
                }
            });
        }
    }
    /*拉取广告的Ecpm回调s-e*/
}
