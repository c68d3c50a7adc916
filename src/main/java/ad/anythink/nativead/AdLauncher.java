/*
 * Shows a configured reward-video or gift dialog activity, then after a delay loads a follow-up ad
 * and reports the result to one ConfigDialogCallback. showConfigDialog checks the request, stores
 * the listener and creates the Handler that launchAdActivity uses to schedule dispatchAd.
 * dispatchAd then picks the splash or full-screen loader by the type read from the parsed config.
 * A splash load that fails through its four-argument error callback retries once through
 * loadInterstitial. Every callback reads the shared listener field when it fires, so clearing it
 * with close silences later notices.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.reward.dialog.GiftDialogActivity;
import app.reward.dialog.VideoRewardDialogActivity;

import ad.model.AdRequest;
import ad.model2.AdDetailInfo;
import ad.model2.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdCallback;
import app.ads.ConfigDialogLoader;
import app.ads.AdSdk;
import app.ads.RewardAdLoader;
import ads.AdSdkManager;
import codec.StringDecoder;
import app.device.StringUtils2;

public class AdLauncher implements ConfigDialogLoader {
    /**
     * Set only by an accepted showConfigDialog call and cleared by close; each callback checks it
     * for null before use.
     */
    private ConfigDialogCallback listener;
    /**
     * Created in showConfigDialog and dropped in dispatchAd, so launchAdActivity relies on
     * showConfigDialog having run first to have a handler to post to.
     */
    private Handler handler;

    @Override
    public void showConfigDialog(final Activity activity, final int adType, final String configJson, final ConfigDialogCallback listener) {
        // Type 1 is accepted even with an empty config; parsing then fails inside launchAdActivity
        // and is reported there through onDialogError. Type 2 needs a non-empty config, and any
        // other type is rejected.
        boolean isValid = (adType == 1) ||
                (adType == 2 && !StringUtils2.isNullOrEmpty(configJson));

        if (isValid) {
            this.listener = listener;
            this.handler = new Handler();
            launchAdActivity(activity, adType, configJson);
        } else if (listener != null) {
            // On rejection the stored listener and handler are left as they were, and only the
            // caller's listener hears the error.
            listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void close() {
        // Only drops the listener; delayed dispatches and loads already under way still run, but
        // their outcomes are no longer reported.
        if (this.listener != null) {
            this.listener = null;
        }
    }

    /**
     * Activity跳转处理
     */
    public void launchAdActivity(final Activity activity, int adType, String configJson) {
        // Both branches parse the config into a model, pass it as an intent extra, start the
        // matching activity, then schedule dispatchAd on the handler; any exception in the block,
        // including a JSON parse failure, goes to onDialogError.
        if (adType == 1) {
            //打开广告页面
            try {
                final AdDetailInfo detailInfo = new AdDetailInfo();
                JSONObject jsonObject = new JSONObject(configJson);
                detailInfo.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                intent.setClass(activity, VideoRewardDialogActivity.class);
                activity.startActivity(intent);

                //按广告配置的等待时间（默认3秒）延迟调用下一个广告
                int timeOut = 3;
                // The config time is in seconds: time 5 gives a 5000 ms delay, while 0 or a
                // negative value keeps the default of 3, giving 3000 ms.
                if (detailInfo.adConfig.time > 0) {
                    timeOut = detailInfo.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Config is passed as null, so the splash or full-screen request built
                        // later carries empty action and task ids.
                        invokeDispatchAd(AdLauncher.this, activity, detailInfo.adConfig.adType, detailInfo.adConfig.adCode, null);
                    }
                }, timeOut * 1000);

            } catch (Exception e) {
                // Catches JSON errors and anything else thrown in the block; a failure after
                // startActivity still leaves the dialog activity open.
                if (listener != null) {
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (adType == 2) {
            //打开礼包类广告页面
            try {
                JSONObject jsonObject = new JSONObject(configJson);
                final AdInfo adInfo = new AdInfo();
                adInfo.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);


                //按广告配置的等待时间（默认3秒）延迟调用下一个广告
                int timeOut = 3;
                // Same delay rule as the type 1 branch, read from the gift config's time field.
                if (adInfo.adConfig.time > 0) {
                    timeOut = adInfo.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invokeDispatchAd(AdLauncher.this, activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }
                }, timeOut * 1000);

            } catch (Exception e) {
                if (listener != null) {
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }


    /**
     * 根据下一个广告的类型以及广告标识加载广告
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String config) {

        // Drops the handler reference, so a later launch must go through showConfigDialog again to
        // get a new one.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }


        // With ads disabled the flow ends as a normal close, not as an error.
        if (!StringUtils2.isAdEnabled()) {
            //广告关闭
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else {
            // Only types 4 and 5 can be loaded here; the type comes from the parsed dialog config,
            // and any other value is reported as an error.
            if (adType == 4) {
                loadSplashAd(activity, adCode, config);
            } else if (adType == 5) {
                loadFullScreenAd(activity, adCode, config);
            } else if (this.listener != null) {
                this.listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    private void loadSplashAd(Activity activity, String adCode, String config) {
        String localKey = "";
        String sign = "";
        // A null, empty or unparsable config leaves both ids as empty strings; optString also
        // yields an empty string for a missing key.
        if (!StringUtils2.isNullOrEmpty(config)) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                localKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sign = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request asks for a 1080 by 1920 view and uses the SDK manager's model id as the user
        // id.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(localKey)
                .taskId(sign)
                .build();
        AdCallback callback = AdSdk.getLoaderFactory().createUserLoader(adRequest, activity);
        // When the factory returns no loader, the flow ends with an error and nothing is loaded.
        if (callback == null) {
            if (this.listener != null) {
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.loadAd(new AdCallback.AdListener() {
            // The two-argument error callback is ignored; only the four-argument one triggers the
            // fallback below.
            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdClose(String adCode) {
                //广告被关闭时触发
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdError(int adType, String config, String responseAdCode, String extraData) {
                // Falls back to loadInterstitial with the ad code and extra data from the failed
                // response, reusing the same request.
                invokeLoadInterstitial(AdLauncher.this, activity, adRequest, responseAdCode, extraData);
            }
        });
    }

    private void loadInterstitial(Activity activity, AdRequest adRequest, String adCode, String extraData) {
        // Unlike the splash path, a failure here is final: the four-argument error callback
        // reports onDialogError with no further retry.
        AdCallback callback = AdSdk.getLoaderFactory().createUserLoaderWithIds(adRequest, adCode, extraData, activity);
        if (callback == null) {
            if (this.listener != null) {
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.loadAd(new AdCallback.AdListener() {
            @Override
            public void onAdClose(String adCode) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdError(int adType, String config, String responseAdCode, String extraData) {
                if (listener != null) {
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdError(int code, String message) {

            }
        });
    }

    private void loadFullScreenAd(Activity activity, String adCode, String config) {
        String localKey = "";
        String sign = "";
        if (!StringUtils2.isNullOrEmpty(config)) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                localKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sign = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(localKey)
                .taskId(sign)
                .build();
        // Builds the request exactly as loadSplashAd does, but asks the factory for a reward
        // loader.
        RewardAdLoader callback = AdSdk.getLoaderFactory().createRewardLoader(adRequest, activity);
        if (callback == null) {
            if (this.listener != null) {
                listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.loadRewardAd(new RewardAdLoader.RewardAdCallback() {


            @Override
            public void onRewardVerified(String amount) {
                // A verified reward counts as the dialog closing; in this callback only
                // onRewardVerified and onError notify the listener.
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onDialogError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });

    }

    /**
     * Static bridges let the anonymous callbacks and delayed runnables reach the private loaders
     * through an explicit instance.
     */
    public static void invokeLoadInterstitial(AdLauncher launcher, Activity activity, AdRequest adRequest, String adCode, String extraData) {
        launcher.loadInterstitial(activity, adRequest, adCode, extraData);
    }

    public static void invokeDispatchAd(AdLauncher launcher, Activity activity, int adType, String adCode, String config) {
        launcher.dispatchAd(activity, adType, adCode, config);
    }

    /**
     * Returns the current listener, which is null before an accepted showConfigDialog call and
     * after close.
     */
    public static ConfigDialogCallback listenerOf(AdLauncher launcher) {
        return launcher.listener;
    }

    /**
     * Ignores all its arguments and always returns the same constant; the next two helpers behave
     * the same way.
     */
    public static int fixedCode(double ratio, String text, boolean flag, float value) {
        return -267838475;
    }

    public static boolean fixedFlag(long first, long second, long third) {
        return false;
    }

    public static long fixedValue(long key, float value, int index) {
        return 930595051368459826L;
    }

}
