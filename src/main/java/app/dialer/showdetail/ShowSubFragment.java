/*
 * Shows one label's shows in a two-column grid with pull-to-refresh and load-more, fetching pages
 * through DialerCache.fetchShowIndex. The initial list, the label and an auto-open flag come from
 * the arguments. One list instance is shared with the adapter, so it is always changed in place
 * and the adapter is then notified. Like toggles arrive from adapter item clicks and from
 * CallEvent "REFRESH_INDEX_DATA" on EventBus, which is registered in onCreateView and unregistered
 * in onDestroyView. pageIndex holds the last requested page and is stepped back when a later page
 * fails.
 */
package app.dialer.showdetail;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.decoration.GridSpacingDecoration;
import app.ring.dao.ShowIndexData;
import app.ring.dao.ShowBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.dialer.ResultCallback;

import event.CallEvent;

import app.dialer.DialerCache;

import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseFragment;

public class ShowSubFragment extends BaseFragment {
    // 标签类型
    private int labelId = 1;
    // 当前页码
    private int pageIndex = 1;
    private RecyclerView recyclerView;
    private ShowSubAdapter adapter;
    /**
     * The same instance the adapter holds; replacing it instead of clearing and appending would
     * leave the adapter showing a stale list.
     */
    private List<ShowBean> showList;
    private boolean isOpenDetail; // 是否打开详情
    // 刷新控件
    private SmartRefreshLayout refreshLayout;
    /**
     * Keeps the automatic first-item click to at most once for this fragment instance.
     */
    private boolean dataRequested = false;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // 获取传递的数据源
            showList = (List<ShowBean>) arguments.getSerializable("show");
            // 是否打开详情标志
            isOpenDetail = arguments.getBoolean("isOpenDetail", false);
            // 接收传递过来的 labelId 参数
            labelId = arguments.getInt("labelid", 1);

        }
        refreshLayout = findViewById(R.id.refreshLayout);
        // 创建ClassicsHeader和ClassicsFooter
        ClassicsHeader header = new ClassicsHeader(getContext());
        ClassicsFooter footer = new ClassicsFooter(getContext());
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        recyclerView = findViewById(R.id.recyclerView); // 查找 RecyclerView 视图
        recyclerView.setPadding(SizeUtils.dp2px(6f),0,SizeUtils.dp2px(6f),0);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2)); // 设置布局管理器，2表示每行显示两个项目
        // A missing "show" argument leaves the list null, so an empty one is made for the adapter
        // and for loadShows to clear and append to.
        if(showList==null){
            showList=new ArrayList<>();
        }
        adapter = new ShowSubAdapter(showList); // 初始化适配器，传入数据源
        recyclerView.setAdapter(adapter); // 设置适配器到列表

        // Item clicks pass the show id into the same toggleLike path that the EventBus event uses.
        adapter.setItemClickListener(dataId -> toggleLike(dataId));
        // 添加间距 ItemDecoration
        int spacing = SizeUtils.dp2px(4f); // 间距大小，单位为像素
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 2, true)); // 添加间距装饰器
        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        // 设置加载更多监听器
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        // The check avoids registering twice if this runs again while the fragment is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Called last because it needs recyclerView and its adapter to be set.
        loadIfVisible();
    }
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 执行点击第一个Item的操作
     */
    private void clickFirstItem() {
        // findViewHolderForAdapterPosition returns null when position 0 has not been laid out, so
        // that case simply does nothing.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // 通过ViewHolder获取第一个Item视图并触发点击
            ShowSubAdapter.ShowSubViewHolder2 firstViewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (firstViewHolder != null && firstViewHolder.itemView != null) {
                firstViewHolder.itemView.performClick();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CallEvent event) {
        // Only events whose action is "REFRESH_INDEX_DATA" and whose payload is an Integer show id
        // are handled; all others are ignored.
        if (event != null && !QfqStringUtil.isStringEmpty(event.action) && event.action.equals("REFRESH_INDEX_DATA")) {
            if(event.payload instanceof Integer) {
                int id = (Integer)event.payload;
                toggleLike(id);
            }
        }
    }
    /**
     * 点击了那个通知刷新
     * @param id 来电秀id
     */
    private void toggleLike(int id) {
        if (showList != null) {
            for (int i = 0; i < showList.size(); i++) {
                ShowBean show = showList.get(i);
                // The loop does not stop at the first match, so every item with this id is
                // toggled.
                if (show.getId() == id) {
                    if (show.getStar() != null) {
                        show.getStar().setIslike(!show.getStar().isIslike());
                        // The count follows the new state and never goes below zero: liking at 5
                        // gives 6, unliking at 5 gives 4, and unliking at 0 stays 0 because 0 - 1
                        // > 0 is false.
                        show.getStar().setCount(show.getStar().isIslike() ? show.getStar().getCount() + 1 : (show.getStar().getCount() - 1 > 0 ? show.getStar().getCount() - 1 : 0));
                        // Passing a payload makes RecyclerView hand it to onBindViewHolder with
                        // payloads instead of doing a plain full rebind.
                        adapter.notifyItemChanged(i, "点赞刷新"); // 通知单个Item刷新，局部刷新
                    }
                }
            }
        }
    }

    /**
     * 处理下拉刷新事件
     *
     * @param event
     */
    private void onRefresh(RefreshLayout event) {
        // Going back to page 1 makes loadShows clear the list before adding results, if the
        // request succeeds.
        pageIndex = 1;
        loadShows(labelId, pageIndex);
        adapter.setLabelAndPage(labelId, pageIndex);
    }

    /**
     * 处理上拉加载逻辑
     *
     * @param refreshEvent
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        // Incremented before the request; if page 3 fails, loadShows steps pageIndex back to 2 so
        // the next load-more asks for page 3 again.
        pageIndex++;
        loadShows(labelId, pageIndex);
        adapter.setLabelAndPage(labelId, pageIndex);
    }

    /**
     * 页面可见且需要打开详情时，自动点击第一个Item（只执行一次）
     */
    synchronized private void loadIfVisible() {
        if (GuideTabFragment.isFragmentVisible && visible) {
            if (isAdded() && isOpenDetail && !dataRequested && recyclerView != null && recyclerView.getAdapter() != null) {
                dataRequested=true;
                // Posting delays the click to a later main-thread pass, after the list has had a
                // chance to lay out its first item.
                recyclerView.post(this::clickFirstItem);
            }
        }
    }

    /**
     * Ends only whichever of refresh or load-more is in progress, passing false on failure so the
     * header or footer shows that state.
     */
    private void finishRefresh(boolean isSuccess) {
        if (isSuccess) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * 请求网络数据
     *
     * @param labelId
     * @param page
     */
    public void loadShows(int labelId, int page) {
        // Updates the field so that later refresh and load-more calls use this label.
        this.labelId = labelId;

        DialerCache.getInstance().fetchShowIndex(labelId, page, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                    // Page 1 or lower replaces the list. For example, page 1 with 20 shows clears,
                    // adds 20 and redraws everything, while page 2 with 20 more on a list of 20
                    // inserts the range starting at 20 with count 20.
                    boolean isClearShow = page <= 1;
                    if (isClearShow) {
                        showList.clear();
                    }
                    int start = showList.size();
                    showList.addAll(showIndexData.getShow());
                    if (isClearShow) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(start, showList.size() - start);
                    }

                    finishRefresh(true);
                    return;
                }
                // Step back only if no newer request has changed pageIndex since; if a refresh has
                // already reset it to 1, a failing page 3 leaves it alone.
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                finishRefresh(false);
            }

            @Override
            public void error() {
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                finishRefresh(false);
            }
        });
    }

    /**
     * Returns 0 until onCreateView has created the adapter.
     */
    public int getShowCount() {
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }
}
