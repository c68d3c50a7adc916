/*
 * Vertically paged player that shows a list of call-show videos one page at a time, loads further
 * pages on demand and prompts ads between plays. onCreateView binds views, reads the show type,
 * list and start position from the nested "argument_bundle", styles the header and builds the
 * adapter with a snapping layout manager. The layout manager reports page changes back through
 * PageChangeListener, which plays the selected page, pauses the released one and counts switches
 * in the static playCount that gates ads. Load-more goes to the search or label endpoint depending
 * on showType, and the adapter's callback toggles loading and scrolling.
 */
package app.dialer.showdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ringtone.popup.pager.SnapLinearLayoutManager;
import app.ring.dao.ShowIndexData;
import app.ring.dao.ShowBean;
import app.ring.dao.SearchResultBean;

import app.ads.launcher.AdLauncher;

import java.util.ArrayList;
import java.util.List;

import app.ringtone2.ExpiryPrefs;
import app.ringtone2.WeakCache;

import config.AppConfig;

import app.util2.AdCacheUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import viewpager.PageChangeListener;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import app.coins.ServiceManager2;

import config.DialerConfigManager;

import permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseFragment;

public class VideoDetailFragment extends BaseFragment implements PageChangeListener {

    private RecyclerView recyclerView;
    private ImageButton backButton;
    private SmartRefreshLayout refreshLayout;
    private SnapLinearLayoutManager layoutManager;
    private TextView titleView;

    /**
     * Built by parseArguments and handed to ShowDetailAdapter in initRecyclerView; a null or empty
     * result finishes the host activity.
     */
    private List<ShowBean> videoList;
    private ShowDetailAdapter adapter;
    /**
     * Decides where the list comes from, whether load-more is offered, the header style and
     * whether ad prompts run; 1 is also the default when the bundle lacks the key.
     */
    private int showType = 1;
    private int labelId = 1;
    /**
     * Index of the page on screen: set from the bundle, updated by onPageSelected and released in
     * onDestroy.
     */
    private int currentPosition;

    private String searchKey;
    /**
     * Only read for search results (type 4); it gates load-more both at start and after each
     * search page.
     */
    private boolean hasNextPage;

    //请求页
    private int pageNumber = 1;
    /**
     * Static, so page switches counted on one detail screen carry over to the next;
     * showNextPlayDialog subtracts the play limit after an ad so any surplus counts toward the
     * next prompt.
     */
    private static int playCount;
    private final int pageSize = 100;
    private boolean released;

    /**
     * Wraps the caller's bundle under "argument_bundle", the key parseArguments reads.
     */
    public static VideoDetailFragment newInstance(Bundle bundle) {
        Bundle argsBundle = new Bundle();
        argsBundle.putBundle("argument_bundle", bundle);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(argsBundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: findViews must come before parseArguments, which calls
        // refreshLayout.setEnableLoadMore, and parseArguments before updateBackButton and
        // initRecyclerView, which read showType, videoList and currentPosition.
        findViews();
        bindClickEvents();
        parseArguments();
        updateBackButton();
        initRecyclerView();

        checkAutoPlayDialog();

    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    /**
     * Each known request code is passed to the adapter and returns at once; other codes, or codes
     * 100 and 1010 with a different result code, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理修改系统设置权限返回
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onPermissionReturned();
            }
            // The statistic is sent only if the write-settings permission is actually granted on
            // return.
            if (PermissionHelper.getInstance().hasWriteSettingsPermission(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置")
                        .send();
            }
            return;
        }
        // 引导页返回
        if (requestCode == 100 && resultCode == 1000) {
            // Code 100 is the one checkAutoPlayDialog passes to DetailGuideActivity; only result
            // code 1000 goes on to the detail or playback.
            if (adapter != null) {
                adapter.showDetailOrPlay();
            }
            return;
        }

        if (requestCode == 1050) {
            if (adapter != null) {
                adapter.checkPermissionsOnResume();
            }
            return;
        }

        if (requestCode == 4000) {
            // The all-files access check runs only on API level 30 and above.
            if (adapter != null && Build.VERSION.SDK_INT >= 30) {
                adapter.onAllFilesAccessResume();
            }
            return;
        }

        if (requestCode == 1010
            && resultCode == 1011) {
            if (adapter != null) {
                adapter.onDialerPermissionCheck();
            }
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the page on screen when the fragment goes away.
        releasePage(currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }
    
    /**
     * 暂停 Adapter 的视频播放
     * 在页面暂停时调用
     */
    private void pauseAdapter() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }
    
    /**
     * 恢复 Adapter 的视频播放
     * 在页面恢复时调用
     */
    private void resumeAdapter() {
        if (adapter != null) {
            adapter.stopVideoAt();
        }
    }

    /**
     * Type 1 takes the list straight from the bundle's serializable entry. Other types first read
     * position, label, page, search key and next-page flag, switch load-more off, then fill the
     * list from WeakCache or the bundle per type, turning load-more back on for 4 (only with a
     * next page), 6, 7 and 9. Types 2 and 5 both use the "LOCAL_VIDEO" cache entry.
     */
    private void parseArguments() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        videoList.clear();

        Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);

            //数据直接通过 Bundle 传递
            if (showType == 1) {
                // Replaces the list object, so a missing entry leaves videoList null, which the
                // check at the end turns into finishing the activity.
                videoList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");

                //二级页ID
                labelId = bundle.getInt("BUNDLE_LABEL_ID");

                //二级页当前页
                pageNumber = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");

                //二级页ID
                labelId = bundle.getInt("BUNDLE_LABEL_ID");

                //二级页当前页
                pageNumber = bundle.getInt("BUNDLE_CURRENT_PN");

                //搜索词
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");

                //是否有下一页
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");

                // Every non-1 type starts with load-more off; only the paging cases below switch
                // it back on.
                refreshLayout.setEnableLoadMore(false);
                switch (showType) {
                    case 2: {
                        Object data = WeakCache.getInstance().get("LOCAL_VIDEO");
                        if (data != null) {
                            // A failed cast or copy is printed and the list stays as cleared,
                            // which then finishes the activity below.
                            try {
                                videoList.addAll(((List<ShowBean>) data));
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        videoList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                        break;
                    }
                    case 4: {
                        Object data = WeakCache.getInstance().get("SEARCH_DATA");
                        if (data != null) {
                            try {
                                videoList.addAll(((List<ShowBean>) data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Search offers more pages only when the caller reported another one.
                        if (hasNextPage) {
                            refreshLayout.setEnableLoadMore(true);
                        }
                        break;
                    }
                    case 5: {
                        Object data = WeakCache.getInstance().get("LOCAL_VIDEO");
                        if (data != null) {
                            try {
                                videoList.addAll((List<ShowBean>) data);
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                        break;
                    }
                    case 7: {
                        Object data = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                        if (data != null) {
                            try {
                                videoList.addAll((List<ShowBean>) data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Reads the same keys again; type 7 keeps currentPosition from the common
                        // read above.
                        labelId = bundle.getInt("BUNDLE_LABEL_ID");

                        //二级页当前页
                        pageNumber = bundle.getInt("BUNDLE_CURRENT_PN");

                        refreshLayout.setEnableLoadMore(true);
                        break;
                    }
                    case 6:
                    case 9: {
                        Object data = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                        if (data != null) {
                            try {
                                videoList.addAll((List<ShowBean>) data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");

                        //二级页ID
                        labelId = bundle.getInt("BUNDLE_LABEL_ID");

                        //二级页当前页
                        pageNumber = bundle.getInt("BUNDLE_CURRENT_PN");

                        refreshLayout.setEnableLoadMore(true);
                        break;
                    }
                    case 8: {
                        // Appends the bundle's list to the cleared list instead of replacing the
                        // object as type 3 does.
                        videoList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                        break;
                    }
                }
            }
        }

        if (videoList == null || videoList.size() == 0) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Pull-to-refresh and automatic load-more are off, so more items load only on an explicit pull
     * once load-more is enabled. The fragment is the layout manager's page listener, and
     * finishLoadData is the adapter's callback for locking or unlocking loading and scrolling.
     */
    private void initRecyclerView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new SnapLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL);
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, videoList, recyclerView,
                layoutManager, showType);
        adapter.setCallback(this::finishLoadData);
        recyclerView.setAdapter(adapter);
        // Opens on the item the caller passed; onInitComplete then plays it.
        recyclerView.scrollToPosition(currentPosition);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshEvent) {
                // Types 2, 3, 5 and 8 have no loader here; parseArguments and finishLoadData keep
                // their load-more off.
                if (showType == 4) {
                    loadMoreVideos();
                } else if (showType == 1 || showType == 6
                        || showType == 7 || showType == 9) {
                    loadLabelVideos();
                }
            }
        });
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> finishActivity());
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void findViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
    }

    /**
     * Type 1 gets the plain back icon, 2 to 4 the round one, 7 hides the button while keeping its
     * space, and any other type the third icon. Only types 5 and 7 show a title.
     */
    private void updateBackButton() {
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2
            || showType == 3
            || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        if (showType == 5 || showType == 7) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else if (showType == 7) {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 根据回调开关刷新、加载和滑动
     */
    private void finishLoadData(boolean enableLoadData) {
        if (isFragmentDestory()) {
            return;
        }
        boolean canLoadMore = showType == 4 ? hasNextPage
                : (showType == 1 || showType == 6 || showType == 7 || showType == 9);
        refreshLayout.setEnableLoadMore(enableLoadData && canLoadMore);
        refreshLayout.setEnableRefresh(enableLoadData);
        layoutManager.setScrollEnabled(enableLoadData);
    }

    /**
     * 页面翻页，释放前一页
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        releasePage(position);
        if (ServiceManager2.getSdkInfoService() != null
                && ServiceManager2.getSdkInfoService().isSupported()
                && showType == 1 && AppConfig.enabled) {
            if (ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                showNextPlayDialog();
            }
        }
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Re-reporting the same page is not a play: moving from page 2 to 3 raises playCount by
        // one, a repeat report of page 3 does not.
        if (currentPosition != position) {
            playCount++;
        }
        currentPosition = position;
        updateCurrentPage(position);
        // Other types rebind the selected item with a payload rather than in full.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }
    }

    @Override
    public void onInitComplete() {
        updateCurrentPage(currentPosition);
    }

    /**
     * 播放指定页
     */
    private void updateCurrentPage(int position) {
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    /**
     * 释放指定页
     */
    private void releasePage(int position) {
        if (!released) {
            released = true;
        }
        if (adapter != null) {
            adapter.pauseVideoAt(position);
        }
    }

    /**
     * The page number is raised before the request and rolled back on error, so a failed load
     * retries the same page: from page 3 it asks for 4, and after an error pageNumber is 3 again.
     * On success the items go to adapter.addItems and hasNextPage is refreshed, turning load-more
     * off after the last page.
     */
    private void loadMoreVideos() {
        pageNumber++;
        DialerCache.getInstance().searchShows(searchKey, pageNumber, new ResultCallback<SearchResultBean>() {

            @Override
            public void error() {
                pageNumber--;
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(SearchResultBean searchResultBean) {
                // A null result, null list or missing adapter ends the load as failed but leaves
                // the raised pageNumber.
                if (searchResultBean != null && searchResultBean.getShow() != null && adapter != null) {
                    adapter.addItems(searchResultBean.getShow());
                    refreshLayout.finishLoadMore(true);
                    hasNextPage = searchResultBean.isNextPage();
                    if (searchResultBean.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Same page bookkeeping as loadMoreVideos against the label's index; this response carries no
     * next-page check, so load-more stays on after success.
     */
    private void loadLabelVideos() {
        pageNumber++;
        DialerCache.getInstance().fetchShowIndex(labelId, pageNumber,
                new ResultCallback<ShowIndexData>() {

                    @Override
                    public void error() {
                        pageNumber--;
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(ShowIndexData showIndexData) {
                        if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                            adapter.addItems(showIndexData.getShow());
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Only for type 1 with a supported SDK service and AppConfig.enabled: opens the guide with
     * request code 100, then preloads the ad format named by the config's type, using the same
     * stat key showNextPlayDialog later uses for that format. An empty or unknown type preloads
     * nothing.
     */
    private void checkAutoPlayDialog() {
        if (ServiceManager2.getSdkInfoService() != null
                && ServiceManager2.getSdkInfoService().isSupported()
            && showType == 1
            && AppConfig.enabled) {
            DetailGuideActivity.launchIfNeeded(this, 100);

            if (DialerConfigManager.getInstance().isEnabled()) {
                String type = DialerConfigManager.getInstance().getType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdCacheUtil.loadVideo(getActivity(), getRewardStatKey());
                    } else if (type.equals("fullscreen")) {
                        AdCacheUtil.loadFullscreen(getActivity(), getFullscreenStatKey());
                    } else if (type.equals("interaction")) {
                        AdCacheUtil.loadInteraction(getActivity(), getInteractionStatKey());
                    }
                }
            }
        }
    }

    /**
     * Fires once playCount reaches the configured limit. With a limit of 5 and playCount 7, it
     * shows the configured ad, saves the expiry that onPageRelease checks with 60 × 1000 = 60000,
     * and leaves playCount at 2. An empty type skips both the ad and this bookkeeping, so the
     * count keeps growing.
     */
    private void showNextPlayDialog() {
        if (isFragmentDestory()) {
            return;
        }
        if (DialerConfigManager.getInstance().isEnabled()) {
            if (playCount >= DialerConfigManager.getInstance().getPlayLimit()) {
                String type = DialerConfigManager.getInstance().getType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdLauncher.loadRewardedVideoByCode(getActivity(), getRewardStatKey(), null);
                    } else if (type.equals("fullscreen")) {
                        AdLauncher.loadFullScreenVideoByCode(getActivity(), getFullscreenStatKey(), null);
                    } else if (type.equals("interaction")) {
                        AdLauncher.showInteractionAd(getActivity(), 2, getInteractionStatKey(), false);
                    }
                    ExpiryPrefs.saveExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60 * 1000L);
                    playCount = playCount - DialerConfigManager.getInstance().getPlayLimit();
                }
            }
        }
    }

    /**
     * These keys tie each preload in checkAutoPlayDialog to the matching show in
     * showNextPlayDialog.
     */
    private String getRewardStatKey() {
        return "dialer_playvideo_reward";
    }

    private String getFullscreenStatKey() {
        return "dialer_playvideo_newinteraction";
    }

    private String getInteractionStatKey() {
        return "dialer_playvideo_interaction";
    }

}
