/*
 * Builds a vertical splash layout: a weighted top RelativeLayout that takes the remaining height
 * for the ad, and a fixed-height white bottom strip. By default that strip shows the host app's
 * icon next to a title and a subtitle. The constructor must create the containers before the info
 * views, because initAppInfoViews adds into iconRow, which initContainer creates. It then calls
 * setTexts(null, null) to fill in the default labels. setTexts falls back to the app label and a
 * fixed subtitle when given null or empty text, then truncates both. setCustomSplashBottomView
 * replaces the strip's content, but only when custom bottoms were enabled at construction.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.view.RoundImageView;

import app.util2.ScreenHelper;
import app.device.Logger;
import app.device.StringUtils2;

/**
 * 类描述：默认开屏布局
 *
 */
public class DefaultSplashView extends SplashContainerView {

    /**
     * Upper area returned by getContainerView; weight 1 lets it fill whatever height the bottom
     * strip leaves.
     */
    private RelativeLayout containerView;

    private LinearLayout iconRow;
    private RoundImageView appIcon;
    private TextView titleText;
    private TextView subtitleText;
    /**
     * White strip at the bottom; it holds iconRow by default, or the caller's view after
     * setCustomSplashBottomView.
     */
    private SplashBottomContainer bottomContainer;
    /**
     * Fixed at construction; when false, setCustomSplashBottomView leaves the default icon row in
     * place.
     */
    private boolean customBottomEnabled = false;

    public DefaultSplashView(Context context, boolean customBottomEnabled) {
        super(context);
        this.customBottomEnabled = customBottomEnabled;
        setOrientation(VERTICAL);
        int logo_margin_right = ScreenHelper.dpToPx(getContext(), 96F);
        // Order matters: initContainer creates iconRow, and initAppInfoViews adds into it, so
        // swapping these two calls would hit a null iconRow.
        initContainer();
        initAppInfoViews();
        // Null arguments select the defaults in setTexts, so the view shows the app label and the
        // default subtitle straight away.
        setTexts(null, null);

    }

    private void initAppInfoViews() {
        // appIcon
        appIcon = new RoundImageView(getContext(), ScreenHelper.dpToPx(getContext(), 8F));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                ScreenHelper.dpToPx(getContext(), 42.67f), ScreenHelper.dpToPx(getContext(), 42.67f));
        appIcon.setLayoutParams(iconParams);
        appIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        // The icon is the host application's own icon, loaded from its ApplicationInfo.
        appIcon.setImageDrawable(getContext().getApplicationInfo().loadIcon(getContext().getPackageManager()));

        // 名称 + 副标题
        LinearLayout textLayout = new LinearLayout(getContext());
        textLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(ScreenHelper.dpToPx(getContext(), 4F), 0, 0, 0);
        textLayout.setLayoutParams(textParams);

        Drawable drawable = getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo());

        // 标题
        titleText = new TextView(getContext());
        titleText.setTextColor((Color.parseColor("#333333")));
        titleText.setSingleLine();
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        titleText.setLayoutParams(titleParams);
        textLayout.addView(titleText);

        // 副标题
        subtitleText = new TextView(getContext());
        subtitleText.setTextColor(Color.parseColor("#999999"));
        subtitleText.setSingleLine();
        LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        subParams.setMargins(0, ScreenHelper.dpToPx(getContext(), 0F), 0, 0);
        subtitleText.setLayoutParams(subParams);
        textLayout.addView(subtitleText);

        iconRow.addView(appIcon);
        iconRow.addView(textLayout);
    }

    private void initContainer() {
        // 上半部分容器
        containerView = new RelativeLayout(getContext());
        // MATCH_PARENT height with weight 1 inside this vertical LinearLayout: the top area
        // absorbs the space left after the bottom container takes its fixed height.
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        containerView.setLayoutParams(topParams);
        addView(containerView);

        // 底部容器
        bottomContainer = new SplashBottomContainer(getContext());
        bottomContainer.setBackgroundColor(Color.WHITE);
        // Added after the top area so it sits below it; its own constructor presets LinearLayout
        // params with a fixed height of about 93.33dp.
        addView(bottomContainer);

        // 行布局
        iconRow = new LinearLayout(getContext());
        iconRow.setOrientation(LinearLayout.HORIZONTAL);
        iconRow.setGravity(Gravity.CENTER);
        // FrameLayout params because the parent is the FrameLayout-based bottom container; the row
        // has the strip's height, so CENTER gravity centres the icon and text vertically.
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, ScreenHelper.dpToPx(getContext(), 93.33f));

        iconRow.setLayoutParams(rowParams);

        bottomContainer.addView(iconRow);
    }

    /**
     * 截断字符串
     */
    private String truncateText(String text, int maxChars) {


        // Null or empty input returns an empty string and never reaches StringUtils2.truncate.
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        // The character limit itself is applied by StringUtils2.truncate.
        return StringUtils2.truncate(text, maxChars);
    }


    /**
     * 设置自定义底部内容
     */
    public void setCustomSplashBottomView(View customView) {
        // A null view is rejected even when custom bottoms are disabled, so callers must pass a
        // view either way.
        if (customView == null) throw new IllegalArgumentException("please check you customView is or null!");
        // bottomContainer is set in the constructor, so in practice the flag alone decides whether
        // the default row is cleared and replaced.
        if (bottomContainer != null && customBottomEnabled) {
            bottomContainer.removeAllViews();
            bottomContainer.addView(customView);
        }
        // Logged on every non-null call, including when the flag is false and nothing changed.
        Logger.logInfo(DefaultSplashView.class.getSimpleName(), "Create BottomView  from CustomView !!!");
    }


    /**
     * 设置标题与副标题文字
     *
     * @param title    标题
     * @param subtitle 副标题
     */
    public void setTexts(String title, String subtitle) {
        // 如果为空，设置默认文本
        title = title == null || title.isEmpty()
                ? getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString() : title;
        subtitle = subtitle == null || subtitle.isEmpty() ? "欢迎使用" : subtitle;
        // 截断
        title = truncateText(title, 5);
        subtitle = truncateText(subtitle, 8);
        // Sizes use COMPLEX_UNIT_DIP, so the text scales with screen density but not with the
        // user's font-scale setting.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.33f);
        titleText.setText(title);
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        subtitleText.setText(subtitle);
    }


    @Override
    public FrameLayout getBottomContainer() {
        // Typed as FrameLayout because SplashBottomContainer extends FrameLayout; callers may add
        // their own views here.
        return bottomContainer;
    }

    @Override
    public RelativeLayout getContainerView() {
        return containerView;
    }
}
