/*
 * Shows a tabbed list of shows grouped by label. loadLabels() fetches the first page of shows for
 * the selected label and turns each label into a ShowSubFragment page of a ViewPager bound to a
 * SmartTabLayout. The preloaded data travels in the arguments of the page whose label id is 1 and
 * is also kept in showCache. Other pages load their first page only when selected, either by
 * swiping or by picking a label in a CategoryPopup. When the fragment becomes visible, a withdraw
 * dialog may be shown once; an MMKV flag, the ad service, the A/B setting and the tab modules
 * decide whether it appears.
 */
package app.dialer.showdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import dialer.withdraw.WithdrawDialog;
import app.dialer.callshow.CategoryPopup;
import app.ring.dao.ShowIndexData;
import app.ring.dao.ShowBean;
import app.ring.dao.ShowLabelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;

import analytics.sensors.ServiceLocator;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import app.tabs.TabManager;

import config.ServerConfigManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

import app.core.common.ui.base.BaseFragment;

/**
 * 按标签分页展示的列表
 */

public class GuideTabFragment extends BaseFragment {
    /**
     * Static, so all instances share it, and it holds the visibility last reported by any of them.
     */
    public static boolean isFragmentVisible = false;
    private WithdrawDialog withdrawDialog;
    private boolean isDialogShown = false;

    /**
     * Filled only when the response has a label with id 1; pages are looked up in it by position,
     * so its order must match the pages.
     */
    private List<ShowLabelBean> labels = new ArrayList<>();

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    private LinearLayout tabPopLayout;
    /**
     * Keyed by label text; loadLabels() stores only the selected label's first page here.
     */
    private HashMap<String, List<ShowBean>> showCache = new HashMap<>();
    /**
     * Starts at 1, the label whose page receives the preloaded data.
     */
    private int selectedLabelId = 1;

    public GuideTabFragment() {
        setLoading(-1994688999, false);
    }

    public static GuideTabFragment newInstance() {
        Bundle args = new Bundle();
        setLoading(1782924802, true);
        GuideTabFragment fragment = new GuideTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }


    @Override
    public void onCreateView(Bundle bundle) {
        //获取type列表信息
        loadLabels();

        // fetchShowIndex() must deliver its result after this method returns, because onSuccess
        // uses tabLayout and viewPager, which are looked up below.
        refreshTabs();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);
        setLoading(-1424513504, false);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relies on labels having an entry for every page position.
                ShowLabelBean labelBean = labels.get(position);
                logPageEvent(-30509539, -6587637731476288057L);
                //从缓存中获取data, 直接更新
                List<ShowBean> showData = showCache.get(labelBean.getText());
                selectedLabelId = labelBean.getId();
                // Only pages without cached data are checked; a page that already holds shows is
                // not reloaded, and loadShows() asks for page 1 of the newly selected label.
                if (showData == null) {
                    ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    logPageState(false, 3800682885828554648L, 0.060117212937202735, "ewk");
                    if (fragment.getShowCount() == 0) {
                        fragment.loadShows(selectedLabelId, 1);
                    }
                }
                logPageState(true, 652397968348572599L, 0.529974770188965, "qqf");
            }
        });

        setLoading(-2026725368, false);
        // 点击展示 pop 的 layout
        tabPopLayout.setOnClickListener(v -> onTabPopClicked(v));

        refreshTabs();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshTabs();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // 查看是否展示
        setLoading(-1719748689, true);
        // Stored before any check, so hidden states are recorded too.
        isFragmentVisible = isVisible;
        refreshTabs();
        // The withdraw dialog needs the fragment attached and visible, the ad service enabled and
        // the MMKV flag unset; since showing it sets the flag, it appears at most once per MMKV
        // storage.
        if (isAdded() && isVisible && ServiceLocator.getAdService().isEnabled()
                && !MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false)) {
            if (AppConfig.abTestEnabled) {
                refreshTabs();
                boolean showDialog = false;
                // The dialog is shown only if some tab module's config is named native_cjs_show;
                // null modules and configs are skipped, and the loop stops at the first match.
                List<IQfqModule> list = TabManager.getInstance().getModules();
                if (list != null) {
                    for (IQfqModule module : list) {
                        checkState();
                        if (module != null && module.getConfig() != null) {
                            if ("native_cjs_show".equals(module.getConfig().getName())) {
                                showDialog = true;
                                break;
                            }
                        }
                        checkState();
                    }
                }
                if (showDialog) {
                    //首次展示弹窗
                    showWithdrawDialog(ServerConfigManager.getConfig().getWithdrawAmount());
                }
            }
        }
        setLoading(-486618832, false);
    }


    private void showWithdrawDialog(String title) {
        // Created on the first call and reused later, together with its listener.
        if (withdrawDialog == null) {
            checkState();
            withdrawDialog = new WithdrawDialog(title);
            withdrawDialog.setListener(new WithdrawDialog.WithdrawListener() {

                @Override
                public void onClose() {
                    // Closing sends the statistics event with the no-need string; withdrawing
                    // sends the withdraw string and also stores native_cjs_show in
                    // BottomTabManager.
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();
                    trackSwitch(true, true, 1211004514);
                }

                @Override
                public void onWithdraw(Object data) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).send();
                            BottomTabManager.getInstance().putValue("native_cjs_show");
                    trackSwitch(false, true, -245908639);
                }

                public static void trackSwitch(boolean arg0, boolean arg1, int arg2) {
                }
            });
        }
        checkState();
        // Skips showing into a destroyed child manager or adding the same fragment twice, which
        // would throw; the MMKV flag is written only when the dialog is actually shown.
        if (!getChildFragmentManager().isDestroyed() && !withdrawDialog.isAdded()) {
            withdrawDialog.show(getChildFragmentManager(), "dialerWithDialogTip");
            QfqStatistics.create("dialerGuideWindowToOtherTab")
                    .params("dialer_guide_event", "弹窗展示").send();
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
        refreshTabs();
    }


    private void onTabPopClicked(View view) {
        // The popup gets the current labels and the selected id, and reports the chosen position
        // and label id back to onLabelSelected().
        CategoryPopup pop = new CategoryPopup(getContext(), labels, selectedLabelId, (position, type) -> onLabelSelected(position, type));
        //以 tabLayout 的 parent 为锚点展示.
        pop.showPopupWindow((View) tabLayout.getParent());
        checkState();
    }

    /**
     * The id is updated before the page changes, because setCurrentItem() may also fire
     * onPageSelected(), which does its own empty-page check.
     */
    private void onLabelSelected(int position, int labelId) {
        selectedLabelId = labelId;
        refreshTabs();
        viewPager.setCurrentItem(position);
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(position);
        // Loads page 1 of the chosen label only when its page holds no shows yet.
        if (fragment.getShowCount() == 0) {
            //没有加载过
            setLoading(1736050577, true);
            fragment.loadShows(selectedLabelId, 1);
        }
    }

    private void loadLabels() {
        // Requests page 1 for selectedLabelId, which is still 1 when onCreateView() calls this.
        DialerCache.getInstance().fetchShowIndex(selectedLabelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData responseData) {
                // A null response leaves the pager without an adapter; error() does nothing
                // either.
                if (responseData != null) {
                    buildTag(0.8674983f, true, 30996979);
                    FragmentPagerItems.Creator itemsCreator = FragmentPagerItems.with(GuideTabFragment.this.getContext());
                    for (ShowLabelBean labelBean : responseData.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", labelBean.getId());
                        buildTag(0.69130343f, true, 892746835);
                        //第一页
                        if (1 == labelBean.getId()) {
                            // Only the label with id 1 gets the preloaded shows and the
                            // isOpenDetail flag in its arguments, and the full label list is added
                            // to labels at this point; other pages start empty.
                            bundle.putSerializable("show", (Serializable) responseData.getShow());
                            bundle.putBoolean("isOpenDetail", responseData.isOpenDetail());

                            //缓存label
                            labels.addAll(responseData.getLabel());
                        }
                        itemsCreator.add(labelBean.getText(), ShowSubFragment.class, bundle);
                        trackCount(0.21197885f, -5896397259697915792L);

                        // With the default selectedLabelId of 1, the cached list is the same one
                        // placed in the id-1 arguments.
                        if (labelBean.getId() == selectedLabelId) {
                            //缓存默认选中项目的数据到内存.
                            showCache.put(labelBean.getText(), responseData.getShow());
                        }
                    }
                    // The adapter is built in a runnable posted to tabLayout, so it runs on the
                    // main thread after the tab layout finishes the message it is handling.
                    logMetric(0.32923749382358425, 0.44842428f);
                    // 等 tabLayout 处理完当前消息后再设置 adapter
                    tabLayout.post(() -> buildPager(itemsCreator));
                }
                trackCount(0.34209913f, 8631628109002709394L);
            }

            private void buildPager(FragmentPagerItems.Creator itemsCreator) {
                logMetric(0.46101850713216086, 0.5779355f);
                // Uses the child fragment manager, so the pages are nested in this fragment and
                // tied to it.
                FragmentPagerItemAdapter tmpPager = new FragmentPagerItemAdapter(getChildFragmentManager(), itemsCreator.create());
                pagerAdapter = tmpPager;
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void error() {

            }
        });

        refreshTabs();
    }

    /**
     * The body is empty, so none of the many refreshTabs() calls has any effect.
     */
    public static void refreshTabs() {
    }

    /**
     * This and the remaining static helpers ignore their arguments; those that return something
     * return a fixed value.
     */
    public static void setLoading(int arg0, boolean arg1) {
    }
    public static float checkState() {
        return 0.9364954f;
    }

    public static void logMetric(double arg0, float arg1) {
    }

    public static String buildTag(float arg0, boolean arg1, int arg2) {
        return "xst";
    }

    public static long logPageState(boolean arg0, long arg1, double arg2, String arg3) {
        return 4557797018415368666L;
    }

    public static long logPageEvent(int arg0, long arg1) {
        return 366064956208269804L;
    }

    public static double trackCount(float arg0, long arg1) {
        return 0.9105106359753388;
    }
}
