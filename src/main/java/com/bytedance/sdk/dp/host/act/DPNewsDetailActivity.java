/*
 * Hosts a news detail page, either text or video, in an activity that closes with a swipe. The
 * caller hands over the data through launch, which stores it in a static field; onCreate takes
 * that value, clears the field, and finishes at once if the data is invalid. Data from a push goes
 * to a presenter, which calls back onDetailLoaded. Other data goes straight to setupWindowAndLuck,
 * which builds the status bar, the content fragment, the luck overlay and any view the host
 * supplies. Lifecycle steps go to the host's page-state listener. Visibility is reported on resume
 * and withdrawn on pause, and luck tasks from the bus run only while the page is resumed and not
 * blocked.
 */
package com.bytedance.sdk.dp.host.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.DpHelper;
import com.bytedance.sdk.dp.host.core.base.FragmentProvider;
import com.bytedance.sdk.dp.host.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsDetailData;
import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsTextDetailWidget;
import com.bytedance.sdk.dp.host.core.bunewsdetail.NewsVideoDetailWidget;
import com.bytedance.sdk.dp.host.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.host.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.proguard.api.ShortUrlApi;
import com.bytedance.sdk.dp.proguard.bus.Bus;
import com.bytedance.sdk.dp.proguard.bus.BusEvent;
import com.bytedance.sdk.dp.proguard.bus.BusListener;
import com.bytedance.sdk.dp.proguard.event.DetailExitEvent;
import com.bytedance.sdk.dp.proguard.event.LuckTaskEvent;
import com.bytedance.sdk.dp.proguard.luck.LuckTask;
import com.bytedance.sdk.dp.proguard.model.AuthorData;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.ShortUrlResponse;
import com.bytedance.sdk.dp.proguard.toast.ToastHelper;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.StatusBarHelper;
import com.bytedance.sdk.dp.utils.TimeUtils2;
import com.bytedance.sdk.dp.utils.DisplayUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter callback, so a page opened from a push gets onDetailLoaded once the
 * presenter has a result.
 */
public class DPNewsDetailActivity extends BaseActivity implements com.bytedance.sdk.dp.proguard.newsdetail.NewsDetailPresenter.Callback {
    /**
     * Holds only one pending item. onCreate reads it and resets it to null, so each launch must be
     * followed by its own onCreate.
     */
    private static NewsDetailData pendingFeed;

    private DPSwipeBackLayout swipeBackLayout;
    private IDPWidget contentWidget;

    private ImageView closeButton;
    private ImageView moreButton;

    private DPNewsStatusView statusView;
    private com.bytedance.sdk.dp.proguard.menu.MoreMenuDialog moreMenu;

    private com.bytedance.sdk.dp.proguard.newsdetail.NewsDetailPresenter detailPresenter;

    private NewsDetailData feedData;
    @Nullable
    private AuthorData article;

    /**
     * True for data from a push. It shows the close button and sends setup through the presenter
     * instead of doing it directly.
     */
    private boolean showCloseButton = false;
    /**
     * Set false in onResume and true in onPause. A luck task that arrives while this is true is
     * cancelled instead of run.
     */
    private boolean isPaused = false;
    /**
     * Passed to the content widget. It is true only when the luck view is not disabled and a
     * global luck callback exists when setup runs.
     */
    private boolean hasLuckListener = false;
    /**
     * Records whether onResume reported the page as visible, so onPause withdraws only a
     * visibility that was actually reported.
     */
    private boolean visibleReported = false;

    /**
     * Runs a LuckTask from a LuckTaskEvent against this activity, or cancels the event when the
     * page is paused or luck is blocked. Either way, the task is cleared from the event
     * afterwards.
     */
    private final BusListener pageEventListener =
            new BusListener() {
                @Override
                public void onBusEvent(BusEvent event) {
                    if (event instanceof LuckTaskEvent) {
                        LuckTaskEvent pageEvent = (LuckTaskEvent) event;
                        if (pageEvent.getTask() instanceof LuckTask) {
                            if (!(isPaused || shouldBlockLuck())) {
                                ((LuckTask) pageEvent.getTask()).run(DPNewsDetailActivity.this);
                            } else {
                                pageEvent.cancel();
                            }
                            pageEvent.setTask(null);
                        }
                    }
                }
            };

    /**
     * The data is not put into the intent; it travels through pendingFeed. FLAG_ACTIVITY_NEW_TASK
     * is required when starting an activity from a context that is not an Activity.
     */
    public static void launch(@NonNull NewsDetailData feedData) {
        pendingFeed = feedData;

        Intent intent = new Intent(InnerManager.getContext(), DPNewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        InnerManager.getContext().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Slides in from the right, with no animation for the page left behind.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);
        try {
            feedData = pendingFeed;
            if(feedData != null){
                article = feedData.feed;
                showCloseButton = feedData.isFromPush();
            }
        } catch (Throwable e) {
        }
        // Cleared whether or not the data is valid, so a stale item never reaches a later launch.
        pendingFeed = null;
        // Needs both the data and its detail. Otherwise the page finishes before any view or
        // listener is set up; a finish inside onCreate goes straight to onDestroy, which is why
        // onDestroy checks feedData for null.
        if (!isFeedValid()) {
            finish();
            return;
        }

        // Defaults are to keep the screen on and not to show over the lock screen. newsParams
        // overrides both when it is present.
        boolean enableScreenLock = true;
        boolean enableShowWhenScreenLocked = false;//详情页允许点亮锁屏

        DPWidgetNewsParams detailParams = feedData.newsParams;
        if (detailParams != null) {
            enableScreenLock = detailParams.mAllowDetailScreenOn;
            enableShowWhenScreenLocked = detailParams.mAllowDetailShowLock;
        }

        if (enableScreenLock) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Throwable ignored) {
            }
        }
        // 详情页允许点亮锁屏
        if (enableShowWhenScreenLocked) {
            try {
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            } catch (Throwable ignored) {
            }
        }

        // Views must exist first, because both branches below use closeButton, moreButton or
        // statusView.
        initViews();
        // Push data waits for the presenter's onDetailLoaded; any other data already carries the
        // article, so setup runs now.
        if (showCloseButton) {
            initPresenter();
        } else {
            setupWindowAndLuck();
        }
        // Registered once setup has started. It is unregistered in finish and again in onDestroy.
        Bus.getInstance().register(pageEventListener);
        dispatchPageState(DPPageState.ON_CREATE);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_news_detail;
    }

    private void initViews() {
        closeButton = findViewById(R.id.ttdp_news_detail_close);
        // Visible only for push data; setupWindowAndLuck hides it again once the article is ready.
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        DisplayUtils.expandTouchArea(closeButton, DisplayUtils.dp2px(15.0F));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        moreButton = findViewById(R.id.ttdp_news_detail_more);
        DisplayUtils.expandTouchArea(moreButton, DisplayUtils.dp2px(15.0F));
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });

        statusView = findViewById(R.id.ttdp_news_detail_status_view);
        // Stays hidden unless onDetailLoaded receives no article and shows the error state.
        statusView.hide();

        // Uses the XL dimension only when the global article font style is FONT_XL; any other
        // style gets the normal size.
        Context context = statusView.getContext();
        //状态页文字大小适配
        float textSize = DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL ? context.getResources().getDimension(R.dimen.ttdp_status_text_view_size_xl) : context.getResources().getDimension(R.dimen.ttdp_status_text_view_size);
        statusView.setTextSize(textSize);
    }

    @Override
    public void configureWindow(@Nullable Window window) {
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackgroundDrawable(null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout = new DPSwipeBackLayout(this);
        swipeBackLayout.attachToActivity(this);
    }

    /**
     * The content widget reaches this through DetailCallback to turn swipe-back off and on. It is
     * ignored before onPostCreate.
     */
    public void setGestureEnabled(boolean enabled) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        dispatchPageState(DPPageState.ON_RESUME);

        // Visibility is keyed by newsParams.hashCode() and reported only when luck is not blocked.
        // onPause withdraws it under the same key.
        if (!shouldBlockLuck() && feedData.newsParams != null) {
            com.bytedance.sdk.dp.proguard.visibility.DetailVisibilityManager.getInstance().setVisible(feedData.newsParams.hashCode(), true);
            visibleReported = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        dispatchPageState(DPPageState.ON_PAUSE);

        if (visibleReported && feedData.newsParams != null) {
            com.bytedance.sdk.dp.proguard.visibility.DetailVisibilityManager.getInstance().setVisible(feedData.newsParams.hashCode(), false);
            visibleReported = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchPageState(DPPageState.ON_STOP);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchPageState(DPPageState.ON_START);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bus.getInstance().unregister(pageEventListener);

        if (detailPresenter != null) {
            detailPresenter.destroy();
        }
        if (feedData != null && feedData.getListener() != null) {
            if (contentWidget == null) {
                feedData.getListener().onDPNewsDetailExitOnce(new HashMap());
            }
            feedData.getListener().onDPPageStateChanged(DPPageState.ON_DESTROY);
        }
    }

    @Override
    public void finish() {
        Bus.getInstance().post(DetailExitEvent.create());
        Bus.getInstance().unregister(pageEventListener);
        super.finish();
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);

        IDPLuckListener listener = LuckInfo.sNewsListener;
        if (listener != null) {
            if (feedData == null || feedData.newsParams == null || !feedData.newsParams.mDisableLuckView) {
                listener.onDPNewsDetailExit2();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (contentWidget instanceof NewsVideoDetailWidget) {
                if (!((NewsVideoDetailWidget) contentWidget).canBackPress()) {
                    return;
                }
            } else if (contentWidget instanceof NewsTextDetailWidget) {
                if (!((NewsTextDetailWidget) contentWidget).canBackPress()) {
                    return;
                }
            }
        } catch (Throwable ignored) {
        }
        super.onBackPressed();
    }

    /**
     * The presenter reports back through onDetailLoaded; destroy is called on it in onDestroy.
     */
    private void initPresenter() {
        detailPresenter = new com.bytedance.sdk.dp.proguard.newsdetail.NewsDetailPresenter(feedData, this);
        detailPresenter.start();
    }

    /**
     * Runs with a non-null article, from onCreate or from onDetailLoaded. Video pages get a black
     * status bar with light icons and no more button; text pages get a white bar with dark icons.
     */
    private void setupWindowAndLuck() {
        closeButton.setVisibility(View.GONE);
        if (article.isVideo()) {
            moreButton.setVisibility(View.GONE);
            StatusBarHelper.setLightIcons(this);
        } else {
            StatusBarHelper.setDarkIcons(this);
        }
        StatusBarHelper.setColor(this, article.isVideo() ? Color.BLACK : Color.WHITE);

        // Must be set before initFragment, which passes it to the widget's constructor.
        if (!(feedData != null && feedData.newsParams != null && feedData.newsParams.mDisableLuckView)
                && LuckInfo.sCallback != null) {
            hasLuckListener = true;
        }

        //内容承载界面
        initFragment();

        //浮标
        if (!(feedData != null && feedData.newsParams != null && feedData.newsParams.mDisableLuckView)) {
            // The luck view's scene follows the article type; it is skipped when newsParams
            // disables the luck view.
            View luckView = LuckInfo.createLuckView(this,
                    article.isVideo() ? DPLuck.SCENE_NEWS_DETAIL_VIDEO : DPLuck.SCENE_NEWS_DETAIL_TEXT);
            addOverlayView(luckView);
        }

        //自定义View
        addOtherPageView();
    }

    /**
     * The callback connects the widget's requests to swipe-back gesture control and to the more
     * menu.
     */
    private void initFragment() {
        DetailCallback callback = new DetailCallback() {
            @Override
            public void onGestureToggled(boolean enabled) {
                setGestureEnabled(enabled);
            }

            @Override
            public void requestMoreMenu() {
                showMoreMenu();
            }
        };
        // A null article falls through to the text widget.
        if (article != null && article.isVideo()) {
            contentWidget = new NewsVideoDetailWidget(feedData, hasLuckListener, callback);
        } else {
            contentWidget = new NewsTextDetailWidget(feedData, hasLuckListener, callback);
        }
        // commitAllowingStateLoss lets the transaction commit even after instance state has been
        // saved, for example when onDetailLoaded arrives late.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ttdp_news_detail_frame, contentWidget.getFragment())
                .commitAllowingStateLoss();
    }

    private boolean isFeedValid() {
        if (feedData == null) {
            LG.d("DPNewsDetailActivity", "check error: feed=null");
            return false;
        }
        if (!feedData.hasDetail()) {
            LG.d("DPNewsDetailActivity", "check error: detail=null");
            return false;
        }
        return true;
    }

    public void showMoreMenu() {
        // The dialog is created once and reused; a new item listener replaces the old one on every
        // call.
        if (moreMenu == null) {
            moreMenu = com.bytedance.sdk.dp.proguard.menu.MoreMenuFactory.create(this);
        }
        moreMenu.setOnItemClickListener(new com.bytedance.sdk.dp.proguard.menu.MoreMenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String key) {
                switch (key) {
                    case "privacy_setting":
                        DPPrivacySettingActivity.launch(feedData.category, feedData.getScene());
                        break;
                    case "report":
                        // The report page's result shows a success or failure toast. It is then
                        // forwarded to the feed listener through both onDPReportResult overloads.
                        DPReportActivity.launch(com.bytedance.sdk.dp.proguard.report.ReportParams.obtain()
                                .setCategory(feedData.category)
                                .setFeed(article)
                                .setCode("2206")
                                .setListener(new com.bytedance.sdk.dp.proguard.report.ReportParams.ReportListener() {
                                    @Override
                                    public void onReportResult(boolean success, Map<String, Object> extras) {
                                        if (success) {
                                            ToastHelper.show(
                                                    InnerManager.getContext(),
                                                    getResources().getString(R.string.ttdp_report_success_tip));

                                        } else {
                                            ToastHelper.show(
                                                    InnerManager.getContext(),
                                                    getResources().getString(R.string.ttdp_report_fail_tip));
                                        }
                                        if (feedData != null && feedData.getListener() != null) {
                                            feedData.getListener().onDPReportResult(success);
                                            feedData.getListener().onDPReportResult(success, extras);
                                        }
                                    }

                                    @Override
                                    public void onFragmentShow(FragmentProvider provider) {
                                    }

                                    @Override
                                    public void onFragmentHide(FragmentProvider provider) {
                                    }
                                }));

                        // Logged as soon as the report page is launched, whatever the later
                        // result.
                        triggerReportClick();
                        break;
                    case "copy_link":
                        try {
                            // Expands the share short URL and copies the first returned item's
                            // URL. An error, an empty list or an empty URL copies nothing and
                            // shows no toast.
                            if (feedData.feed == null) {
                                return;
                            }
                            String shortUrl = feedData.feed.getShareUrl();
                            if (TextUtils.isEmpty(shortUrl)) {
                                return;
                            }
                            ShortUrlApi.requestLongUrl(shortUrl, new ApiCallback<ShortUrlResponse>() {
                                @Override
                                public void onError(int code, String message, @Nullable ShortUrlResponse result) {

                                }

                                @Override
                                public void onSuccess(ShortUrlResponse result) {
                                    String longUrl = null;
                                    if (result != null) {
                                        List<ShortUrlResponse.Item> list = result.getItems();
                                        if (list != null && !list.isEmpty()) {
                                            ShortUrlResponse.Item item = list.get(0);
                                            if (item != null) {
                                                longUrl = item.getUrl();
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(longUrl)) {
                                        TimeUtils2.copyText(InnerManager.getContext(), longUrl);
                                        ToastHelper.show(
                                                InnerManager.getContext(),
                                                InnerManager.getContext().getResources().getString(R.string.ttdp_str_copy_success));
                                    }
                                }
                            });
                        } catch (Throwable ignored) {
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        moreMenu.show();
    }

    private void addOtherPageView() {
        // Asks the host for an extra view only when there is an article, a feed listener exists
        // and settings enable it. A null view adds nothing.
        if (article != null) {
            if (feedData.getListener() != null) {
                boolean isEnable = com.bytedance.sdk.dp.proguard.settings.SdkSettings.getInstance().isOtherViewEnabled();
                if (isEnable) {
                    Map<String, Object> ext = new HashMap<>();
                    ext.put("group_id", article.getGroupId());
                    ext.put("category_name", feedData.category);
                    View view = feedData.getListener().onDPOtherView(
                            article.isVideo() ? DPSecondaryPageType.NEWS_VIDEO_DETAIL_PAGE : DPSecondaryPageType.NEWS_TEXT_DETAIL_PAGE,
                            ext);
                    if (view != null) {
                        addOverlayView(view);
                    }
                }
            }
        }
    }

    /**
     * Sends a click_report log for the current article. It does nothing without an article.
     */
    private void triggerReportClick() {
        if (article == null) {
            return;
        }
        com.bytedance.sdk.dp.proguard.log.LogEvent logEvent = com.bytedance.sdk.dp.proguard.log.LogEvent.create(feedData.category, "click_report", feedData.getScene(), feedData.getCommonParams())
                .put("category_name", feedData.category)
                .put("group_source", article.getGroupSource())
                .put("position", "detail")
                .put("group_id", article.getGroupId());
        long gid = feedData.fromGroupId;
        // A zero fromGroupId leaves from_gid out of the event entirely.
        if (gid != 0) {
            logEvent.put("from_gid", gid);
        }
        logEvent.send();
    }

    @Override
    public void onDetailLoaded(AuthorData article) {
        if (article == null) {
            statusView.getErrorView().setTipText(getString(R.string.ttdp_str_error_tip1));
            statusView.showError();
        } else {
            this.article = article;
            feedData.setFeed(article);
            if (article.isVideo()) {//更新为详情来源
                feedData.setSource("push_vid");
            } else {
                feedData.setSource("push_news");
            }

            setupWindowAndLuck();

            statusView.hide();
        }
    }

    /**
     * Needs feedData, newsParams and its listener; if any of them is missing, it only logs.
     */
    private void dispatchPageState(DPPageState pageState) {
        if (feedData != null && feedData.newsParams != null && feedData.newsParams.mListener != null) {
            feedData.newsParams.mListener.onDPPageStateChanged(pageState);
        } else {
            LG.d("DPNewsDetailActivity", "mDetailParams is null.");
        }
    }

    /**
     * Blocked when the article is restricted and settings do not ignore the restriction, or when
     * luck is disabled for the article. For example, a restricted article with the ignore setting
     * on and luck not disabled gives false. A null article also gives false.
     */
    private boolean shouldBlockLuck() {
        boolean videoBlocked = article != null && article.isLuckRestricted() && !com.bytedance.sdk.dp.proguard.settings.SdkSettings.getInstance().isLuckRestrictionIgnored();
        boolean moreBlocked = article != null && article.isLuckDisabled();
        return videoBlocked || moreBlocked;
    }

    @Override
    public void addOverlayView(View view) {
        if (view != null && overlayLayout != null) {
            if (DpHelper.getInstance().getFromLuckycat() && view instanceof ViewGroup) {
                View v = ((ViewGroup) view).getChildAt(0);
                if (v != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("is_from_luckycat", "1");
                    map.put("task_key", DpHelper.getInstance().getSource());
                    v.setTag(map);
                }
            }
            overlayLayout.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Lets the content widgets switch swipe-back and open the more menu without holding a
     * reference to this activity.
     */
    public interface DetailCallback {
        void onGestureToggled(boolean enabled);

        void requestMoreMenu();
    }

}
