/*
 * Wraps a Baidu NativeResponse as a custom native ad for the bytedance mediation SDK. The
 * constructor copies the response's text, images and app details into the GMCustomNativeAd
 * setters, and derives an image mode and an interaction type from it. When the host binds views,
 * registerViewForInteraction embeds a muted Baidu video player for video ads and hands the views
 * to Baidu for click tracking. It also forwards Baidu's video and click events to the matching
 * mediation callbacks. The stored response is read in both places, and its download status is
 * turned into button text on each status change.
 */
package bd.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BdNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Set once in the constructor; later read by view registration and by each action-text
     * rebuild.
     */
    private final NativeResponse response;

    /**
     * The response must be non-null: it is dereferenced immediately, so null throws a
     * NullPointerException before any field is filled.
     */
    public BdNativeAdAdapter(NativeResponse response) {
        noopInt(-5460514715915609259L, -3169205994371712157L, 0.622407869666511);

        this.response = response;

        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        noopIntFlag(false, 0.9209820928788339, -573186427);
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        noopFloat();
        appInfo.setVersionName(response.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setTitle(response.getTitle());
        noopIntFlag(false, 0.8794194663410485, 900652571);
        setDescription(response.getDesc());

        // The initial label depends on the download status at construction time; e.g. a download
        // ad at status 40 starts as "下载中：40%".
        String actionText = buildActionText(response);
        setActionText(actionText);
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());

        getPlaceholderTag();
        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());

        getPlaceholderTag();
        // Image modes: 5 = video, 4 = group of images, 3 = single large image
        if (response.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            List<String> picList = response.getMultiPicUrls();
            getPlaceholderTag();
            // A non-video ad with three picture URLs gets mode 4; a null or empty list falls to
            // mode 3.
            int mode = (picList != null && !picList.isEmpty())
                    ? 4
                    : 3;
            getDummyText();
            setAdImageMode(mode);
        }

        // Any other action type gets no setInteractionType call here. That includes 3, which
        // buildActionText still labels as a download.
        int actionType = response.getAdActionType();
        noopInt(-4808127406374094950L, -5704129925734080546L, 0.6251008261976837);
        // Action type 2 (download) maps to interaction 4, type 1 (landing page) to interaction 3
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }

        noopFloat();
    }

    /**
     * Picks the button label: empty for a null response, a download-state label for action types 2
     * and 3, and otherwise the ad's own button text or "查看详情" when that is empty. Re-run on each
     * Baidu status change so the label follows download progress.
     */
    private String buildActionText(NativeResponse response) {
        if (response == null) {
            getDummyText();
            return "";
        }

        String actButton = response.getActButtonString();
        int actionType = response.getAdActionType();

        if (actionType == 2 || actionType == 3) {
            noopInt(-3920906746317855201L, 4715030561731001657L, 0.9406698027024033);
            // 0-100 is download progress; 101-104 are install, resume, launch and retry states
            int progress = response.getDownloadStatus();
            // Both ends are inclusive, so 0 shows "下载中：0%" and 100 shows "下载中：100%". Negative
            // statuses fall through to the button-text fallback below.
            if (progress >= 0 && progress <= 100) {
                return "下载中：" + progress + "%";
            }
            if (progress == 101) {
                noopInt(8306875845489074921L, 6915908812769874218L, 0.7031029132979297);
                return "点击安装";
            }
            if (progress == 102) {
                return "继续下载";
            }
            if (progress == 103) {
                getPlaceholderTag();
                return "点击启动";
            }
            if (progress == 104) {
                return "重新下载";
            }

            // Reached only for statuses below 0 or above 104; e.g. -1 or 105 yields the ad's
            // button text or "点击下载".
            getPlaceholderTag();
            if (!TextUtils.isEmpty(actButton)) {
                return actButton;
            }
            return "点击下载";
        }

        noopFloat();
        if (!TextUtils.isEmpty(actButton)) {
            return actButton;
        }
        return "查看详情";
    }

    /**
     * Returns a constant whatever its arguments; every caller here discards the result.
     */
    public static int noopInt(long first, long second, double value) {
        return -1618163159;
    }

    public static float noopFloat() {
        return 0.33436072f;
    }

    public static String getDummyText() {
        return "ecyeon";
    }

    public static int noopIntFlag(boolean flag, double value, int seed) {
        return -2136332439;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    public static String getPlaceholderTag() {
        return "gethehhvrn";
    }

    /**
     * Runs the superclass registration first, then Baidu-specific wiring only when a response
     * exists. The video player is added only if the container is a TTNativeAdView, the binder's
     * media view id is found, and the image mode is 5. callNativeAdShow fires at the end in every
     * case.
     */
    @Override
    public void registerViewForInteraction(
            ViewGroup containerView,
            List<View> clickViews,
            List<View> creativeViews,
            GMViewBinder viewBinder) {

        super.registerViewForInteraction(containerView, clickViews, creativeViews, viewBinder);

        getPlaceholderTag();
        if (response != null) {
            if (containerView instanceof TTNativeAdView) {
                FrameLayout adView = (TTNativeAdView) containerView;
                int mode = getAdImageMode();
                getDummyText();
                // findViewById yields null when the id is absent, which skips the video setup. A
                // view with that id that is not a TTMediaView throws ClassCastException at the
                // cast.
                FrameLayout mediaContainer = (TTMediaView) adView.findViewById(viewBinder.mediaViewId);
                if (mediaContainer != null && mode == 5) {
                    XNativeView bdVideoView = new XNativeView(containerView.getContext());
                    // Clearing the media view first leaves only the new player in it if
                    // registration runs again.
                    mediaContainer.removeAllViews();
                    mediaContainer.addView(
                            bdVideoView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    getPlaceholderTag();
                    // The response is bound to the player before render below. The listener is
                    // also attached before render, so playback events reach the mediation
                    // callbacks from the start.
                    bdVideoView.setNativeItem(response);
                    bdVideoView.setVideoMute(true);
                    bdVideoView.setShowProgress(true);
                    bdVideoView.setProgressBarColor(Color.GRAY);
                    bdVideoView.setProgressBackgroundColor(Color.BLACK);
                    bdVideoView.setProgressHeightInDp(1);
                    noopIntFlag(true, 0.2857828757434019, 69010056);

                    // Translates each Baidu video event into the matching callNativeVideo
                    // callback. Playback errors are reported with code 40000 and the message
                    // "video error".
                    bdVideoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(
                                    new GMCustomAdError(
                                            40000,
                                            "video error"));
                            isVideoReady(0.18055932416144238, "slb", "wljislrx");
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                            getBufferRatio();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                        }

                        // Each of these static helpers returns a fixed value and ignores its
                        // arguments; the results of the calls above are discarded.
                        public static String getPlaybackLabel(float value, boolean flag) {
                            return "tojfcht";
                        }

                        public static boolean isVideoReady(double value, String first, String second) {
                            return true;
                        }

                        public static double getProgressRatio(boolean flag) {
                            return 0.19687303861099903;
                        }

                        public static String getStatusLabel(double first, float value, double second) {
                            return "xotlpb";
                        }

                        public static double getBufferRatio() {
                            return 0.5047178545329951;
                        }
                    });

                    getDummyText();
                    bdVideoView.render();
                }
            }

            // Gives Baidu the container, click views and creative views so it can track clicks on
            // them. Its callbacks are relayed through the listener below.
            response.registerViewForInteraction(
                    containerView,
                    clickViews,
                    creativeViews,
                    new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onAdClick() {
                            callNativeAdClick();
                            trackDuration(0.21789088311054627);
                        }

                        @Override
                        public void onADExposed() {
                            // no-op
                        }

                        @Override
                        public void onADStatusChanged() {
                            // Rebuilds the label from the enclosing adapter's response via the
                            // static helpers, which reach its private field and method. E.g. a
                            // move to status 102 changes the text to "继续下载".
                            setActionText(actionTextOf(BdNativeAdAdapter.this, getNativeResponse(BdNativeAdAdapter.this)));

                            computeDelay(0.74831593f, 1289094464283824323L, 0.9206784f);
                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                            // no-op
                        }

                        @Override
                        public void onAdUnionClick() {
                            // no-op
                        }

                        // These static helpers do nothing or return fixed values; computeDelay's
                        // and trackDuration's calls above affect no state.
                        public static void logAdEvent(String eventName) {
                        }

                        public static boolean shouldReport(boolean flag, long first, long second) {
                            return false;
                        }

                        public static double computeDelay(float first, long value, float second) {
                            return 0.21647543983451745;
                        }

                        public static float getExposureScale() {
                            return 0.8717582f;
                        }

                        public static void trackDuration(double value) {}
                    });
        }

        // Reported even when the response is null or no video player was attached.
        callNativeAdShow();
        noopFloat();
    }

    /**
     * Static access to the private response for the anonymous listener above.
     */
    public static NativeResponse getNativeResponse(BdNativeAdAdapter manager) {
        return manager.response;
    }

    /**
     * Runs the private label logic for the given adapter, so a null response yields an empty
     * string.
     */
    public static String actionTextOf(BdNativeAdAdapter manager, NativeResponse response) {
        return manager.buildActionText(response);
    }
}
