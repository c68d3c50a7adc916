/*
 * Shows label groups in a vertical list. onCreateView builds the list and its LabelAdapter first,
 * then asks DialerCache for label groups. A non-null result list is handed to the adapter, and an
 * error shows a short toast. The adapter must exist before the request starts because the callback
 * writes into it.
 */
package app.dialer.show.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import app.ring.dao.ListBean;

import app.core.common.ui.base.BaseFragment;

public class DialerShowFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private LabelAdapter adapter;

    /**
     * Arguments are an empty bundle; nothing is read from it in this fragment.
     */
    public static DialerShowFragment newInstance() {
        Bundle args = new Bundle();
        DialerShowFragment fragment = new DialerShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Must run before loadShows so the adapter field is set when the fetch callback arrives.
        initRecyclerView();
        initListeners();
        loadShows();
    }

    private void initListeners() { }

    private void loadShows() {
        requestShows();
    }

    private void initRecyclerView() {
        // rv_content comes from the layout returned by getContentLayoutId.
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LabelAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    private void requestShows() {
        DialerCache.getInstance().fetchLabelGroups(new ResultCallback<ListBean>() {
            @Override
            public void onSuccess(ListBean result) {
                // A null result or null list is ignored silently, so whatever labels were shown
                // before stay on screen.
                if (result != null && result.getList() != null) {
                    // Guards against a callback arriving while adapter is still unset.
                    if (adapter != null) {
                        adapter.setLabels(result.getList());
                    }
                }
            }

            @Override
            public void error() {
                // Only a short failure toast is shown; the list keeps its current contents and no
                // retry is made.
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
