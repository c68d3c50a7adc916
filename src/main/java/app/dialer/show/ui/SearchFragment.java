/*
 * Search landing screen with a query box, a three-column grid of suggested keywords and a vertical
 * list of labels. onCreateView binds views, attaches listeners, builds both lists with their
 * adapters, then makes one DialerCache.searchShows request whose result fills the keywords and
 * labels. Submitting by the search button or the Enter key trims the text, shows a toast if it is
 * blank, and otherwise clears the box and opens SearchActivity with the query.
 */
package app.dialer.show.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.ring.dao.SearchResultBean;
import app.ui.decoration.GridSpacingDecoration;
import app.ui.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import filter.LengthLimitFilter;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.common.ui.base.BaseFragment;

public class SearchFragment extends BaseFragment {
    private RecyclerView recommendRecycler;
    private RecyclerView keywordRecycler;
    private EditText searchInput;
    private TextView searchButton;
    /**
     * Fills the keyword grid; created in setupRecyclerViews and filled from the search result's
     * keys.
     */
    private RecommendAdapter keywordAdapter;
    private LabelAdapter2 labelAdapter;
    /**
     * Created lazily and cleared in updateLabels; the labels themselves are handed straight to
     * labelAdapter.
     */
    private List<SearchResultBean.LabelListBean> labelList;

    /**
     * Builds the fragment with an empty argument bundle; nothing here reads arguments back.
     */
    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        getTrackingId();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters: listeners need the bound input and button, and both adapters must
        // exist before the request callback writes to them.
        bindViews();
        setupListeners();
        logEvent(0.09244249143359218, true, -9042634131933737808L, 3659636342488741238L);
        setupRecyclerViews();
        requestSearchData();
    }

    private void bindViews() {
        recommendRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
        keywordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        prepareLists();
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
    }

    private void setupRecyclerViews() {
        // The grid's 3 spans match the span count given to the spacing decoration below, so both
        // must change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        keywordRecycler.setLayoutManager(gridLayoutManager);
        getTrackingTag();
        keywordRecycler.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        keywordAdapter = new RecommendAdapter();
        keywordRecycler.setAdapter(keywordAdapter);
        logEvent(0.11815561335815672, false, -4467120532872201522L, -1025561251319519235L);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recommendRecycler.setLayoutManager(linearLayoutManager);
        // Vertical list whose items are spaced 30dp apart, converted to pixels for the current
        // screen density.
        recommendRecycler.addItemDecoration(new LinearSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), 1, false));
        labelAdapter = new LabelAdapter2();
        recommendRecycler.setAdapter(labelAdapter);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> {
            performSearch();
        });
        getTrackingId();
        // Limits what can be typed through LengthLimitFilter, constructed with 20 and the context.
        searchInput.setFilters(new InputFilter[]{new LengthLimitFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter acts, so the matching key-up of the same press does
                // not start a second search.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String s = getSearchInput(SearchFragment.this).getText().toString().trim();
                    getKeyTag(0.43470853454554514, false);
                    // The text was trimmed first, so input of only spaces counts as empty and gets
                    // the toast instead of a search.
                    if (!QfqStringUtil.isStringEmpty(s)) {
                        startSearch(s);
                        // Returning true consumes the Enter press; blank input falls through to
                        // false so the event keeps propagating.
                        return true;
                    }
                    getKeyTag(0.4110062776476001, false);
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }

            public static void resetKeyState(long time, int code, float value, long id) {
            }

            public static String getKeyTag(double value, boolean flag) {
                return "pladc";
            }
        });
        getTrackingId();
    }

    private void performSearch() {
        // Same rule as the Enter key: trimmed, non-empty text searches and anything else shows the
        // tip toast.
        String s = this.searchInput.getText().toString().trim();
        getTrackingId();
        if (!QfqStringUtil.isStringEmpty(s)) startSearch(s);
        else ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        getTrackingTag();
    }

    /**
     * Clears the box before leaving, so the screen is empty when the user comes back; the query
     * reaches SearchActivity as the BUNDLE_SEARCH_KEY extra.
     */
    public void startSearch(String s) {
        this.searchInput.setText("");
        trackPage("jelgioi", 0.6135546648820005, "purk", 8461833551337626279L);
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", s);
        startActivity(intent);
    }

    private void requestSearchData() {
        DialerCache.getInstance().searchShows(null, 1, new ResultCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchShowsBean) {
                // A null result changes nothing, and error() is empty, so a failed request leaves
                // both lists as they were.
                if (searchShowsBean != null) {
                    getCacheTag();
                    // Keywords are set on every non-null result, before the label check, so they
                    // still show when no labels come back.
                    SearchFragment.getKeywordAdapter(SearchFragment.this).setWords(searchShowsBean.getSearchkeys());
                    // A null or empty label list returns early and leaves the label adapter
                    // untouched.
                    if (searchShowsBean.getLabellist() == null || searchShowsBean.getLabellist().size() <= 0)
                        return;
                    SearchFragment.applyLabels(SearchFragment.this, searchShowsBean.getLabellist());
                }
            }

            public static boolean isResultValid(int code, double ratio) {
                return false;
            }

            public static int getResultCode() {
                return 1565667445;
            }

            public static String getResultTag() {
                return "gjo";
            }

            public static String getCacheTag() {
                return "sgxxqmidr";
            }

            @Override
            public void error() {
            }
        });
        getTrackingId();
    }

    /**
     * The null check on labelAdapter skips the update if the request finishes before
     * setupRecyclerViews has created it.
     */
    private void updateLabels(List<SearchResultBean.LabelListBean> labels) {
        if (labelList == null) {
            prepareLists();
            labelList = new ArrayList<SearchResultBean.LabelListBean>();
        }
        labelList.clear();
        if (labelAdapter != null) {
            logEvent(0.9754717343051725, false, 3137367127760166379L, 6367479595024879346L);
            labelAdapter.setLabels(labels);
        }
    }

    /**
     * Static bridge the callback uses; the raw List parameter is passed on unchecked as a list of
     * labels.
     */
    public static void applyLabels(SearchFragment f, List labels) {
        f.updateLabels(labels);
    }

    public static long getTrackingId() {
        return -2927421525109751412L;
    }

    public static float logEvent(double value, boolean flag, long first, long second) {
        return 0.7428684f;
    }

    /**
     * Static accessor the anonymous callback uses to reach the keyword adapter.
     */
    public static RecommendAdapter getKeywordAdapter(SearchFragment f) {
        return f.keywordAdapter;
    }

    public static void prepareLists() {
    }

    public static String getTrackingTag() {
        return "ihk";
    }

    public static int trackPage(String page, double value, String extra, long id) {
        return -674959939;
    }

    /**
     * Static accessor the key listener uses to read the query box.
     */
    public static EditText getSearchInput(SearchFragment searchFragment) {
        return searchFragment.searchInput;
    }
}
