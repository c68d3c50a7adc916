/*
 * Builds a drama home screen with three sections inside one vertical scroller: a row of three
 * hot-drama cards, up to two watch-history cards, and a two-column grid that pages in more items.
 * initView finds the views, sizes the cards after layout through posted runnables, and wires
 * clicks, retry links, scroll handling and exposure tracking. initData then observes the view
 * model's three LiveData streams and starts the first loads, so it relies on the views initView
 * assigned. Scroll changes drive grid paging, grid impressions, feed reporting and hot/history
 * exposure checks, while show and hide switch tracking on and off and report enter and leave
 * events with the visible duration.
 */
package com.bytedance.sdk.dp.host.core.budrama;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.base.BaseFragment;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel.ResultStatus;
import com.bytedance.sdk.dp.host.core.base.BaseViewModel.ViewModelResult;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.proguard.adapter.BaseRecyclerAdapter;
import com.bytedance.sdk.dp.proguard.api.DramaApi;
import com.bytedance.sdk.dp.proguard.feed.FeedReporter;
import com.bytedance.sdk.dp.proguard.holder.ViewHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoaderBuilder;
import com.bytedance.sdk.dp.proguard.model.DramaItem;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.report.EventReporter;
import com.bytedance.sdk.dp.proguard.report.ImpressionHelper;
import com.bytedance.sdk.dp.proguard.response.DramaListResult;
import com.bytedance.sdk.dp.utils.DisplayUtils;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;

public class DramaHomeFragment2 extends BaseFragment<DPDramaHomeViewModel, DPWidgetDramaHomeParams> {
    /**
     * Tag passed to every LG log call in this fragment.
     */
    private final String logTag = "DPDramaHomeFragment";
    /**
     * Holds the last Boolean extra that arrived with a grid result; a non-Boolean extra leaves the
     * previous value.
     */
    private Boolean hasMoreFlag = false;

    private ConstraintLayout titleLayout;
    private ImageView backButton;
    private LinearLayout changeButton;

    private ViewGroup hotDramaLayout;
    private FrameLayout hotErrorLayout;
    private LinearLayout hotCard1;
    private LinearLayout hotCard2;
    private LinearLayout hotCard3;
    /**
     * List order sets the mapping: card i shows hot item i, so at most three hot items are ever
     * bound.
     */
    private List<LinearLayout> hotCards;
    private ViewGroup historyDramaLayout;
    private DPDmtLoadingLayout loadingLayout;
    private ConstraintLayout historyCard1;
    private ConstraintLayout historyCard2;
    /**
     * Same index mapping as hotCards, for at most two history items.
     */
    private List<ConstraintLayout> historyCards;

    private DPScrollerLayout scrollLayout;
    private FrameLayout gridErrorLayout;
    private RecyclerView gridRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private DramaGridAdapter gridAdapter;
    /**
     * Grid impression tracking; it receives the outer scroller's vertical deltas from the scroll
     * listener below.
     */
    private final ImpressionHelper impressionHelper = new ImpressionHelper();
    private final String eventCategory = "hotsoon_video";
    /**
     * Start of the current visible period from elapsedRealtime, or -1 when no leave event is
     * pending.
     */
    private long resumeTimestamp = -1;
    /**
     * Hot and history sections each have their own tracker because each reads a different LiveData
     * and reports under a different label.
     */
    private final ExposureTracker hotExposureTracker = new ExposureTracker();
    private final ExposureTracker historyExposureTracker = new ExposureTracker();
    /**
     * Created at most once in initView; the callbacks that use it check for null first.
     */
    private FeedReporter feedReporter;

    /**
     * Params must be non-null, because initView and the click handlers read mDetailConfig and the
     * listeners from them without a null check.
     */
    public DramaHomeFragment2(DPWidgetDramaHomeParams params) {
        mWidgetParams = params;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_frag_drama_home;
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the loading view's space in the layout.
        loadingLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        titleLayout = (ConstraintLayout) findView(R.id.ttdp_drama_home_title_layout);
        hotDramaLayout = (ViewGroup) findView(R.id.ttdp_hot_drama_layout);
        historyDramaLayout = (ViewGroup) findView(R.id.ttdp_history_drama_layout);
        loadingLayout = (DPDmtLoadingLayout) findView(R.id.ttdp_loading_layout);
        scrollLayout = (DPScrollerLayout) findView(R.id.ttdp_scroll_layout);

        hotErrorLayout = hotDramaLayout.findViewById(R.id.ttdp_network_error_hint);
        hotCard1 = hotDramaLayout.findViewById(R.id.ttdp_hot_drama_card1);
        hotCard2 = hotDramaLayout.findViewById(R.id.ttdp_hot_drama_card2);
        hotCard3 = hotDramaLayout.findViewById(R.id.ttdp_hot_drama_card3);
        // The double-brace initializer creates an anonymous ArrayList subclass; the add order
        // fixes the card index order.
        hotCards = new ArrayList<LinearLayout>() {{
            add(hotCard1);
            add(hotCard2);
            add(hotCard3);
        }};
        // Posted so sizing runs after the layout pass, when hotDramaLayout.getWidth() returns the
        // real width that bindDramaCards divides.
        hotDramaLayout.post(new Runnable() {
            @Override
            public void run() {
                bindDramaCards(STATE_HOT_DRAMA);
            }
        });

        historyCard1 = historyDramaLayout.findViewById(R.id.ttdp_history_drama_card1);
        historyCard2 = historyDramaLayout.findViewById(R.id.ttdp_history_drama_card2);
        historyCards = new ArrayList<ConstraintLayout>() {{
            add(historyCard1);
            add(historyCard2);
        }};
        historyDramaLayout.post(new Runnable() {
            @Override
            public void run() {
                bindDramaCards(STATE_HISTORY_DRAMA);
            }
        });

        gridErrorLayout = (FrameLayout) findView(R.id.ttdp_network_error_hint);
        gridRecyclerView = (RecyclerView) findView(R.id.ttdp_grid_drama_recycler_view);
        gridAdapter = new DramaGridAdapter(getContext(), gridRecyclerView);
        // Two columns, matching the first argument given to GridSpacingDecoration below.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        gridAdapter.setItemClickListener(new BaseRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, ViewHolder viewHolder, int position) {
                if (!(obj instanceof DramaItem)) {
                    return;
                }
                DramaItem dramaItem = (DramaItem) obj;
                // Before opening detail, fetches one "common" list page and prefers a copy of the
                // entry with the same id. If no entry matches, or the request fails, the clicked
                // item opens as it is, so either callback ends in a detail launch.
                DramaApi.fetchDramaList("common", 1, new ApiCallback<DramaListResult>() {
                    @Override
                    public void onApiSuccess(DramaListResult dramaListResult) {
                        // Open the matching entry from the fetched list when there is one
                        DramaItem currentDramaItem = dramaItem;
                        for (DramaItem item : dramaListResult.getDramas()) {
                            if (item.id == dramaItem.id) {
                                currentDramaItem = DramaItem.copyOf(item);
                                break;
                            }
                        }
                        DramaDetailLauncher.getInstance().launch(currentDramaItem, 0L, null, null, mWidgetParams.mListener, mWidgetParams.mAdListener,
                                mWidgetParams.mDetailConfig);
                        LG.d(logTag, "click drama grid item, jump to detail");
                    }

                    @Override
                    public void onApiFailure(int code, String message, @Nullable DramaListResult data) {
                        DramaDetailLauncher.getInstance().launch(dramaItem, 0L, null, null, mWidgetParams.mListener, mWidgetParams.mAdListener,
                                mWidgetParams.mDetailConfig);
                        LG.e(logTag, "loadDramaHistory onApiFailure: msg = " + message + ", code = " + code);
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, Object obj, ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        gridRecyclerView.setLayoutManager(gridLayoutManager);
        gridRecyclerView.setAdapter(gridAdapter);
        gridRecyclerView.addItemDecoration(new GridSpacingDecoration(2, 18, 10));

        // Read once here; the exposure listeners capture these values, so later changes to
        // mDetailConfig do not reach them.
        final int freeSet = mWidgetParams.mDetailConfig.freeSet;
        final int lockSet = mWidgetParams.mDetailConfig.lockSet;

        impressionHelper.bind(gridRecyclerView, new ImpressionHelper.ImpressionListener() {
            @Override
            public void onItemShow(@Nullable Object item, int position) {
            }

            @Override
            public void onItemHide(@Nullable Object item, int position) {
            }

            @Override
            public void onImpression(@Nullable Object viewHolder, long startTime, long endTime) {
                super.onImpression(viewHolder, startTime, endTime);
                // The argument named viewHolder carries the bound item; only DramaItem values are
                // reported, under the "feed_skits" label.
                if (!(viewHolder instanceof DramaItem)) {
                    return;
                }
                DramaItem item = (DramaItem) viewHolder;
                EventReporter.reportExposure("hotsoon_video", "feed_skits", startTime, endTime,
                        item, DramaDetailLauncher.getSetParam(item, freeSet), DramaDetailLauncher.getLockSetParam(item, lockSet));
            }
        });

        hotExposureTracker.bind(hotDramaLayout, new ExposureTracker.ExposureListener() {
            @Override
            public Object getItemKey(Object item) {
                // Keying by id makes a refreshed list containing the same drama count as the same
                // item; any other object is its own key.
                return item instanceof DramaItem ? ((DramaItem) item).id : item;
            }

            @Override
            public List<? extends Object> getItems() {
                ViewModelResult<List<DramaItem>> result = mViewModel.getHotDramaData().getValue();
                // Before any result has arrived, returns an empty list, so the tracker has nothing
                // to expose.
                return result != null ? result.getData() : new ArrayList<DramaItem>();
            }

            @Override
            public void onItemExposed(@Nullable Object item, long startTime, long endTime) {
                if (item instanceof DramaItem) {
                    DramaItem dramaItem = (DramaItem) item;
                    EventReporter.reportExposure("hotsoon_video", "hot_skits", startTime, endTime,
                            dramaItem, DramaDetailLauncher.getSetParam(dramaItem, freeSet), DramaDetailLauncher.getLockSetParam(dramaItem, lockSet));
                }
            }
        });
        historyExposureTracker.bind(historyDramaLayout, new ExposureTracker.ExposureListener() {
            @Override
            public Object getItemKey(Object item) {
                // Same id-based key as the hot tracker.
                return item instanceof DramaItem ? ((DramaItem) item).id : item;
            }

            @Override
            public List<? extends Object> getItems() {
                ViewModelResult<List<DramaItem>> result = mViewModel.getHistoryDramaData().getValue();
                return result != null ? result.getData() : new ArrayList<DramaItem>();
            }

            @Override
            public void onItemExposed(@Nullable Object item, long startTime, long endTime) {
                if (item instanceof DramaItem) {
                    DramaItem dramaItem = (DramaItem) item;
                    // History exposures use the "history_skits" label; everything else matches the
                    // hot listener.
                    EventReporter.reportExposure("hotsoon_video", "history_skits", startTime, endTime,
                            dramaItem, DramaDetailLauncher.getSetParam(dramaItem, freeSet), DramaDetailLauncher.getLockSetParam(dramaItem, lockSet));
                }
            }
        });
        scrollLayout.setOnVerticalScrollChangeListener(new DPScrollerLayout.OnVerticalScrollChangeListener() {
            @Override
            public void onVerticalScrollChange(View v, int scrollY, int oldScrollY, int oldScrollX) {
                // A positive dy means the content moved down. Example: scrollY 400 and oldScrollY
                // 350 give dy 50, which loads more if already at the bottom; a bounce up at the
                // bottom gives a negative dy and loads nothing.
                int dy = scrollY - oldScrollY;
                // Load more grid items once scrolled down to the bottom
                if (scrollLayout.isScrollToBottom() && dy > 0) {
                    // false requests a further page, unlike the true used for the first load and
                    // for retry.
                    mViewModel.loadGridDramas(false);
                }
                // The grid does not scroll by itself here, so the outer delta is passed on with dx
                // 0 to keep impressions current.
                impressionHelper.onScrolled(gridRecyclerView, 0, dy);
                if (feedReporter != null) {
                    feedReporter.onScroll(null);
                }
                // Both card sections are rechecked on every scroll, since scrolling can move them
                // into or out of view.
                hotExposureTracker.update();
                historyExposureTracker.update();
            }
        });

        changeButton = hotDramaLayout.findViewById(R.id.ttdp_change_btn);
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new set arrives through the hot LiveData observer in initData, which rebinds
                // the cards.
                mViewModel.changeHotDramas();
            }
        });
        backButton = (ImageView) findView(R.id.ttdp_drama_home_back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });

        // Turns the error text in each section into a retry link for that section.
        setErrorHint(TYPE_HOT, hotErrorLayout);
        setErrorHint(TYPE_GRID, gridErrorLayout);

        // The null guard keeps an existing reporter and its added params if initView runs again.
        if (feedReporter == null) {
            feedReporter = new FeedReporter(mReportSource, "hotsoon_video", "skit_feed", null);
            feedReporter.addParam("mode", "playlet");
            feedReporter.addParam("interface_type", "sdk");
        }
    }

    @Override
    public void initData() {
        super.initData();

        titleLayout.setVisibility(mWidgetParams.mShowPageTitle ? View.VISIBLE : View.GONE);
        // Back-button visibility is only applied when the title bar is shown; otherwise the button
        // keeps its layout default.
        if (mWidgetParams.mShowPageTitle) {
            backButton.setVisibility(mWidgetParams.mShowBackBtn ? View.VISIBLE : View.GONE);
        }
        changeButton.setVisibility(mWidgetParams.mShowChangeBtn ? View.VISIBLE : View.GONE);

        mViewModel.getHotDramaData().observe(getLifecycleOwner(), new Observer<ViewModelResult<List<DramaItem>>>() {
            @Override
            public void onChanged(@Nullable ViewModelResult<List<DramaItem>> result) {
                // A null value means no data, so exposure tracking for the section stops.
                if (result == null) {
                    hotExposureTracker.stop();
                    return;
                }
                // On failure, the hint appears and the cards become INVISIBLE, which keeps their
                // space. Tracking stops so hidden cards are not reported as exposed.
                if (result.getStatus() == ResultStatus.FAILED) {
                    hotErrorLayout.setVisibility(View.VISIBLE);
                    hotCard1.setVisibility(View.INVISIBLE);
                    hotCard2.setVisibility(View.INVISIBLE);
                    hotCard3.setVisibility(View.INVISIBLE);
                    hotExposureTracker.stop();
                    return;
                }
                updateViewState(STATE_HOT_DRAMA);
                List<DramaItem> dramaList = result.getData();
                // Binds min(cards, items) entries. With five items only the first three are bound;
                // with two, only cards one and two are rebound.
                for (int i = 0; i < Math.min(hotCards.size(), dramaList.size()); i++) {
                    View cardView = hotCards.get(i);
                    bindItemView(cardView, dramaList.get(i), STATE_HOT_DRAMA);
                }
                // Content size may have changed, so the scroller recomputes its layout before
                // exposure is rechecked.
                scrollLayout.updateLayout();
                hotExposureTracker.update();
            }
        });
        mViewModel.getHistoryDramaData().observe(getLifecycleOwner(), new Observer<ViewModelResult<List<DramaItem>>>() {
            @Override
            public void onChanged(@Nullable ViewModelResult<List<DramaItem>> result) {
                if (result == null) {
                    historyExposureTracker.stop();
                    return;
                }
                // updateViewState first hides both history cards, and the loop re-shows only the
                // ones that have data. Example: one history item leaves card one visible and card
                // two gone, and an empty list hides the section's cards.
                updateViewState(STATE_HISTORY_DRAMA);
                List<DramaItem> dramaList = result.getData();
                for (int i = 0; i < Math.min(historyCards.size(), dramaList.size()); i++) {
                    View cardView = historyCards.get(i);
                    // The "recent" hint is shown on the first card only.
                    if (i == 0) {
                        cardView.findViewById(R.id.ttdp_recent_hint).setVisibility(View.VISIBLE);
                    }
                    cardView.setVisibility(View.VISIBLE);
                    bindItemView(cardView, dramaList.get(i), STATE_HISTORY_DRAMA);
                }
                scrollLayout.updateLayout();
                historyExposureTracker.update();
            }
        });
        mViewModel.getGridDramaData().observe(getLifecycleOwner(), new Observer<ViewModelResult<List<DramaItem>>>() {
            @Override
            public void onChanged(@Nullable ViewModelResult<List<DramaItem>> result) {
                if (result == null) {
                    return;
                }
                // A failed grid load swaps the grid for its error hint. Unlike the hot section,
                // there is no exposure tracker to stop.
                if (result.getStatus() == ResultStatus.FAILED) {
                    gridErrorLayout.setVisibility(View.VISIBLE);
                    gridRecyclerView.setVisibility(View.GONE);
                    return;
                }
                updateViewState(STATE_GRID_DRAMA);
                List<DramaItem> dramaList = result.getData();
                Object extra = result.getExtra();
                // The extra carries the has-more flag when it is a Boolean.
                if (extra instanceof Boolean) {
                    hasMoreFlag = (Boolean) extra;
                }
                // Replaces the adapter's data with the full list the view model delivered.
                gridAdapter.setData(dramaList);
                scrollLayout.updateLayout();
            }
        });
        // Starts the first load for all three sections; results come back through the observers
        // registered above.
        mViewModel.loadHotDramas(getTopDramaIds());
        mViewModel.loadHistoryDramas();
        mViewModel.loadGridDramas(true);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Resumes all tracking and reporting, then records the start of the visible period for the
        // leave event.
        impressionHelper.start();
        hotExposureTracker.setEnabled(true);
        hotExposureTracker.update();
        historyExposureTracker.setEnabled(true);
        historyExposureTracker.update();
        if (feedReporter != null) {
            feedReporter.resume(null);
        }
        resumeTimestamp = SystemClock.elapsedRealtime();
        EventReporter.reportEnter(eventCategory, "common");
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        // Disabling and stopping each tracker ends any exposure in progress while the page is
        // hidden.
        impressionHelper.stop();
        hotExposureTracker.setEnabled(false);
        hotExposureTracker.stop();
        historyExposureTracker.setEnabled(false);
        historyExposureTracker.stop();
        if (feedReporter != null) {
            feedReporter.pause();
        }
        // Reports a leave only after a recorded show. Resetting to -1 keeps a second hide from
        // reporting again. Example: shown at 10,000 ms and hidden at 13,500 ms reports 3,500 ms.
        if (resumeTimestamp > 0) {
            EventReporter.reportLeave(eventCategory, "common",
                    SystemClock.elapsedRealtime() - resumeTimestamp);
            resumeTimestamp = -1;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A negative offset keeps the layout's default top space. Zero or more is converted from
        // dp to pixels and applied. Example: 20 becomes dpToPx(20).
        if (mWidgetParams.mTopOffset >= 0) {
            View topSpace = findView(R.id.ttdp_top_scope);
            ViewGroup.LayoutParams params = topSpace.getLayoutParams();
            params.height = DisplayUtils.dpToPx(mWidgetParams.mTopOffset);
            topSpace.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history on every resume so the history cards reflect the latest progress; the
        // view model is checked for null first.
        if (mViewModel != null) {
            mViewModel.loadHistoryDramas();
        }
    }

    /**
     * Sizes cards from their section's measured width, so it must run after layout, which is why
     * initView posts it.
     */
    private void bindDramaCards(int state) {
        switch (state) {
            case STATE_HOT_DRAMA:
                for (LinearLayout layout : hotCards) {
                    // The usable width is the section width less 9dp on each side. Card and cover
                    // sizes come from DramaLayoutUtil using the 10 and 3 arguments and the 9/16
                    // value.
                    int width = hotDramaLayout.getWidth() - DisplayUtils.dpToPx(9.0f) * 2;
                    layout.setLayoutParams(DramaLayoutUtil.adjustLayoutParams(layout.getLayoutParams(),
                            width, 10, 3, 0));
                    DPRoundImageView cover = layout.findViewById(R.id.ttdp_drama_cover);
                    cover.setLayoutParams(DramaLayoutUtil.adjustLayoutParams(cover.getLayoutParams(),
                            DramaLayoutUtil.calculateItemWidth(width, 10, 3), 0, 0,
                            9.0f / 16));
                    cover.setCornerRadius(4);
                }
                break;
            case STATE_HISTORY_DRAMA:
                for (ConstraintLayout layout : historyCards) {
                    layout.setLayoutParams(DramaLayoutUtil.adjustLayoutParams(layout.getLayoutParams(),
                            historyDramaLayout.getWidth(), 10, 2, 0));
                    DPRoundImageView cover = layout.findViewById(R.id.ttdp_drama_cover);
                    // A history cover takes a quarter of the per-card width and the description
                    // takes the other three quarters. Example: a 400 px per-card width gives a 100
                    // px cover and a 300 px description.
                    cover.setLayoutParams(DramaLayoutUtil.adjustLayoutParams(cover.getLayoutParams(),
                            (int) (DramaLayoutUtil.calculateItemWidth(historyDramaLayout.getWidth(), 10, 2)
                                    * 0.25f), 0, 0, 9.0f / 16));
                    LinearLayout descLayout = layout.findViewById(R.id.ttdp_drama_desc);
                    ViewGroup.LayoutParams params = descLayout.getLayoutParams();
                    params.width = (int) (DramaLayoutUtil.calculateItemWidth(historyDramaLayout.getWidth(), 10, 2) * 0.75f);
                    descLayout.setLayoutParams(params);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Restores normal visibility for a section before binding. For history it hides both cards,
     * and the observer re-shows those with data.
     */
    private void updateViewState(int state) {
        switch (state) {
            case STATE_HOT_DRAMA:
                hotCard1.setVisibility(View.VISIBLE);
                hotCard2.setVisibility(View.VISIBLE);
                hotCard3.setVisibility(View.VISIBLE);

                hotErrorLayout.setVisibility(View.GONE);
                break;
            case STATE_HISTORY_DRAMA:
                historyCard1.setVisibility(View.GONE);
                historyCard2.setVisibility(View.GONE);
                break;
            case STATE_GRID_DRAMA:
                gridRecyclerView.setVisibility(View.VISIBLE);

                gridErrorLayout.setVisibility(View.GONE);
                break;
        }
        // Every state change is followed by a relayout so the scroller's content height stays
        // correct.
        scrollLayout.updateLayout();
    }

    /**
     * Defaults to a single-item list holding mTopDramaId as a string. A non-empty mTopDramaIds
     * replaces it and is returned as that same list object. Example: id 7 with null ids gives
     * ["7"], while ids ["3","5"] gives that list.
     */
    private List<String> getTopDramaIds() {
        List<String> topDramaIdList = new ArrayList<>();
        topDramaIdList.add(String.valueOf(mWidgetParams.mTopDramaId));
        if (mWidgetParams.mTopDramaIds != null && mWidgetParams.mTopDramaIds.size() > 0) {
            topDramaIdList = mWidgetParams.mTopDramaIds;
        }
        return topDramaIdList;
    }

    /**
     * The text view must be the first child of parentView. The span starts at index 5, so the
     * resource string must have at least five characters, or setSpan throws. Clicking the link
     * reloads only the section named by type.
     */
    private void setErrorHint(int type, ViewGroup parentView) {
        String info = getHostContext().getResources().getString(R.string.ttdp_network_error_hint);
        SpannableString string = new SpannableString(info);
        int length = string.length();
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                switch (type) {
                    case TYPE_HOT:
                        mViewModel.loadHotDramas(getTopDramaIds());
                        break;
                    case TYPE_GRID:
                        mViewModel.loadGridDramas(true);
                        break;
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn white with no underline instead of the default link style.
                ds.setUnderlineText(false);
                ds.setColor(getHostContext().getResources().getColor(R.color.ttdp_white_color));
            }
        }, 5, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView textView = (TextView) parentView.getChildAt(0);
        textView.setText(string);
        // Without LinkMovementMethod the ClickableSpan would not receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills one card with its title, info line and cover, and sets a click that opens detail with
     * this item directly. Unlike a grid click, it does not fetch the list again.
     */
    private void bindItemView(View cardView, DramaItem item, int type) {
        DPRoundImageView cover = cardView.findViewById(R.id.ttdp_drama_cover);
        TextView title = cardView.findViewById(R.id.ttdp_drama_title);
        TextView info = cardView.findViewById(R.id.ttdp_drama_info);
        title.setText(item.title);
        String infoFmt;
        switch (type) {
            case STATE_HOT_DRAMA:
                infoFmt = getResources().getString(R.string.ttdp_drama_info);
                // The first literal is used when status is 0 and the second otherwise; total fills
                // the remaining placeholder.
                infoFmt = String.format(infoFmt, item.status == 0 ? "已完结" : "未完结", item.total);
                break;
            case STATE_HISTORY_DRAMA:
                infoFmt = getResources().getString(R.string.ttdp_drama_history_info);
                // The history format is filled with the item's index and total.
                infoFmt = String.format(infoFmt, item.index, item.total);
                break;
            default:
                // Any other type leaves the info line empty.
                infoFmt = "";
                break;
        }
        info.setText(infoFmt);
        // Posted so the cover loads after the card has been laid out with its new size.
        cover.post(new Runnable() {
            @Override
            public void run() {
                loadCover(getContext(), cover, item.coverImage);
            }
        });
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DramaDetailLauncher.getInstance().launch(item, 0L, null, null, mWidgetParams.mListener, mWidgetParams.mAdListener,
                        mWidgetParams.mDetailConfig);
            }
        });
    }

    private void loadCover(Context context, ImageView imageView, String url) {
        // RGB_565 stores two bytes per pixel instead of four, at the cost of alpha, which keeps
        // cover bitmaps smaller.
        ImageLoaderBuilder.with(context)
                .load(url).format(Bitmap.Config.RGB_565)
                .build()
                .prepare().tag("draw_video").into(imageView);
    }

    /**
     * Section ids shared by bindDramaCards, updateViewState and bindItemView.
     */
    private static final int STATE_HOT_DRAMA = 1;
    private static final int STATE_HISTORY_DRAMA = 2;
    private static final int STATE_GRID_DRAMA = 3;

    /**
     * Retry-link types for setErrorHint; only the hot and grid sections have a retry link.
     */
    private static final int TYPE_HOT = 1;
    private static final int TYPE_GRID = 3;
}
