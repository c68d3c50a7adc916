/*
 * Requests a single ad through the TTAdNative SDK and shows it in a container the caller supplies.
 * loadExpressAd checks the shared SDK manager, lazily creates adNative, starts a new event report,
 * then branches on the slot's render type. Type 0 loads a feed ad whose item view is inflated here
 * from one of three layouts picked by image mode. Type 1 hands the request to
 * ExpressAdLoadListener for template rendering. Feed items go through bindAdView, which routes
 * clicks and shows to reportAction and the callback, while static accessors let other classes read
 * and set the held ads, the tracker and the sizing and binding helpers.
 */
package ad.anythink.nativead;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import com.app.sdk.R;
import ad.model.AdRequest;
import ad.model.AdInfo2;
import ad.model.EventReport;

import app.ads.ExpressAdLoader;
import app.ads2.SafeHandler;
import ads.AdSdkManager;
import codec.StringDecoder;
import app.device.DisplayUtils;
import app.home.ImageLoader;

/**
 *@ClassName FeedAdLoader
 *@Description 原生信息流广告、原生模板广告
 **/
public class FeedAdLoader extends BaseAdAdapter implements ExpressAdLoader {
    /**
     * Created on the first load that finds an SDK manager, then reused for every later request
     * from this loader.
     */
    private TTAdNative adNative;
    /**
     * Only assigned from outside through setExpressAd; destroyExpressAd releases it.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Holds the first ad of the latest successful feed load, replaced on each one.
     */
    private TTFeedAd feedAd;

    /**
     * Not touched by the instance code here; other classes reach it through getTracker.
     */
    private SafeHandler tracker = new SafeHandler();

    /**
     * Hands the request, slot and activity to the base adapter together with a fixed false flag.
     */
    public FeedAdLoader(AdRequest taskInfo, AdInfo2 adSlot, Activity activity) {
        super(taskInfo, adSlot, activity, false);
    }

    /**
     * Asks for exactly one ad with 640x320 images and deep links allowed; only render type 1 also
     * gets an express view size, whose width is the request's pixel ad width converted to dp.
     */
    private AdSlot buildAdSlot(AdRequest task, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId) // 头条广告位id
                .setAdCount(1) // 请求广告数量
                .setImageAcceptedSize(640, 320) // 图片尺寸
                .setSupportDeepLink(true); // 广告落地页为内置浏览器是否允许使用deepLink
        if (getAdSlot().getRenderType() == 1) {
            builder.setExpressViewAcceptedSize(//期望模板广告view的大小，单位dp
                    DisplayUtils.pxToDp(getActivity(), task.getAdWidth()), 0); //高度由sdk决定

        }
        return builder.build();
    }

    /**
     * Width comes from the request in pixels and height is width / 1.78, truncated: 720 gives
     * 404.49, so 404. The view must already carry layout params, as children found in an inflated
     * layout do, or this throws on a null.
     */
    private void applyAspectHeight(View adView) {
        // 按广告宽度设置View的宽高
        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        int imageWidth = taskInfo.getAdWidth();
        layoutParams.width = imageWidth;
        layoutParams.height = (int) (imageWidth / 1.78);
        adView.setLayoutParams(layoutParams);
    }

    /**
     * Template path: the listener gets this loader, the callback and the container and takes over
     * rendering and showing.
     */
    private void loadNativeExpressAd(ViewGroup container, ExpressAdLoader.ExpressAdCallback callback) {

        adNative.loadNativeExpressAd(buildAdSlot(taskInfo, getAdSlot().getAdId()),
                new ExpressAdLoadListener(this, callback, container));
    }

    @Override
    public void loadExpressAd(ViewGroup container, @NonNull ExpressAdLoader.ExpressAdCallback callback) {
        // Without the SDK manager no request is possible, so the caller gets error 2000 at once
        // and no event report is created.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Checked every call so one TTAdNative serves all loads from this loader.
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        //请求
        eventBuilder = EventReport.create(taskInfo, 0, getAdSlot());
        // A fresh event report is made for each load; render types other than 0 and 1 send no
        // request and never call the callback.
        if (getAdSlot().getRenderType() == 0) {
            loadFeedAd(container, callback);
        } else if (getAdSlot().getRenderType() == 1) {
            loadNativeExpressAd(container, callback);
        }
    }

    /**
     * Feed path: requests one ad and, on success, builds and fills the native item view itself.
     */
    private void loadFeedAd(ViewGroup container, ExpressAdLoader.ExpressAdCallback callback) {

        adNative.loadFeedAd(buildAdSlot(taskInfo, getAdSlot().getAdId()), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load errors are reported with the SDK message and forwarded with the SDK code
                // unchanged.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                callback.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result is treated as a failure with code 2000, like the
                // missing-manager case.
                if (list == null || list.size() == 0) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any further entries in the list are ignored.
                feedAd = list.get(0);

                int imageMode = feedAd.getImageMode();
                // Small and large pictures share one layout, group mode fills three images, video
                // embeds the SDK's own view; any other mode reports error 2000 and adds nothing to
                // the container.
                switch (imageMode) {
                    case IMAGE_MODE_SMALL_PIC:
                    case IMAGE_MODE_LARGE_PIC: //大图/小图
                        LayoutInflater inflater1 = LayoutInflater.from(getActivity());
                        View smallAdView = inflater1.inflate(R.layout.qfq_listitem_ad_large_pic, null);
                        TextView adSmallTitle = smallAdView.findViewById(R.id.tv_listitem_ad_title);
                        TextView adSmallDescription = smallAdView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adImage = smallAdView.findViewById(R.id.iv_listitem_image);
                        ImageView adIcon = smallAdView.findViewById(R.id.adDefaultIcon);
                        // Only the image gets the aspect height, not the whole item, and it is
                        // sized before the item joins the container.
                        applyAspectHeight(adImage);
                        container.addView(smallAdView);

                        adSmallTitle.setText(feedAd.getTitle());
                        adSmallDescription.setText(feedAd.getDescription());
                        adIcon.setImageBitmap(feedAd.getAdLogo());

                        // Only the first image is shown; a null, empty or invalid entry leaves the
                        // image view blank while the item still binds.
                        if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                            TTImage image = feedAd.getImageList().get(0);
                            if (image != null && image.isValid()) {
                                ImageLoader.loadImage(getActivity(), image.getImageUrl(), adImage);
                            }
                        }

                        bindAdView(smallAdView, feedAd, callback);
                        break;
                    case IMAGE_MODE_GROUP_PIC:
                        LayoutInflater inflater3 = LayoutInflater.from(getActivity());
                        View adView = inflater3.inflate(R.layout.qfq_listitem_ad_group_pic, null);
                        container.addView(adView);

                        TextView adTitle0 = adView.findViewById(R.id.tv_listitem_ad_title);
                        TextView adDescription0 = adView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adImage1 = adView.findViewById(R.id.iv_listitem_image1);
                        ImageView adImage2 = adView.findViewById(R.id.iv_listitem_image2);
                        ImageView adImage3 = adView.findViewById(R.id.iv_listitem_image3);
                        ImageView adLogo = adView.findViewById(R.id.adDefaultIcon);
                        LinearLayout layout = adView.findViewById(R.id.layout_image_group);

                        adTitle0.setText(feedAd.getTitle());
                        adDescription0.setText(feedAd.getDescription());
                        adLogo.setImageBitmap(feedAd.getAdLogo());

                        // The three images load only when at least three exist; with fewer, none
                        // load even if one or two are valid.
                        if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                            TTImage image1 = feedAd.getImageList().get(0);
                            TTImage image2 = feedAd.getImageList().get(1);
                            TTImage image3 = feedAd.getImageList().get(2);
                            if (image1 != null && image1.isValid()) {
                                ImageLoader.loadImage(getActivity(), image1.getImageUrl(), adImage1);
                            }
                            if (image2 != null && image2.isValid()) {
                                ImageLoader.loadImage(getActivity(), image2.getImageUrl(), adImage2);
                            }
                            if (image3 != null && image3.isValid()) {
                                ImageLoader.loadImage(getActivity(), image3.getImageUrl(), adImage3);
                            }
                        }

                        // The whole image row gets the aspect height rather than each image
                        // separately.
                        applyAspectHeight(layout);

                        bindAdView(adView, feedAd, callback);
                        break;
                    case IMAGE_MODE_LARGE_VIDEO: //视频
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View videoAdView = inflater.inflate(R.layout.qfq_listitem_ad_large_video, null);
                        TextView adTitle001 = videoAdView.findViewById(R.id.tv_listitem_ad_title);
                        TextView adDescription001 = videoAdView.findViewById(R.id.tv_listitem_ad_desc);
                        ImageView adLogo1 = videoAdView.findViewById(R.id.adDefaultIcon);
                        FrameLayout layout1 = videoAdView.findViewById(R.id.iv_listitem_video);

                        applyAspectHeight(layout1);
                        container.addView(videoAdView);

                        adTitle001.setText(feedAd.getTitle());
                        adDescription001.setText(feedAd.getDescription());
                        adLogo1.setImageBitmap(feedAd.getAdLogo());

                        // Playback start, pause, resume, completion and load are each reported;
                        // progress updates are ignored, and video errors report without passing on
                        // the error or extra code.
                        feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {

                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            }
                        });

                        // The SDK's video view goes into the frame only when it exists and has no
                        // parent, because adding a view that already has a parent throws; the
                        // frame is cleared first so it holds just that one view.
                        View adView01 = feedAd.getAdView();
                        if (adView01 != null) {
                            if (adView01.getParent() == null) {
                                layout1.removeAllViews();
                                layout1.addView(adView01);
                            }
                        }
                        // The video item is bound like the picture items, so shows and clicks take
                        // the same path.
                        bindAdView(videoAdView, feedAd, callback);
                        break;
                    default:
                        callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;

                }
            }
        });
    }

    /**
     * getImageMode values handled by the switch; 2 and 3 share the picture layout.
     */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    private static final int IMAGE_MODE_SMALL_PIC = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * The whole item is passed as both the click list and the creative list, so any tap on it
     * reaches the SDK's interaction listener.
     */
    private void bindAdView(View adView, TTNativeAd ttNativeAd, ExpressAdLoader.ExpressAdCallback callback) {

        List<View> list = new ArrayList<>();
        list.add(adView);
        ttNativeAd.registerViewForInteraction((ViewGroup) adView, list, list, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with no ad is ignored: neither reported nor forwarded.
                if (ad != null) {
                    reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    // 点击广告回调
                    callback.onAdClicked();
                }
            }

            // Creative clicks are reported but not forwarded to the callback.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // A show is reported, the caller is told, then markFailed runs with the slot's
                // channel and 0, the same sequence ExpressShowTask runs for template ads.
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
                markFailed(getAdSlot().getChannel(), 0);
            }
        });
        // 下载类广告
        if (ttNativeAd.getInteractionType() == 4) {
            // The activity is only handed over for this interaction type; other types skip it.
            ttNativeAd.setActivityForDownloadApp(getActivity());
        }
    }

    // 释放模板广告
    @Override
    public void destroyExpressAd() {
        // Only the template ad is destroyed; the held feed ad is left alone and the expressAd
        // reference stays set afterwards.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void showExpressAd(ViewGroup container, @NonNull ExpressAdLoader.ExpressAdCallback callback, boolean debug) {
        // Showing is the same as loading: each call sends a new request, and the debug flag is
        // ignored.
        loadExpressAd(container, callback);
    }

    /**
     * Static accessors let other classes read and write the same fields the instance methods use.
     */
    public static TTFeedAd getFeedAd(FeedAdLoader loader) {
        return loader.feedAd;
    }

    /**
     * Returns the ad it stored, so a caller can store and use it in one expression.
     */
    public static TTNativeExpressAd setExpressAd(FeedAdLoader loader, TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(FeedAdLoader loader) {
        return loader.expressAd;
    }

    /**
     * Gives other classes the same width and 1 / 1.78 height sizing the feed layouts use.
     */
    public static void resizeView(FeedAdLoader loader, View view) {
        loader.applyAspectHeight(view);
    }

    /**
     * Replaces the held feed ad and returns it, like setExpressAd.
     */
    public static TTFeedAd setFeedAd(FeedAdLoader loader, TTFeedAd ad) {
        loader.feedAd = ad;
        return ad;
    }

    /**
     * Exposes the handler created with this loader.
     */
    public static SafeHandler getTracker(FeedAdLoader loader) {
        return loader.tracker;
    }

    /**
     * Lets other classes wire a view through the same click, show and download handling as the
     * feed items.
     */
    public static void registerAdView(FeedAdLoader loader, View view, TTNativeAd ad,
                                      ExpressAdLoader.ExpressAdCallback callback) {
        loader.bindAdView(view, ad, callback);
    }
}
