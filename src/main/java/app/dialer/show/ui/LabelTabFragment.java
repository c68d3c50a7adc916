/*
 * Shows a row of label tabs over a paged list, with an optional banner that leads to
 * CustomDialerActivity. When the view is created, the fragment finds its views, registers the
 * banner and tab-selection listeners, sets the banner visibility from AppConfig and then requests
 * the show index from DialerCache. A successful response fills two parallel structures: a list of
 * tab titles and a FragmentPageAdapter holding one ShowLabelFragment per label. These are bound to
 * the ViewPager2, and a TabLayoutMediator builds a custom view for each tab. A banner click either
 * opens the dialer screen directly or first asks for storage or video permission through a dialog.
 */
package app.dialer.show.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.dialer.show.activity.CustomDialerActivity;
import app.dialer.show.label.ShowLabelFragment;
import app.dialer.ui.adapter.FragmentPageAdapter;
import app.dialer.ui.permission.PermissionDialogFragment;
import app.ring.dao.ShowIndexData;
import app.ring.dao.ShowLabelBean;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

import app.dialer.ResultCallback;
import app.dialer.DialerCache;

import annotation.ContextTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.common.ui.base.BaseFragment;

public class LabelTabFragment extends BaseFragment
{

    private static final String TAG = LabelTabFragment.class.getSimpleName();

    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private FragmentPageAdapter labelAdapter;
    /**
     * Titles kept in the same order as the pages added to labelAdapter, so entry i is the title of
     * page i; attachTabMediator indexes into this list by page position.
     */
    private List<String> labelTexts;
    /**
     * Created on the first banner click that lacks permission and reused on later clicks, so its
     * callback is set only once.
     */
    private PermissionDialogFragment permissionDialog;


    public static LabelTabFragment newInstance()
    {

        Bundle args = new Bundle();
        LabelTabFragment fragment = new LabelTabFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    /**
     * Listeners are registered before the labels load, so the tab-selection listener already
     * exists when the mediator creates and selects tabs.
     */
    @Override
    public void onCreateView(Bundle bundle)
    {
        initViews();
        initListeners();
        initBanner();
    }

    private void initViews()
    {

        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    private void initBanner()
    {
        // 根据配置控制banner是否显示
        banner.setVisibility(AppConfig.bannerEnabled ? View.VISIBLE : View.GONE);
        // 加载标签数据
        loadLabels();
    }

    /**
     * Rebuilds the tabs from the fetched show index. The title list is cleared on each success,
     * while the adapter is created only once and reused.
     */
    private void loadLabels()
    {
        DialerCache.getInstance().fetchShowIndex(1, 1, new ResultCallback<ShowIndexData>()
        {
            @Override
            public void error()
            {

            }

            @Override
            public void onSuccess(ShowIndexData data)
            {
                if (data != null)
                {
                    if (labelTexts == null)
                    {
                        labelTexts = new ArrayList<>();
                    }
                    // 更新tab标签数据
                    labelTexts.clear();

                    if (labelAdapter == null)
                    {
                        labelAdapter = new FragmentPageAdapter(getActivity());
                    }
                    // The pager, its page limit and the tabs are set up only when the label list
                    // is non-null. Afterwards the offscreen limit equals the number of kept
                    // labels, so all pages stay loaded; with zero labels it falls back to 1,
                    // because ViewPager2 rejects 0. For example, 4 kept labels give a limit of 4.
                    if (data.getLabel() != null)
                    {
                        // 遍历tab标签数据
                        for (ShowLabelBean labelBean : data.getLabel())
                        {
                            // A label with empty text gets neither a title nor a page, which keeps
                            // the two lists aligned. For example, labels "A", "" and "B" yield two
                            // tabs, A and B.
                            if (!StringUtils.isEmpty(labelBean.getText()))
                            {
                                labelTexts.add(labelBean.getText());
                                ShowLabelFragment fragment = ShowLabelFragment.newInstance(labelBean.getId(), 6);
                                labelAdapter.addFragment(fragment);
                            }
                        }

                        // 设置ViewPager2的适配器
                        viewPager.setAdapter(labelAdapter);
                        // 设置ViewPager2的offscreen page limit为标签数量
                        viewPager.setOffscreenPageLimit(labelTexts.size() == 0 ? 1 : labelTexts.size()); // 预加载所有页面

                        // 初始化Tab
                        attachTabMediator();
                    }
                }
            }
        });
    }

    private void initListeners()
    {
        // A banner click is routed through onBannerClicked, which checks permission before
        // navigating.
        QfqFunctionUtil.setClickEvent(banner, this::onBannerClicked);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Only tabs with a custom view are restyled; attachTabMediator gives every tab
                // one.
                if (tab != null && tab.getCustomView() != null)
                {
                    updateTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
                if (tab != null && tab.getCustomView() != null)
                {
                    updateTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    private void onBannerClicked()
    {
        if (hasStoragePermission())
        {
            openSearch();
        }
        else
        {
            showPermissionDialog();
        }
    }

    /**
     * On API 33 and above, this checks READ_MEDIA_VIDEO. Below that, it passes the name "STORAGE"
     * to PermissionUtils.
     */
    private boolean hasStoragePermission()
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
        {
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        }
        else
        {
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void showPermissionDialog()
    {
        if (permissionDialog == null)
        {
            permissionDialog=new PermissionDialogFragment();
            permissionDialog.setCallback(new PermissionDialogFragment.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    openSearch();
                }
            });
        }
        // The dialog is shown only while the child fragment manager is alive and the dialog is not
        // already added, so a second tap while it is open does not show it twice. Once permission
        // is granted, its callback opens the same screen as a direct click.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded())
            permissionDialog.show(getChildFragmentManager(), "showPermission");

    }

    private void openSearch()
    {
        Intent intent = new Intent(getContext(),  CustomDialerActivity.class);
        startActivity(intent);
    }

    /**
     * Selected tabs get darker 17sp text and a gradient drawable behind the indicator view;
     * unselected tabs get grey 15sp text and no indicator background. setTextSize(float)
     * interprets the number as sp.
     */
    private void updateTabStyle(View tabView, boolean selected)
    {
        // The lookups below need a view; tabs without a custom view are ignored.
        if (tabView == null) return;

        TextView label = tabView.findViewById(R.id.tv_label);
        View indicator = tabView.findViewById(R.id.view_indicator);
        if (selected)
        {
            // 选中状态
            label.setTextColor(Color.parseColor("#2C2C2C"));
            label.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        }
        else
        {
            // 未选中状态
            label.setTextColor(Color.parseColor("#838383"));
            label.setTextSize(15);
            indicator.setBackground(null);
        }
    }

    private void attachTabMediator()
    {
        // attach() creates one tab per adapter page and calls onConfigureTab for each position. It
        // must run after the adapter is set on the pager.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy()
        {
            @Override
            public void onConfigureTab(@NonNull @ContextTag TabLayout.Tab tab, int position)
            {
                // 设置自定义Tab视图
                if (tab != null)
                {
                    View customView = LayoutInflater.from(getContext())
                            .inflate(R.layout.pub_call_show_tab_item_view, tabLayout, false);
                    tab.setCustomView(customView);

                    // 设置标签文本
                    TextView label = customView.findViewById(R.id.tv_label);
                    // The position matches the index in labelTexts because titles and pages were
                    // added together in loadLabels.
                    label.setText(labelTexts.get(position));
                }
            }
        }).attach();
    }
}
