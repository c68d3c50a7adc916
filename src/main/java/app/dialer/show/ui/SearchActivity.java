/*
 * Paged show search screen backed by DialerCache.searchShows. The keyword arrives as an intent
 * extra and the first page is requested as soon as the activity is ready. Later searches come from
 * the search button or the Enter key, which store the keyword and trigger a refresh. The
 * SmartRefreshLayout drives paging: refresh resets page to 1 and load-more increments it, and both
 * call loadSearchResults. Results feed a two-column grid adapter. Accumulated shows are also
 * published to WeakCache under "SEARCH_DATA", and the activity removes that entry when it is
 * destroyed.
 */
package app.dialer.show.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.decoration.GridSpacingDecoration;
import app.ring.dao.FixedTypeItem;
import app.ring.dao.ShowBean;
import app.ring.dao.SearchResultBean;

import app.ringtone2.WeakCache;

import filter.LengthLimitFilter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.dialer.ResultCallback;
import app.dialer.DialerCache;

import annotation.ContextTag;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseActivity2;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener
{

    private SmartRefreshLayout refreshLayout;
    private ImageView         backButton;
    private EditText          searchInput;
    private TextView          searchButton;
    private RecyclerView      resultList;
    private ShowMultiAdapter  adapter;
    /**
     * Mixed item list: a FixedTypeItem, followed by the result's label list when nothing matches,
     * or ShowBean results otherwise.
     */
    private List              adapterData;  // 缓存适配器使用的list数据
    /**
     * One-based page index. onLoadMore raises it, onRefresh resets it to 1, and a failed request
     * lowers it again.
     */
    private int               page            = 1;
    private String            keyword;
    /**
     * Every ShowBean received since the last first-page load, across all pages; it is republished
     * to WeakCache after each page.
     */
    private List<ShowBean>    cachedResults    = new ArrayList<>(); // 缓存搜索结果

    @Override
    public int getActivityLayoutId()
    {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void onActivityReady(Bundle savedInstanceState)
    {
        // initViews reads the keyword and initResultList creates the adapter before the first
        // request, because the response callback uses both.
        initViews();
        initResultList();
        initListeners();
        //首次搜索， 则进行接口获取数据
        loadSearchResults();
    }

    private void initViews()
    {

        resultList = findViewById(R.id.rv_search_result);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        refreshLayout = findViewById(R.id.smart_refresh);
        // The next page is fetched only on an explicit pull-up, not automatically when the list
        // end is reached.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null)
        {
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(keyword))
        {
            searchInput.setText(keyword);
        }
    }

    private void initResultList()
    {
        if (adapterData == null)
        {
            adapterData = new ArrayList<>();
        }
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        // 设置为2列，类型0的item占1列，其余item占满2列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // View type 0 takes one of the two columns and every other type spans the full
                // row. Two type-0 items therefore share a row, while a footer fills a row alone.
                int itemViewType = resultList.getAdapter().getItemViewType(position);
                if (itemViewType == 0) return 1;
                if (itemViewType == 1) return 2;
                else return 2;

            }
        });
        resultList.setLayoutManager(gridLayoutManager);

        resultList.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(
                getApplicationContext(), 10.0F),2, true));
        adapter = new ShowMultiAdapter(adapterData);
        resultList.setAdapter(adapter);
    }

    /**
     * Sends a request for the current keyword and page, and applies the response according to
     * whether it is the first page.
     */
    public void loadSearchResults()
    {
        DialerCache.getInstance().searchShows(keyword, page, new ResultCallback<SearchResultBean>()
        {
            @Override
            public void error()
            {
                // Undoing the increment keeps the next load-more on the same page. For example, if
                // page 3 fails, page returns to 2 and the next pull asks for 3 again.
                if (page > 1)
                {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(SearchResultBean result)
            {
                // Both indicators are stopped because the request may have come from either a
                // refresh or a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                boolean isAddFooter = false;
                if (page == 1)
                {
                    adapterData.clear();

                    // A first page with no shows clears the cache, disables both refresh and
                    // load-more, and shows a FixedTypeItem followed by the returned labels.
                    // Refresh and load-more stay disabled until performSearch turns them back on.
                    if (result != null && (result.getShow() == null || result.getShow()
                            .size() == 0))
                    {
                        cachedResults.clear();
                        isAddFooter = true;

                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        FixedTypeItem footer = new FixedTypeItem();
                        adapterData.add(footer);
                        if (result.getLabellist() != null)
                        {
                            adapterData.addAll(result.getLabellist());
                        }
                    }

                }
                if (isAddFooter)
                {
                    adapter.setList(adapterData);
                }
                else
                {
                    // Load-more stays enabled only while the server reports a next page. If the
                    // result is null, load-more is turned off and no items are added.
                    refreshLayout.setEnableLoadMore(result != null && result.isNextPage());
                    adapter.setSearchState(keyword, page, result != null && result.isNextPage());

                    if (result != null && result.getShow() != null)
                    {
                        adapterData.addAll(result.getShow());

                        // The first page replaces the adapter contents and resets the cache, while
                        // later pages append to both.
                        if (page == 1)
                        {
                            cachedResults.clear();
                            adapter.setList(result.getShow());
                        }
                        else
                        {
                            adapter.addData(result.getShow());
                        }
                        cachedResults.addAll(result.getShow());

                        // 缓存结果到WeakCache
                        WeakCache.getInstance().put("SEARCH_DATA", cachedResults);
                    }
                }


            }
        });
    }

    private void initListeners()
    {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(searchButton, this::onSearchClicked);
        // Input passes through LengthLimitFilter with 20 and this activity as its arguments.
        searchInput.setFilters(new InputFilter[] { new LengthLimitFilter(20, this) });
        searchInput.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down of Enter is handled, and it is consumed only when the keyword
                // is non-blank; a blank keyword shows a hint and lets the event through.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    String keyword = searchInput.getText()
                            .toString()
                            .trim();
                    if (!QfqStringUtil.isStringEmpty(keyword))
                    {
                        performSearch(keyword);
                        return true; // 返回true表示事件被处理
                    }
                    else ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }

                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(SearchActivity.this);
    }

    private void closePage()
    {
        finish();
    }

    private void onSearchClicked()
    {
        String keyword = searchInput.getText()
                .toString()
                .trim();
        if (!StringUtils.isEmpty(keyword))
        {
            performSearch(keyword);
        }
        else ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
    }

    @Override
    public void onLoadMore(@NonNull @ContextTag RefreshLayout refreshLayout)
    {
        // The page increment happens before the request; the error callback reverts it if the
        // request fails.
        page++;
        loadSearchResults();
    }

    @Override
    public void onRefresh(@NonNull @ContextTag RefreshLayout refreshLayout)
    {
        // Scrolling back to the top goes with the page reset, because the first-page response
        // replaces the whole list.
        page = 1;
        if (resultList != null)
        {
            resultList.smoothScrollToPosition(0);
        }
        loadSearchResults();
    }

    public void performSearch(String keyword)
    {

        // Both gestures are re-enabled because an empty result disables them. autoRefresh then
        // starts a refresh, which calls onRefresh and loads page 1 for the new keyword.
        this.keyword = keyword;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onDestroy()
    {
        // Empties the accumulated list and drops the "SEARCH_DATA" entry before the activity goes
        // away.
        if (cachedResults != null)
        {
            cachedResults.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();

    }

    @Override
    public int getStatusBarColor()
    {
        return 0;
    }

    @Override
    public boolean shouldSkipTransition()
    {
        return true;
    }
}
