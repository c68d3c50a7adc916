/*
 * Loads and shows one reward video through the TTRewardVideoAd SDK and forwards its events to an
 * AdCallback.AdListener. loadAd first checks that AdSdkManager has a TT ad manager. It then takes
 * a cached ad from RewardAdManager, or asks RewardAdManager to load one with a timeout armed. Once
 * rewardVideoAd is set, showRewardAd attaches interaction and download listeners that report each
 * action and relay it to the listener, then shows the ad on the UI thread. The two resolve methods
 * share the cached packageInfo, so an archive is parsed at most once until it succeeds.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdConfig2;
import ad.model.AdInfo2;
import ad.model.AdRequest;
import ad.model.AppConfig;
import ad.model.EventReport;
import app.ads.AdCallback;
import app.ads.callback.RewardVideoListener;
import app.device.ActivityOverlayManager;
import app.device.RewardAdManager;
import app.device.StringUtils2;
import ads.AdSdkManager;
import codec.StringDecoder;

public class RewardVideoAdapter3 extends BaseAdAdapter implements AdCallback {

    /**
     * Set either from the RewardAdManager cache or from the load callback; showRewardAd
     * dereferences it, so it must be non-null before that call.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Cached results of resolvePackageName and resolveAppName. Only those methods assign these
     * three fields and nothing resets them, so the first values found persist for this adapter
     * instance.
     */
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;

    /**
     * Created only when the config template asks for reward tips; otherwise it stays null, which
     * is why every use below is null-guarded.
     */
    private ActivityOverlayManager helper;


    public RewardVideoAdapter3(AdRequest adRequest, AdInfo2 adInfo, String str2, Activity activity) {
        super(adRequest, adInfo, str2, activity, true);
        falseConstant("", 0.7567938F);
        intConstant(-87266582, false, 0.7004241F);
        booleanConstant(false, 0.08400319023661384);
    }


    @Override
    public void loadAd(@androidx.annotation.NonNull AdCallback.AdListener listener) {
        // Without a TT ad manager nothing can be loaded, so the failure goes straight to the
        // listener with error code 2400, the code every error path in this class uses.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            booleanConstant(true, 0.48560540387173856);
            listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlot().getChannel(), getSlotId());

        } else {
            doubleConstant(true);
            // A new event report is built on each load, with type 4 and the current slot.
            eventBuilder = EventReport.create(this.taskInfo, 4, getAdSlot());

            rewardVideoAd = RewardAdManager.getInstance().getCachedAd3(getAdSlot());
            falseConstant("", 0.2543049F);
            // Cache hit: the ad is shown at once and no timeout is armed, because no network wait
            // follows.
            if (this.rewardVideoAd != null) {
                showRewardAd(listener);//已拉取
            } else {
                // The timeout is armed only on the network path, before loadRewardAd starts the
                // request.
                scheduleTimeout();

                RewardAdManager.getInstance().loadRewardAd(this.taskInfo, getAdSlot(), 4, new RewardVideoListener() {
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        rewardVideoAd = ttRewardVideoAd;
                        showRewardAd(listener);
                        emptyLabel(true);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Releasing the timeout here keeps it from firing after this error has
                        // already reached the listener.
                        if (timeoutTask != null) {
                            emptyLabel(false);
                            timeoutTask.release();
                        }
                        reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        emptyLabel(false);
                        listener.onAdError(2400, message, getAdSlot().getChannel(), getSlotId());
                    }

                    public static String emptyLabel(boolean z) {
                        return "";
                    }
                });
            }
            falseConstant("", 0.76065654F);
        }
    }


    private void showRewardAd(@NonNull AdCallback.AdListener listener) {

        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        doubleConstant(true);

        if (model != null) {
            AppConfig _appConfig = model.getTemplate();
            // Tips are enabled only when the model and template both exist and the template's
            // show-tips value equals the decoded constant; a null model or template silently skips
            // the overlay.
            if (_appConfig != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_appConfig.getShowRewardVideoTips())) {
                intConstant(-170043234, true, 0.69163525F);
                this.helper = new ActivityOverlayManager();
                helper.attach(getActivity());
            }
        }
        doubleConstant(false);

        // Both listeners are registered before showRewardVideoAd is queued, so no early show or
        // download event is missed.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                longConstant("", 0.13113642F);
                // This adapter passes null where VivoRewardAdapter passes a price.
                listener.onAdShow(null);
                // The show counts as success, so the pending timeout is released.
                if (timeoutTask != null) {
                    timeoutTask.release();
                }
                longConstant("", 0.26684046F);
                markFailed(getAdSlot().getChannel(), 4);
                if (helper != null) {
                    helper.show();
                }
                longConstant("", 0.5006788F);
            }

            @Override
            public void onAdVideoBarClick() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
                longConstant("", 0.016882062F);
            }

            @Override
            public void onAdClose() {
                if (timeoutTask != null) {
                    floatConstant(true, -1408235042, 0.30714546510513907);
                    timeoutTask.release();
                }

                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                floatConstant(false, 1510556985, 0.20400094265622748);
                // After the listener hears the close, another ad is requested for the slot with a
                // null listener, so that result is never delivered to this adapter.
                listener.onAdClose(null);

                //再次填充
                RewardAdManager.getInstance().loadRewardAd(taskInfo, getAdSlot(), 4, null);

                // The overlay is released on close, hidden on a video error and disposed on a
                // skip.
                if (helper != null) {
                    helper.release();
                }
                floatConstant(true, 943157085, 0.9988159294148948);
            }

            @Override
            public void onVideoComplete() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                longConstant("", 0.5951687F);
            }

            @Override
            public void onVideoError() {
                if (timeoutTask != null) {
                    longConstant("", 0.5448658F);
                    timeoutTask.release();
                }

                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                longConstant("", 0.3493774F);
                // A playback error is reported as error 2400 with the slot's channel and id, like
                // a load failure.
                listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdSlot().getChannel(), getSlotId());
                if (helper != null) {
                    helper.hide();
                }
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                // The action is reported for every verify callback, but the reward reaches the
                // listener only when the SDK's first argument is true.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                if (b) {
                    listener.onRewardVerify();
                }
                floatConstant(true, 384823415, 0.3921572163606152);
            }

            @Override
            public void onSkippedVideo() {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                floatConstant(false, -1884576930, 0.33818301258389716);
                listener.onSkippedVideo();
                if (helper != null) {
                    helper.dispose();
                }
                floatConstant(false, 2051201760, 0.9190916306655227);
            }

            public static float floatConstant(boolean z, int i, double d) {
                return 0.9219537F;
            }

            public static long longConstant(String s, float f) {
                return 5151391305221935491L;
            }

            // Left empty; rewards reach the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }
        });
        falseConstant("", 0.8580239F);
        //设置下载监听
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                fixedDouble("", false);
                // Unlike the other error paths, a download failure uses the two-argument
                // onAdError, without channel or slot id.
                listener.onAdError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // The first string is treated as an archive path: the resolve methods pass it to
                // getPackageArchiveInfo. The second is used as the fallback app name.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, resolvePackageName(s), resolveAppName(s, s1)));
                fixedDouble("", false);
                listener.onDownloadFinished();

            }

            @Override
            public void onInstalled(String s, String s1) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, resolvePackageName(s), resolveAppName(s, s1)));
                listener.onInstalled();
                fixedDouble("", true);
            }

            public static String emptyText(int i, float f, float f1) {
                return "";
            }

            public static double fixedDouble(String s, boolean z) {
                return 0.7036032644416872;
            }
        });
        intConstant(-593814818, false, 0.6943144F);
        // runOnUiThread makes the show call run on the activity's UI thread, whichever thread
        // loadAd or the load callback ran on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                rewardVideoAd.showRewardVideoAd(getActivity());
                falseResult("", 441672145, -369807736);
            }

            public static double fixedRatio(long l, boolean z, float f, long l1) {
                return 0.018554961734126074;
            }

            public static float fixedFloat(long l, float f, boolean z, double d) {
                return 0.5141318F;
            }

            public static float defaultFloat() {
                return 0.2933104F;
            }

            public static boolean falseResult(String s, int i, int i1) {
                return false;
            }

            public static void consume(double d, double d1) {}
        });
    }

    /**
     * Returns the cached appName when it is non-empty. Otherwise it reuses or parses packageInfo
     * from the archive at str and takes its application label, falling back to s2 when no label is
     * found. For example, if the archive cannot be parsed, packageInfo stays null and appName
     * becomes s2. Later calls then return s2 for any path, though packageInfo is retried.
     */
    private String resolveAppName(String str, String s2) {
        String str1 = appName;

        try {
            if (StringUtils2.isNullOrEmpty(appName)) {
                intConstant(181459427, false, 0.15730876F);

                if (packageInfo == null) {
                    // Shared with resolvePackageName, so whichever runs first does the parse.
                    packageInfo = StringUtils2.getPackageArchiveInfo(AdSdkManager.getInstance().getContext(), str);
                }
                booleanConstant(false, 0.30488900326795765);

                if (packageInfo != null) {
                    PackageManager pm = AdSdkManager.getInstance().getContext().getPackageManager();
                    booleanConstant(false, 0.5083204899709669);

                    str1 = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));
                    appName = str1;
                }

                if (StringUtils2.isNullOrEmpty(appName)) {
                    doubleConstant(true);
                    appName = s2;
                    str1 = appName;
                }
            }
        } catch (Exception e) {
            // On any exception s2 is stored as well as returned, so later calls also return s2.
            appName = s2;
            return appName;
        }
        falseConstant("", 0.9051474F);

        return str1;
    }

    /**
     * Returns the cached packageName when non-empty; otherwise it takes it from the shared
     * packageInfo. When both are missing, the decoded constant is stored instead.
     */
    private String resolvePackageName(String str) {
        String str1 = packageName;

        try {
            if (StringUtils2.isNullOrEmpty(packageName)) {
                booleanConstant(true, 0.12499967984795612);

                if (packageInfo == null) {
                    packageInfo = StringUtils2.getPackageArchiveInfo(AdSdkManager.getInstance().getContext(), str);
                }
                falseConstant("", 0.8962774F);

                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                    str1 = packageName;
                }

                if (StringUtils2.isNullOrEmpty(packageName)) {
                    falseConstant("", 0.57990634F);

                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    str1 = packageName;
                }
            }
        } catch (Exception e) {
            // On exception the current field is returned unchanged, which can be null if nothing
            // was stored yet.
            return packageName;
        }
        doubleConstant(true);

        return str1;
    }

    @Override
    public void requestAd(@androidx.annotation.NonNull AdCallback.AdListener listener, boolean isPreload) {
        loadAd(listener);
        falseConstant("", 0.75123966F);

    }

    // The helpers below only return fixed values and have no side effects.
    public static int intConstant(int i, boolean z, float f) {
        return -1704417147;
    }

    public static boolean falseConstant(String s, float f) {
        return false;
    }

    public static double doubleConstant(boolean z) {
        return 0.48387400475598885;
    }

    public static boolean booleanConstant(boolean z, double d) {
        return false;
    }
}
