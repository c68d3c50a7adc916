/*
 * Inflates the draw-feed title bar layout into this frame and keeps references to its tab strip,
 * loading animation, close button, live-entry icon and episode label. Every constructor calls
 * initView, so these references are looked up before any other method runs. Callers show or hide
 * each child through the setters, and the show/hide setters do nothing when their child was not
 * found. updateParams applies widget parameters: top and left margins given in dp, the bundled
 * close icon when settings report no custom one, and the close button's visibility.
 */
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.loading.DPDoubleColorBallAnimationView;
import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.proguard.settings.SettingsManager;
import com.bytedance.sdk.dp.utils.DisplayUtils;

import java.util.Locale;

public class DPDrawTitleBar extends FrameLayout {

    private NewsPagerSlidingTab tabs;
    private DPDoubleColorBallAnimationView loadingView;
    private ImageView closeButton;
    private TextView dramaIndexText;
    private ImageView liveEnterIcon;
    private RelativeLayout tabsLayout;
    private LinearLayout topLayout;

    public DPDrawTitleBar(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DPDrawTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DPDrawTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates with this view as the root, so the layout's children become children of this frame,
     * then finds each by id; a missing id leaves that field null.
     */
    private void initView(Context context) {
        inflate(context, R.layout.ttdp_view_draw_title_bar, this);
        tabsLayout = findViewById(R.id.ttdp_draw_title_bar_tabs_layout);
        tabs = findViewById(R.id.ttdp_draw_title_bar_tabs);
        loadingView = findViewById(R.id.ttdp_draw_title_bar_loading);
        topLayout = findViewById(R.id.ttdp_draw_title_bar_top_layout);
        closeButton = findViewById(R.id.ttdp_draw_title_bar_close);
        liveEnterIcon = findViewById(R.id.ttdp_draw_title_bar_enter_live_icon);
        dramaIndexText = findViewById(R.id.ttdp_draw_title_bar_drama_index);
    }

    public void setLoadingVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setCloseClickListener(boolean show, OnClickListener onClickListener) {
        if (closeButton != null) {
            closeButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Visibility and text are set independently, so the label is formatted even while hidden; for
     * example, index 3 gives 第3集, with digits formatted for the default locale.
     */
    public void setDramaIndex(boolean visible, int index) {
        if (dramaIndexText != null) {
            dramaIndexText.setVisibility(visible ? View.VISIBLE : View.GONE);
            String drama = String.format(Locale.getDefault(), "第%d集", index);
            dramaIndexText.setText(drama);
        }
    }

    public NewsPagerSlidingTab getTabsSlidingView() {
        return tabs;
    }

    /**
     * Margins are applied first, then the close icon and its visibility; null params leaves the
     * margins unchanged and shows the close button.
     */
    public void updateParams(DPWidgetDrawParams params) {
        setCustomMargin(params);

        // The bundled close drawable is set only when no custom icon is configured, so a custom
        // icon is not replaced here.
        if (!SettingsManager.getInstance().hasCustomCloseIcon()) {
            closeButton.setImageDrawable(getResources().getDrawable(R.drawable.ttdp_close));
        }
        // The button is hidden only when params is non-null and requests it; every other case
        // makes it visible again.
        if (params != null && params.mIsHideClose) {
            closeButton.setVisibility(GONE);
        } else {
            closeButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Each margin changes only for a non-negative value, and a negative value keeps the margin
     * from the layout; setLayoutParams is called in either case so the views are laid out again.
     */
    private void setCustomMargin(DPWidgetDrawParams params) {
        MarginLayoutParams layoutParams = (MarginLayoutParams) topLayout.getLayoutParams();
        if (params != null && params.mTitleTopMargin >= 0) {
            layoutParams.topMargin = DisplayUtils.dpToPx(params.mTitleTopMargin);
        }
        topLayout.setLayoutParams(layoutParams);
        if (tabsLayout != null) {
            MarginLayoutParams tabLayoutParams = (MarginLayoutParams) tabsLayout.getLayoutParams();
            if (params != null && params.mTitleTopMargin >= 0) {
                // The tabs sit 6dp above the top row: a title top margin of 10 gives 10dp for the
                // top layout and 4dp for the tabs, each converted to pixels.
                tabLayoutParams.topMargin =
                        DisplayUtils.dpToPx(params.mTitleTopMargin - 6);
            }
            tabsLayout.setLayoutParams(tabLayoutParams);
        }
        // The left margin moves only the live-entry icon, not the tabs or the top row.
        MarginLayoutParams liveLayoutParams = (MarginLayoutParams) liveEnterIcon.getLayoutParams();
        if (params != null && params.mTitleLeftMargin >= 0) {
            liveLayoutParams.leftMargin = DisplayUtils.dpToPx(params.mTitleLeftMargin);
        }
        liveEnterIcon.setLayoutParams(liveLayoutParams);
    }

    /**
     * 设置直播入口
     */
    public void setLiveEnterView(boolean show, OnClickListener onClickListener) {
        // The listener is set whether or not the icon is shown and replaces any earlier one;
        // passing null removes it.
        if (liveEnterIcon != null) {
            liveEnterIcon.setVisibility(show ? View.VISIBLE : View.GONE);
            liveEnterIcon.setOnClickListener(onClickListener);
        }
    }

}
