/*
 * Shows a three-column grid of show items for one label, fetched page by page from DialerCache and
 * handed to a VerifyItemAdapter. The label id and show type come from the arguments set by
 * newInstance. They must be read before the views are built, because the adapter and the header
 * and footer colours depend on them. The first fetch runs on the first onResume only.
 * Pull-to-refresh resets to page 1 and load-more moves to the next page, and setPage keeps the
 * adapter's page in step with the shared page field.
 */
package app.dialer.show.label;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ring.dao.ShowIndexData;
import app.dialer.ui.adapter.VerifyItemAdapter;
import app.ui.decoration.GridSpacingDecoration;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.ContextTag;

import app.core.common.ui.base.BaseFragment;

public class ShowLabelFragment extends BaseFragment {
   private static final String ARG_LABEL_ID = "labelId";
   private static final String ARG_SHOW_TYPE = "showType";

   private SmartRefreshLayout refreshLayout;
   private RecyclerView recyclerView;
   private ClassicsHeader header;
   private ClassicsFooter footer;
   private VerifyItemAdapter adapter;

   private int labelId;
   /**
    * Current page, starting at 1. It is raised before a load-more request and lowered again if
    * that request fails.
    */
   private int page;
   /**
    * Set on the first onResume so that later resumes do not fetch again.
    */
   private boolean loaded;
   private int showType;

   public ShowLabelFragment() {
      labelId = -1;
      page = 1;
      loaded = false;
   }

   public static ShowLabelFragment newInstance(int labelId, int showType) {
      Bundle args = new Bundle();
      args.putInt(ARG_LABEL_ID, labelId);
      args.putInt(ARG_SHOW_TYPE, showType);
      ShowLabelFragment fragment = new ShowLabelFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public int getContentLayoutId() {
      return R.layout.pub_call_show_fragment_verify_item;
   }

   @Override
   public void onCreateView(Bundle savedInstanceState) {
      // Arguments are read before initViews, which uses showType for colours and passes labelId
      // and page to the adapter. Without arguments, labelId stays -1 and showType stays 0.
      if (getArguments() != null) {
         labelId = getArguments().getInt(ARG_LABEL_ID, -1);
         showType = getArguments().getInt(ARG_SHOW_TYPE, -1);
      }

      initViews();
      setupRefreshListener();
      initExtras();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (loaded) return;
      loaded = true;
      startInitialLoad();
   }

   @Override
   public boolean shouldApplyInset() {
      return false;
   }

   private void initViews() {
      refreshLayout = findViewById(R.id.smart_refresh);
      recyclerView = findViewById(R.id.rv_content);
      header = findViewById(R.id.refresh_header);
      footer = findViewById(R.id.refresh_footer);

      // Show type 9 uses white header and footer accents
      if (showType == 9) {
         footer.setAccentColor(Color.WHITE);
         header.setAccentColor(Color.WHITE);
      }

      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
      recyclerView.addItemDecoration(
            new GridSpacingDecoration(SizeUtils.dp2px(9), 3, false));

      adapter = new VerifyItemAdapter(getContext(), labelId, page, showType);
      recyclerView.setAdapter(adapter);
   }

   private void setupRefreshListener() {
      // Load-more stays off until a page-1 fetch succeeds, so the footer cannot ask for page 2
      // before page 1 has loaded.
      refreshLayout.setEnableLoadMore(false);

      refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh(@NonNull @ContextTag RefreshLayout refreshLayout) {
            // Refresh restarts from page 1. The adapter is told the new page as soon as the
            // request is started, not when it returns.
            page = 1;
            loadData();
            adapter.setPage(labelId, page);
         }

         @Override
         public void onLoadMore(@NonNull @ContextTag RefreshLayout refreshLayout) {
            page++;
            loadData();
            adapter.setPage(labelId, page);
         }
      });
   }

   private void startInitialLoad() {
      loadData();
   }

   private void loadData() {
      // With no label there is nothing to fetch. Both indicators are stopped so that a refresh or
      // load-more spinner does not keep spinning.
      if (labelId == -1) {
         refreshLayout.finishLoadMore();
         refreshLayout.finishRefresh();
         return;
      }

      // The page of this request is saved so that the error handler can tell whether the shared
      // page field has changed since.
      final int requestedPage = page;
      DialerCache.getInstance().fetchShowIndex(labelId, page, new ResultCallback<ShowIndexData>() {
         @Override
         public void onSuccess(ShowIndexData showIndexData) {
            if (page == 1) {
               refreshLayout.setEnableLoadMore(true);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();

            if (showIndexData != null && showIndexData.getShow() != null) {
               // Page 1 replaces the list and later pages append to it. A null response or a null
               // show list leaves the items as they are, though the indicators above have already
               // been stopped.
               if (page == 1) {
                  adapter.replaceItems(showIndexData.getShow());
               } else {
                  adapter.appendItems(showIndexData.getShow());
               }
            }
         }

         @Override
         public void error() {
            // Rolls back a failed load-more. Example: page 2 advanced to 3, and the page-3 request
            // fails while page is still 3, so page goes back to 2 and the adapter is updated. A
            // failed first page, or a request overtaken by a refresh, leaves page unchanged.
            if (requestedPage > 1 && page == requestedPage) {
               page--;
               adapter.setPage(labelId, page);
            }
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
         }
      });
   }

   private void initExtras() {
   }
}
