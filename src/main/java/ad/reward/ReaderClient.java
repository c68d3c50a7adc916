/*
 * Renders a non-express GM native ad into a caller-supplied container. bindNativeAd picks a layout
 * from the ad's image mode, and inflateAdLayout makes sure the container holds a view tagged for
 * that type, or reuses a generic "type_all" view wrapped in a TTNativeAdView. One of three
 * type-specific binders then finds child views by string-resource tags, hides sections that don't
 * apply, and builds a GMViewBinder from their ids. Each binder ends in bindViewData, which wires
 * the dislike dialog, registers clickable and creative views, and fills in text, icon and
 * call-to-action. Every lookup uses tags read from BaseApplication.instance resources, so layouts
 * must carry those tags.
 */
package ad.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.base.BaseApplication;
import com.elmetix.refreshbrush.R.layout;
import com.elmetix.refreshbrush.R.string;

import java.util.ArrayList;
import java.util.List;

import app.home.ImageLoader;

import app.util2.ScreenHelper;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Only static helpers and holder types, with no fields of its own; all state between calls lives
 * in the views and tags of the container.
 */
public class ReaderClient {

    // -------- 通用广告 ViewHolder --------
    public static class AdViewHolder {
        /**
         * Each view field is found by its tag under the type root and stays null when the layout
         * has no view with that tag, so the binders check for null before reading an id.
         */
        public TextView titleView;
        public TextView descriptionView;
        public TextView sourceView;
        public ImageView iconView;
        public View dislikeView;
        public ViewGroup logoLayout;
        public View ctaView;

        /**
         * Assigned by the single-image and group binders after the builder is built; the video
         * binder keeps its binder in a local variable and leaves this null.
         */
        public GMViewBinder binder;

        /**
         * Private, so holders are only created by the binders in this class.
         */
        private AdViewHolder() {}
    }

    // -------- 单图ViewHolder --------
    public static class PicAdViewHolder extends AdViewHolder {

        /**
         * Gets the main-image id in the binder and receives the ad's getImageUrl image after
         * registration.
         */
        public ImageView mainImageView;

        private PicAdViewHolder() {}
    }

    // -------- 视频广告ViewHolder --------
    public static class VideoAdViewHolder extends AdViewHolder {

        /**
         * The field type makes the assignment cast, so a view tagged as video must be a
         * FrameLayout or a subclass of it.
         */
        public FrameLayout mediaView;

        private VideoAdViewHolder() {}
    }

    // -------- 多图(组图)ViewHolder --------
    public static class GroupAdViewHolder extends AdViewHolder {

        /**
         * Filled from the first three entries of the ad's image list, and only when that list
         * holds at least three URLs.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupAdViewHolder() {}
    }

    /**
     * @param gmNativeAd     GroMore 自渲染广告数据对象
     * @param container      广告根容器
     * @param feedCallback   回调
     */
    public static void bindNativeAd(
            Activity activity,
            @LayoutRes int adViewResId,
            ViewGroup container,
            GMNativeAd gmNativeAd,
            QfqAdLoader.QfqFeedCallback feedCallback) {
        // Returns silently for a null ad, a null container or an express ad, so only self-rendered
        // ads reach the layout switch.
        if (null == gmNativeAd || gmNativeAd.isExpressAd() || null == container) return;
        String getAdImageMode = "bindingNativeAd: " + gmNativeAd.getAdImageMode();

        // Mode 5 falls through to 15, so both use the video layout. Modes 2, 3 and 16 all use the
        // single-image binder with different layouts. Any other mode leaves the container
        // untouched.
        switch (gmNativeAd.getAdImageMode()) {
            case 5:
                //大视频
            case 15:
                {
                    // The returned type may differ from the one requested (it becomes type_all
                    // when a generic view exists), and the binder must search with that returned
                    // tag.
                    int typeResId = inflateAdLayout(
                            activity,
                            container,
                            string.qfq_tag_gm_native_type_video,
                            layout.qfq_ad_large_video);
                    bindVideoAd(activity, adViewResId, container, typeResId, gmNativeAd, feedCallback);
                }
                break;
            case 3:
                {
                    int typeResId = inflateAdLayout(
                            activity,
                            container,
                            string.qfq_tag_gm_native_type_large,
                            layout.qfq_ad_large_pic);
                    bindSingleImageAd(activity, adViewResId, container, typeResId, gmNativeAd, feedCallback);
                }
                break;
            case 2:
                {
                    int typeResId = inflateAdLayout(
                            activity,
                            container,
                            string.qfq_tag_gm_native_type_small,
                            layout.qfq_ad_small_pic);
                    bindSingleImageAd(activity, adViewResId, container, typeResId, gmNativeAd, feedCallback);
                }
                break;
            case 4:
                // Declared without braces, so typeResId stays in scope for the rest of the switch;
                // case 16 below reuses it by plain assignment.
                int typeResId = inflateAdLayout(
                        activity,
                        container,
                        string.qfq_tag_gm_native_type_group,
                        layout.qfq_ad_group_pic);
                bindGroupAd(activity, adViewResId, container, typeResId, gmNativeAd, feedCallback);
                break;
            case 16:
                // Assignment is legal because the case-4 declaration is in scope, even though its
                // initializer does not run when mode is 16.
                typeResId = inflateAdLayout(
                        activity,
                        container,
                        string.qfq_tag_gm_native_type_vertical,
                        layout.qfq_ad_vertical_pic);
                bindSingleImageAd(activity, adViewResId, container, typeResId, gmNativeAd, feedCallback);
                break;
            default:
        }
    }

    // 确保容器中有对应类型的广告布局，返回实际使用的类型标签资源
    private static int inflateAdLayout(
            Activity activity,
            ViewGroup parent,
            @StringRes int typeResId,
            @LayoutRes int layoutResId) {
        // Starts as the requested type and changes only when a generic view is already in the
        // container.
        int realTypeResId = typeResId;
        {
            // A view tagged type_all takes priority over the type-specific tag. Example: the
            // container holds a type_all view and the mode is 3; the large-pic tag is never
            // searched, and type_all is returned, so bindSingleImageAd binds into the generic
            // view.
            View childView = parent.findViewWithTag(BaseApplication.instance
                    .getResources().getString(string.qfq_tag_gm_native_type_all));
            if (childView != null) {
                realTypeResId = string.qfq_tag_gm_native_type_all;
            } else {
                childView = parent.findViewWithTag(BaseApplication.instance
                        .getResources().getString(typeResId));
            }

            // Neither tag is present, so the container is emptied and the type's layout is
            // inflated. Passing the parent with attach=false gives the root layout params from the
            // parent. The later binders look the view up by the type tag, so this layout must
            // contain a view with it.
            if (null == childView) {
                // 移除上一个ViewGroup
                parent.removeAllViews();
                //只填充根视图
                View inflten = LayoutInflater.from(BaseApplication.instance).inflate(layoutResId, parent, false);
                parent.addView(inflten);
            } else {
                // 用 TTNativeAdView 包裹已有的广告视图
                if (!(childView instanceof TTNativeAdView)) {
                    parent.removeView(childView);
                    childView.setVisibility(View.VISIBLE);
                    childView.setTag(null);
                    TTNativeAdView nativeAdView = new TTNativeAdView(activity);
                    nativeAdView.addView(childView);
                    nativeAdView.setTag(BaseApplication.instance
                            .getResources()
                            .getString(realTypeResId));
                    parent.addView(nativeAdView);
                }
            }
        }
        // The caller hands this value on to the binder, so the binder and bindViewData look up the
        // same root view.
        return realTypeResId;
    }

    /**
     * Binds the small, large and vertical picture modes.
     */
    private static void bindSingleImageAd(
            Activity activity,
            @LayoutRes int adViewResId,
            @NonNull View container,
            @StringRes int typeResId,
            @NonNull GMNativeAd gmNativeAd,
            QfqAdLoader.QfqFeedCallback feedCallback) {
        // A fresh holder on each call, so nothing from a previous bind is carried over in the
        // fields.
        PicAdViewHolder adViewHolder = new PicAdViewHolder();
        // The type root is assumed to be present; inflateAdLayout has just ensured that a view
        // with this tag is in the container.
        View childView = container.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(typeResId));
        // All lookups below are scoped to the type root, so views of the same tag elsewhere in the
        // container are ignored.
        adViewHolder.titleView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_source));
        adViewHolder.descriptionView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_descriptionText));
        adViewHolder.mainImageView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_mainImage));
        adViewHolder.iconView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_logo));
        adViewHolder.dislikeView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_dislike));
        {
            // 隐藏无用视图
            View ignoreChild = childView.findViewWithTag(BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_group_content));
            // The group and video sections are hidden because a shared generic layout can hold
            // them, and a previous group or video bind may have shown them.
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }
            ignoreChild = childView.findViewWithTag(BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_video));
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }
        }
        // The builder is keyed by the caller's layout id, and each view id is added only when that
        // view was found.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(adViewResId);

        if (null != adViewHolder.titleView) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (null != adViewHolder.sourceView) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }

        if (null != adViewHolder.descriptionView) {
            builder.descriptionTextId(adViewHolder.descriptionView.getId());
        }

        if (null != adViewHolder.mainImageView) {
            // Made visible again because the video and group binders hide the main-image view when
            // they bind into the same generic layout.
            adViewHolder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(adViewHolder.mainImageView.getId());
        }
        if (null != adViewHolder.ctaView) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }

        if (null != adViewHolder.iconView) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }

        // Emptied on every bind so nothing left in the logo container by a previous bind stays
        // there. Brought to the front so it draws above sibling views.
        if (null != adViewHolder.logoLayout) {
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }

        adViewHolder.binder = builder.build();

        // Registration and text binding happen before the network image load below.
        bindViewData(activity, container, typeResId, adViewHolder, gmNativeAd, adViewHolder.binder, feedCallback);

        // 加载显示网络图
        if(gmNativeAd.getImageUrl() != null){
            // The image URL is checked here, but no check is made that the layout had a main-image
            // view.
            ImageLoader.loadImageSimple(activity, gmNativeAd.getImageUrl(), adViewHolder.mainImageView);
        }
    }

    /**
     * Binds the video modes.
     */
    private static void bindVideoAd(
            Activity activity,
            @LayoutRes int adViewResId,
            @NonNull View container,
            @StringRes int typeResId,
            @NonNull GMNativeAd gmNativeAd,
            QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoAdViewHolder adViewHolder = new VideoAdViewHolder();
        View childView = container.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(typeResId));
        {
            // 隐藏无用视图
            String tag = BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_mainImage);
            // The main image and group sections are hidden so that only the video area shows in a
            // shared layout.
            View ignoreChild = childView.findViewWithTag(tag);
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }
            ignoreChild = childView.findViewWithTag(BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_group_content));
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }

            // 通用布局中没有视频视图时，填充一个 TTMediaView
            if (string.qfq_tag_gm_native_type_all == typeResId
                    && null == childView.findViewWithTag(BaseApplication.instance.getResources()
                    .getString(string.qfq_tag_gm_native_video))) {
                // Runs only for the generic layout when it has no view tagged as video. A
                // TTMediaView is inflated into the view tagged as main content, which must exist
                // and be a ViewGroup.
                ViewGroup mainView = childView.findViewWithTag(BaseApplication.instance
                        .getResources()
                        .getString(string.qfq_tag_gm_native_main_content));
                // 通过inflate拿到ttMediaView
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(BaseApplication.instance).inflate(
                        layout.qfq_ad_tt_video, mainView,false);
                // The height is half the screen width after 76dp is taken off. Example: a
                // 1080-pixel screen where 76dp is 228 pixels gives (1080 - 228) / 2 = 426 pixels.
                int itemWidth = (
                        ScreenHelper.getScreenWidth(activity)
                                - ScreenHelper.dpToPx(activity, 76.0F)
                ) / 2;
                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                // Inflating with mainView as the parent and attach=false supplies layout params
                // from that parent type. The size override is skipped if none came back.
                if (null != layoutParams) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = itemWidth;
                    ttMediaView.setLayoutParams(layoutParams);
                }

                // Added before the lookups below, so the mediaView search can reach it if the
                // inflated view carries the video tag. If it does, a later bind on this layout
                // finds it and does not add a second one.
                mainView.addView(ttMediaView);
            }
        }
        adViewHolder.titleView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_source));
        adViewHolder.descriptionView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_logo));
        // 视频类的广告的视图才是 FrameLayout
        adViewHolder.mediaView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_video));
        adViewHolder.dislikeView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adViewResId);
        if (null != adViewHolder.titleView) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (null != adViewHolder.sourceView) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }
        if (null != adViewHolder.descriptionView) {
            builder.descriptionTextId(adViewHolder.descriptionView.getId());
        }
        if (null != adViewHolder.mediaView) {
            // Made visible because the single-image and group binders hide the video-tagged view
            // in a shared generic layout.
            adViewHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(adViewHolder.mediaView.getId());
        }
        if (null != adViewHolder.ctaView) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }
        if (null != adViewHolder.iconView) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }
        if (null != adViewHolder.logoLayout) {
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();

        bindViewData(activity, container, typeResId, adViewHolder, gmNativeAd, viewBinder, feedCallback);
    }

    /**
     * Binds the group-picture mode (mode 4).
     */
    private static void bindGroupAd(
            Activity activity,
            @LayoutRes int adViewResId,
            @NonNull View container,
            @StringRes int typeResId,
            @NonNull GMNativeAd gmNativeAd,
            QfqAdLoader.QfqFeedCallback feedCallback) {
        GroupAdViewHolder adViewHolder = new GroupAdViewHolder();
        View childView = container.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(typeResId));
        {
            // 隐藏无用视图
            if (string.qfq_tag_gm_native_type_all == typeResId) {
                // Only the generic layout has its group section made visible here, since
                // single-image and video binds into it set that section to GONE. A dedicated group
                // layout is left as it is.
                View contentView = childView.findViewWithTag(BaseApplication.instance
                        .getResources()
                        .getString(string.qfq_tag_gm_native_group_content));
                if (null != contentView) {
                    contentView.setVisibility(View.VISIBLE);
                }
            }

            String tag = BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_mainImage);
            // The main image and video sections are hidden so that only the three group images
            // show.
            View ignoreChild = childView.findViewWithTag(tag);
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }

            ignoreChild = childView.findViewWithTag(BaseApplication.instance
                    .getResources()
                    .getString(string.qfq_tag_gm_native_video));
            if (null != ignoreChild) {
                ignoreChild.setVisibility(View.GONE);
            }
        }
        adViewHolder.titleView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_title));
        adViewHolder.sourceView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_source));
        adViewHolder.descriptionView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_descriptionText));
        adViewHolder.iconView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_iconImage));
        adViewHolder.ctaView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_callToAction));
        adViewHolder.logoLayout = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_logo));
        adViewHolder.groupImage1 = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_group_image1));
        adViewHolder.groupImage2 = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_group_image2));
        adViewHolder.groupImage3 = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_group_image3));
        adViewHolder.dislikeView = childView.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(adViewResId);
        if (null != adViewHolder.titleView) {
            builder.titleId(adViewHolder.titleView.getId());
        }
        if (null != adViewHolder.sourceView) {
            builder.sourceId(adViewHolder.sourceView.getId());
        }

        if (null != adViewHolder.descriptionView) {
            builder.descriptionTextId(adViewHolder.descriptionView.getId());
        }

        // groupImage1 is given to the builder both as the main-image id here and as group image 1
        // below.
        if (null != adViewHolder.groupImage1) {
            builder.mainImageId(adViewHolder.groupImage1.getId());
        }
        if (null != adViewHolder.ctaView) {
            builder.callToActionId(adViewHolder.ctaView.getId());
        }

        if (null != adViewHolder.iconView) {
            builder.iconImageId(adViewHolder.iconView.getId());
        }
        if (null != adViewHolder.logoLayout) {
            adViewHolder.logoLayout.removeAllViews();
            adViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(adViewHolder.logoLayout.getId());
        }
        if (null != adViewHolder.groupImage1) {
            builder.groupImage1Id(adViewHolder.groupImage1.getId());
        }
        if (null != adViewHolder.groupImage2) {
            builder.groupImage2Id(adViewHolder.groupImage2.getId());
        }
        if (null != adViewHolder.groupImage3) {
            builder.groupImage3Id(adViewHolder.groupImage3.getId());
        }

        adViewHolder.binder = builder.build();

        bindViewData(activity, container, typeResId, adViewHolder, gmNativeAd, adViewHolder.binder, feedCallback);

        // 至少三张图时加载组图
        if (null == gmNativeAd.getImageList() || gmNativeAd.getImageList().size() < 3) {
            return;
        }

        String url1 = gmNativeAd.getImageList().get(0);
        String url2 = gmNativeAd.getImageList().get(1);
        String url3 = gmNativeAd.getImageList().get(2);

        // Each URL is checked on its own, so a null entry skips only its own slot.
        if (null != url1) {
            ImageLoader.loadImageSimple(activity, url1, adViewHolder.groupImage1);
        }
        if (null != url2) {
            ImageLoader.loadImageSimple(activity, url2, adViewHolder.groupImage2);
        }
        if (null != url3) {
            ImageLoader.loadImageSimple(activity, url3, adViewHolder.groupImage3);
        }
    }

    /**
     * Shared last step for all three binders. The holder's runtime type decides which media views
     * are made clickable.
     */
    private static void bindViewData(
            Activity activity,
            View container,
            @StringRes int typeResId,
            AdViewHolder adViewHolder,
            GMNativeAd gmNativeAd,
            GMViewBinder viewBinder,
            QfqAdLoader.QfqFeedCallback feedCallback) {
        String bindDislike = "bindData dislike: " + gmNativeAd.hasDislike();

        // The dislike view is shown and wired only when the ad supports dislike and the layout has
        // the view. Otherwise it is hidden, so it does not stay visible from an earlier ad.
        if (gmNativeAd.hasDislike()) {
            if (null != adViewHolder.dislikeView) {
                // The dialog is obtained once at bind time and captured by the listener.
                // setOnClickListener replaces any listener from a previous bind.
                final GMAdDislike gmAdDislike = gmNativeAd.getDislikeDialog(activity);
                adViewHolder.dislikeView.setVisibility(View.VISIBLE);
                adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != gmAdDislike) {
                            gmAdDislike.showDislikeDialog();
                            // The callback is attached on every click, replacing the one from an
                            // earlier click.
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // A dislike choice hides the whole container. Only callbacks
                                    // of the QfqNativeFeedCallback subtype are told through
                                    // onDislike; other callback types get no notice.
                                    if (null != container) {
                                        container.setVisibility(View.GONE);
                                    }
                                    if (null != feedCallback
                                            && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (null != adViewHolder.dislikeView) {
                adViewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // 可点击的视图
        List<View> clickViews = new ArrayList<>();
        // The container itself is the first clickable view, so a tap anywhere in it counts as a
        // click on the ad.
        clickViews.add(container);
        if (adViewHolder.sourceView != null) {
            clickViews.add(adViewHolder.sourceView);
        }
        clickViews.add(adViewHolder.titleView);
        clickViews.add(adViewHolder.descriptionView);
        if (null != adViewHolder.iconView) {
            clickViews.add(adViewHolder.iconView);
        }

        // 按照不同视图类型添加图片或视频视图
        if (adViewHolder instanceof PicAdViewHolder) {
            // The media view added depends on the holder subtype. A group bind adds all three
            // image views.
            clickViews.add(((PicAdViewHolder) adViewHolder).mainImageView);
        } else if (adViewHolder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) adViewHolder).mediaView);
        } else if (adViewHolder instanceof GroupAdViewHolder) {
            clickViews.add(((GroupAdViewHolder) adViewHolder).groupImage1);
            clickViews.add(((GroupAdViewHolder) adViewHolder).groupImage2);
            clickViews.add(((GroupAdViewHolder) adViewHolder).groupImage3);
        }


        // 创意视图（行动按钮）
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action view is the only creative view.
        creativeViews.add(adViewHolder.ctaView);

        // The type root is looked up again and made visible. The cast requires the tagged view to
        // be a ViewGroup, which the TTNativeAdView wrapper is.
        View childView = container.findViewWithTag(BaseApplication.instance
                .getResources()
                .getString(typeResId));
        childView.setVisibility(View.VISIBLE);
        gmNativeAd.registerView((ViewGroup) childView, clickViews, creativeViews, viewBinder);

        // Text is filled after registerView, so the views the SDK registered are the ones showing
        // this ad's content.
        if (null != adViewHolder.titleView) {
            adViewHolder.titleView.setText(gmNativeAd.getTitle());
        }
        if (null != adViewHolder.descriptionView) {
            adViewHolder.descriptionView.setText(gmNativeAd.getDescription());
        }
        if (null != adViewHolder.sourceView) {
            // An empty or null source falls back to a fixed label.
            adViewHolder.sourceView.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        }

        String url = gmNativeAd.getIconUrl();
        // Only the URL is checked; the icon view is passed even when the layout had none.
        if (null != url) {
            ImageLoader.loadImageSimple(activity, url, adViewHolder.iconView);
        }

        // 按交互类型设置行动按钮
        View ctaView = adViewHolder.ctaView;
        // Without a call-to-action view there is nothing left to label, so the method ends here.
        if (null == ctaView) {
            return;
        }

        // Type 4 uses the action text or a fixed download label. Type 5 always shows a fixed dial
        // label and ignores the action text. Types 2 and 3 use the action text or a fixed details
        // label. Any other type hides the button. Example: type 3 with an empty action text shows
        // the details label.
        switch (gmNativeAd.getInteractionType()) {
            case 4:
                ctaView.setVisibility(View.VISIBLE);
                // Button is checked before TextView, and both branches set the same text. A view
                // of any other type is made visible but gets no label.
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                }
                break;
            case 5:
                ctaView.setVisibility(View.VISIBLE);
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText("立即拨打");
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText("立即拨打");
                }
                break;
            case 2:
            case 3:
                ctaView.setVisibility(View.VISIBLE);
                if (ctaView instanceof Button) {
                    ((Button) ctaView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                } else if (ctaView instanceof TextView) {
                    ((TextView) ctaView).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                }
                break;
            default:
                ctaView.setVisibility(View.GONE);
                break;
        }
    }
}
