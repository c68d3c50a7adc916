/*
 * Builds a fixed-aspect native banner: a white RelativeLayout whose width is the shorter screen
 * side and whose height is 17/108 of that width. It holds a full-size image, a left icon with a
 * title and description, a right install button, a close image and an ad label. bindData stores
 * the ad item, picks an image-only or image-with-text presentation from the ad type and material,
 * sets the install button label from the install and deeplink state, and fills in the ad label.
 * Clicks on the root and on the close view share one listener, while install-button clicks use a
 * separate ViewLayouter; both forward events to the SizeListener set through
 * setBannerClickListener. updateLayout moves the label and the close view between top and bottom
 * corners according to the view's on-screen position.
 */
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.Deeplink;
import com.vivo.ad.model.NormalAppInfo;
import com.vivo.ad.view.AdLabelView;
import com.vivo.ad.view.RoundImageView;
import com.vivo.mobilead.unified.base.view.banner.BaseNativeAdView;

import util.ButtonStyleUtils;
import app.util2.ScreenHelper;
import util.ReaderClient;
import util.ResourceUtils;
import util.ScreenUtils;
import app.device.StringUtils2;
import util.ViewIds;

import image.ImageLoader;

import click.ViewClickListener;

import ad.view.SizeListener;
import ad.view.ViewLayouter;

/**
 * 界面样式：图片，图标+文字
 */
public class NativeAdBannerView extends BaseNativeAdView {
    /**
     * Generated once for the class, so every instance uses the same ids; textParams needs them to
     * place the text column RIGHT_OF the icon and LEFT_OF the install button.
     */
    private static final int iconViewId = ViewIds.generateId();
    private static final int installButtonId = ViewIds.generateId();

    private RelativeLayout rootLayout;
    private RoundImageView iconView;
    private TextView titleText;
    private TextView descText;
    private InstallButton installButton;
    private ImageView bannerImage;
    private ImageView closeView;
    private AdLabelView adLabelView;
    /**
     * Receives click callbacks; until setBannerClickListener is called it is null and clicks are
     * ignored.
     */
    private SizeListener bannerClickListener;
    /**
     * Last item passed to bindData; showImageWithText, setInstallBtnStyle and the close-click
     * check read it, so they depend on bindData having run.
     */
    private ADItemData adItem;

    /**
     * Close view size in pixels, computed once in initViews and reused each time updateLayout
     * rebuilds closeParams.
     */
    private int closeWidth;
    private int closeHeight;
    private RelativeLayout.LayoutParams closeParams;
    private RelativeLayout.LayoutParams adLabelParams;
    private boolean appStyleEnabled = true;

    /**
     * Shared by rootLayout and closeView; it branches on which view was tapped and passes along
     * the inherited downX, downY, upX and upY fields.
     */
    private ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            if (bannerClickListener != null && view != null) {
                if (view == rootLayout) {
                    bannerClickListener.onBoundsChanged(downX, downY, upX, upY);
                } else if (view == closeView) {
                    // A close tap reports onReady when the item has at least one feedback entry;
                    // with no item, a null list or an empty list it reports onRemoved.
                    if (adItem != null && adItem.getFeedbacks() != null && adItem.getFeedbacks().size() > 0)
                        bannerClickListener.onReady();
                    else
                        bannerClickListener.onRemoved();
                }
            }
        }
    };

    //<editor-fold desc="----------------------------- 构造方法 -----------------------------">
    public NativeAdBannerView(Context context) {
        this(context, null);
    }

    public NativeAdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public NativeAdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
    //</editor-fold>


    public NativeAdBannerView(Context context, boolean appStyleEnabled) {
        // Assigned after this(context) has already built the views, so the flag only affects later
        // bindData calls.
        this(context);
        this.appStyleEnabled = appStyleEnabled;
    }

    //<editor-fold desc="----------------------------- 显示方法 -----------------------------">
    @Override
    public int getDefaultHeight() {
        // Height is 17/108 of the width: a shorter side of 1080px gives 1080*17 = 18360, divided
        // by 108f = 170px. The int multiply happens before the float divide, and the cast
        // truncates the result.
        return (int) (getDefaultWidth() * 17 / 108f);
    }

    @Override
    public int getDefaultWidth() {
        // Uses the shorter screen side so the banner has the same width in portrait and landscape.
        return Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    public void setFullScreenLayout() {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setBannerClickListener(SizeListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    public void updateLayout() {
        int[] xy = ScreenUtils.getLocation(this);
        int size = Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth());
        // Guards against a short location array or a zero screen size before comparing.
        if (xy.length > 1 && size > 0) {
            // When twice the view's y is less than the shorter side, the label and close go to the
            // bottom corners, otherwise to the top. For example, with size 1080 and y=400, 800 <
            // 1080 picks the bottom.
            if (xy[1] * 2 < size) {
                layoutBottomRight();
            } else {
                layoutTopRight();
            }
        }
    }

    /**
     * 截断字符串
     */
    private String truncateText(String text, int maxChars) {
        // No null or empty check here; the text goes straight to StringUtils2.truncate.
        return StringUtils2.truncate(text, maxChars);
    }


    @Override
    public void bindData(@NonNull ADItemData adItem) {
        // Stored before the material check, so the close-click feedback test sees this item even
        // when the method returns early.
        this.adItem = adItem;
        AdMaterial adMaterial = adItem.getAdMaterial();
        // With no material or no URLs the method returns without touching any view, so the
        // previous content and ad label stay as they were.
        if (adMaterial == null || adMaterial.getMaterialUrls() == null || adMaterial.getMaterialUrls().size() <= 0) {
            return;
        }
        String title = adMaterial.getTitle();
        String subTitle = adMaterial.getSummary();
        // Only the first material URL is used.
        Bitmap image = ImageLoader.getInstance().getBitmap(adMaterial.getMaterialUrls().get(0));

        if (appStyleEnabled) {
            // 纯图片
            if (!adItem.isAppAd() && !adItem.isRpkAd() && !adItem.isAppointmentAd()) {
                showImageOnly(image);
            } else {
                showImageWithText(image, title, subTitle);
            }
        } else {
            // With app style disabled every ad takes the text path and the close view is hidden.
            showImageWithText(image, title, subTitle);
            //隐藏关闭按钮
            closeView.setVisibility(GONE);
        }

        // Runs for every item that passed the material check, after the body has been set.
        bindAdLabel(adItem);
    }

    private void layoutBottomRight() {
        // Each call builds fresh params instead of editing the old ones, so no rule from an
        // earlier placement, such as ALIGN_PARENT_TOP, carries over.
        adLabelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adLabelView.setLayoutParams(adLabelParams);

        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeView.setLayoutParams(closeParams);
    }

    private void layoutTopRight() {
        adLabelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        adLabelView.setLayoutParams(adLabelParams);

        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeView.setLayoutParams(closeParams);
    }

    private void showImageOnly(Bitmap image) {
        // Icon, text and install button are hidden, so only the stretched banner image shows.
        bannerImage.setImageBitmap(image);
        bannerImage.setVisibility(View.VISIBLE);
        installButton.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        descText.setVisibility(View.GONE);
    }

    private void showImageWithText(Bitmap image, String title, String subTitle) {
        // Material type 20 shows the bitmap as the round icon, with the title truncated to 8 and
        // the description to 15 characters; any other type shows it as the full banner image.
        if (adItem.getMaterialType() == 20) {
            iconView.setImageBitmap(image);
            titleText.setText(truncateText(title, 8));
            descText.setText(truncateText(subTitle, 15));
            iconView.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            descText.setVisibility(View.VISIBLE);

            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setImageBitmap(image);
            bannerImage.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            descText.setVisibility(View.GONE);
        }

        // Ad style 6 hides the install button; every other style shows it and sets its label.
        if (6 == adItem.getAdStyle()) {
            installButton.setVisibility(View.GONE);
        } else {
            installButton.setVisibility(View.VISIBLE);
            setInstallBtnStyle(getContext());
        }
    }

    private void bindAdLabel(ADItemData adItem) {
        if (adItem != null) {
            Bitmap adLogo = ImageLoader.getInstance().getBitmap(adItem.getAdLogo());
            String adText = adItem.getAdText();
            String adMarker = adItem.getTag();
            // Logo, text and tag reach the label view in one call.
            adLabelView.setContent(adLogo, adText, adMarker);
        }
    }

    private void setInstallBtnStyle(Context context) {
        // Every darkStyle below is true only for material type 20, the same type that uses the
        // icon-and-text layout.
        int materialType = adItem.getMaterialType();

        NormalAppInfo normalAppInfo = adItem.getNormalAppInfo();
        // Without app info the download and appointment labels are skipped, and the button keeps
        // its previous label unless the rpk check below sets one.
        if (normalAppInfo != null) {
            if (adItem.isAppointmentAd()) {
                /**预约下载广告*/
                if (ReaderClient.isInstalled(getContext(), normalAppInfo.getAppointmentPackage())) {

                    boolean darkStyle = 20 == materialType;
                    ButtonStyleUtils.applyStyle(installButton, context, "立即打开", darkStyle);
                } else {

                    boolean darkStyle = 20 == materialType;
                    ButtonStyleUtils.applyStyle(installButton, context, "立即预约", darkStyle);
                }
            } else {
                /**普通下载广告*/
                if (ReaderClient.isInstalled(context, normalAppInfo.getAppPackage())) {
                    Deeplink deeplink = adItem.getNormalDeeplink();
                    if (deeplink != null && 1 == deeplink.getStatus()) {
                        boolean darkStyle = 20 == materialType;
                        ButtonStyleUtils.applyStyle(installButton, context, "查看详情", darkStyle);
                    } else {
                        boolean darkStyle = 20 == materialType;
                        ButtonStyleUtils.applyStyle(installButton, context, "立即打开", darkStyle);
                    }
                } else {

                    boolean darkStyle = 20 == materialType;
                    ButtonStyleUtils.applyStyle(installButton, context, "点击安装", darkStyle);
                }
            }
        }

        // The rpk check runs after the app-info branch, so for an rpk ad whose rpk deeplink has
        // status 1, the details label overrides any label set above.
        boolean inAppDetail = false;
        Deeplink rpkDeeplink = adItem.getRpkDeeplink();
        if (rpkDeeplink != null && 1 == rpkDeeplink.getStatus()) {
            inAppDetail = true;
        }
        if (adItem.isRpkAd()) {

            if (inAppDetail) {

                boolean darkStyle = 20 == materialType;
                ButtonStyleUtils.applyStyle(installButton, context, "查看详情", darkStyle);
            }
        }
    }

    private void initViews(Context context) {
        rootLayout = new RelativeLayout(context);

        rootLayout.setBackgroundColor(Color.WHITE);

        // Sizes come from the screen at construction time; a shorter side of 720 gives a 720x113
        // root (720*17/108 = 113.33, truncated).
        int defaultWidth = getDefaultWidth();
        int defaultHeight = getDefaultHeight();

        RelativeLayout container = new RelativeLayout(context);

        // An extra wrapper holds rootLayout at the fixed default size, so rootLayout keeps that
        // size when this view's own params change, for example in setFullScreenLayout.
        addView(container);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(defaultWidth, defaultHeight);

        container.addView(rootLayout, containerParams);

        // banner ad 布局
        bannerImage = new ImageView(context);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Added first, so the image is drawn beneath every later child.
        rootLayout.addView(bannerImage, bannerLayoutParams);

        // icon 布局
        iconView = new RoundImageView(context, ScreenHelper.dpToPx(context, 7.67f));
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                ScreenHelper.dpToPx(context, 40), ScreenHelper.dpToPx(context, 40));
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.leftMargin = ScreenHelper.dpToPx(context, 17);
        iconView.setId(iconViewId);
        rootLayout.addView(iconView, iconParams);

        installButton = new InstallButton(context);
        RelativeLayout.LayoutParams installButtonParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        installButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        installButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        installButtonParams.rightMargin = ScreenHelper.dpToPx(context, 23.33f);

        installButton.setId(installButtonId);
        rootLayout.addView(installButton, installButtonParams);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);

        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.67f);
        titleText.setTextColor(Color.parseColor("#333333"));
        // End ellipsizing handles overflow past the width left between the icon and the button, on
        // top of the character truncation in showImageWithText.
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        titleText.setTypeface(typeface);
        titleText.setSingleLine(true);

        descText = new TextView(context);
        descText.setSingleLine(true);
        descText.setTextColor(Color.parseColor("#999999"));
        descText.setEllipsize(TextUtils.TruncateAt.END);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);

        // 标题 + 副标题 布局
        titleLayout.addView(titleText);
        titleLayout.addView(descText);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = ScreenHelper.dpToPx(context, 6.67f);
        textParams.rightMargin = ScreenHelper.dpToPx(context, 11.67f);
        // These rules rely on the ids set on the icon and the install button above; the text
        // column stretches between the two.
        textParams.addRule(RelativeLayout.RIGHT_OF, iconViewId);
        textParams.addRule(RelativeLayout.LEFT_OF, installButtonId);
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rootLayout.addView(titleLayout, textParams);

        closeWidth = ScreenHelper.dpToPx(context, 20);
        closeHeight = ScreenHelper.dpToPx(context, 20);

        closeView = new ImageView(context);
        closeParams = new RelativeLayout.LayoutParams(closeWidth, closeHeight);
        // Initial close placement is top-left; updateLayout later replaces these params.
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        closeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        closeParams.rightMargin = ScreenHelper.dpToPx(getContext(), 20);

        closeView.setImageBitmap(ResourceUtils.loadBitmap(context, "vivo_module_biz_ui_banner_close_bg_normal.png"));
        rootLayout.addView(closeView, closeParams);

        adLabelView = new AdLabelView(context);

        // Eight zero radii give square corners; #26000000 is black with alpha 0x26.
        adLabelView.setRoundBackground(Color.parseColor("#26000000"), new float[]{0, 0, 0, 0, 0, 0, 0, 0});

        adLabelView.setTextStyle(10, Color.WHITE);
        adLabelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Initial label placement is top-right; updateLayout moves it to a left corner.
        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        adLabelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rootLayout.addView(adLabelView, adLabelParams);

        rootLayout.setOnClickListener(clickListener);

        // Install-button taps report onLayoutChanged with the inherited down coordinates and the
        // up coordinates supplied by the button, separately from the shared listener.
        installButton.setOnViewClickListener(new ViewLayouter() {

            @Override
            public void layoutView(View view, int upX, int upY) {
                if (bannerClickListener != null) {
                    bannerClickListener.onLayoutChanged(downX, downY, upX, upY);
                }
            }
        });

        closeView.setOnClickListener(clickListener);
    }
    //</editor-fold>

}
