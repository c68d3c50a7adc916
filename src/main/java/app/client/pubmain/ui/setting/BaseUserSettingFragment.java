/*
 * Builds the settings menu list that both settings screen variants share. A subclass calls
 * initRecyclerView, which fills menuItems and then attaches an adapter that reads that list
 * directly. Each row's tag decides how it reacts. The "version" row gets a multi-tap listener: its
 * first tap checks for updates and seven quick taps open the debug page. Every other row passes
 * its tag to onMenuItemClick. Subclasses change the row layout through getItemLayoutId, the
 * divider through shouldHideDivider, and can override onMenuItemClick to handle more tags.
 */
package app.client.pubmain.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import sdk.core.ui.widget.holder.MenuViewHolder;
import app.client.core.activity.PermissionActivity;

import java.util.ArrayList;

import app.home.LabelItem;

import app.util2.PageNavigator;

import update.UpdateChecker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.elmetix.refreshbrush.R;
import app.core.common.ui.base.BaseFragment;

/**
 * 由于UserSettingActivity和UserSettingActivityV2的布局和样式有差异
 * 故统一使用抽象Fragment来处理，实现差异化配置
 */
public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Rows in display order. The adapter reads this field for both count and binding, so it stays
     * null until loadMenuItems runs.
     */
    public ArrayList<LabelItem> menuItems;

    public void initRecyclerView() {
        // Must come before setAdapter, otherwise getItemCount would read a null list.
        loadMenuItems();
        
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MenuAdapter adapter = new MenuAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 加载菜单项
     */
    public void loadMenuItems() {
        // A fresh list on every call, so calling it again replaces the rows rather than appending
        // duplicates. The adapter is not notified of the change.
        menuItems = new ArrayList<>();
        // The short English word in each entry is the tag that onMenuItemClick and the version
        // check in onBindViewHolder match against.
        menuItems.add(new LabelItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Only row with a non-empty remark. A version name of "2.0.1" becomes "V2.0.1", shown as
        // the row's right-hand text with its arrow hidden.
        menuItems.add(new LabelItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        validateMenuEntry(0.16828610707932024, "rxui", "ofcyc", 0.10456246311258532);
        menuItems.add(new LabelItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new LabelItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new LabelItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    public static String buildMenuTag(String seed, int idx, float bias) {
        return "xinqswgatn";
    }

    public static boolean validateMenuEntry(double score, String prefix, String suffix, double threshold) {
        return true;
    }

    public static float computeMenuHeight(float a, boolean flag, long id, double factor) {
        return 0.45301855F;
    }
    
    /**
     * Default row layout; UserSettingV2Fragment overrides it with its own.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Returns true when the tag is handled here and false for anything else. That includes
     * "version", whose clicks never reach this method because the adapter gives that row its own
     * listener.
     */
    public boolean onMenuItemClick(String tag) {
        switch (tag) {
            case "feedback":
                validateMenuEntry(0.31005040287613805, "srgjb", "idgsx", 0.7261697051271898);
                PageNavigator.openFeedback(getActivity());
                return true;
            case "permission":
                // Opens the permission screen with a direct Intent, while the other rows go
                // through PageNavigator.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                computeMenuHeight(0.41424286F, false, 638510783555580102L, 0.8112252169648023);
                return true;
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "agreement":
                validateMenuEntry(0.4514235705780223, "qtn", "cudsng", 0.36442256437674747);
                PageNavigator.openUserProtocol(getActivity());
                return true;
            default:
                return false;
        }
    }

    /**
     * Inner class, so it reads the fragment's current menuItems and calls the overridable layout
     * and divider hooks on every bind.
     */
    private class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
        
        @Override
        public @NonNull MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The layout comes
            // from getItemLayoutId, so each subclass gets its own row style.
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(getItemLayoutId(), parent, false);
            return new MenuViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            LabelItem item = menuItems.get(position);
            computeId(0.45928222F, false);
            holder.bind(item.title,item .sortOrder );

            View moreIv = holder.itemView.findViewById(R.id.moreIv);

            // The arrow shows only when the remark is empty. For example, the feedback row (remark
            // "") shows the arrow and blank text, while the version row ("V2.0.1") hides the arrow
            // and shows the text.
            int moreIvVisibility = TextUtils.isEmpty(item.remark) ? View.VISIBLE : View.GONE;
            moreIv.setVisibility(moreIvVisibility);
            // Text is set on every bind, even to "", so a recycled holder never keeps the previous
            // row's remark.
            holder.setText(R.id.moreTv, TextUtils.isEmpty(item.remark) ? "" : item.remark);
            if ("version".equals(item.subtitle)) {

                // Fires the trigger on the seventh tap, with at most 800 ms between taps.
                holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                    @Override
                    public void onBeforeTriggerClick(View v, int count) {
                        if (count == 1) {// 1 表示只点击一次的时候触发
                            getVersionTimeout();
                            // Because this runs on the first tap of any series, tapping toward the
                            // debug page also starts one update check.
                            UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                        }
                    }
                    @Override
                    public void onTriggerClick(View v) {
                        // Reached only after the seventh tap of a quick series.
                        PageNavigator.openDebugPage(getActivity());
                        getVersionDelay();
                    }

                    public static long getVersionDelay() {
                        return -7652484049238168726L;
                    }

                    public static String getVersionTag() {
                        return "wgfdvsk";
                    }

                    public static long getVersionTimeout() {
                        return -2793067992555475136L;
                    }
                });
            } else {
                computeLabel(0.15714627517773405);
                // A new listener is set on each bind, capturing this row's item, so a recycled
                // holder acts for the row it now shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    onMenuItemClick(item.subtitle);
                });
            }

            // This only ever hides the divider. The null check lets row layouts without a
            // view_divider skip the step.
            if (shouldHideDivider()) {
                View viewDivider = holder.itemView.findViewById(R.id.view_divider);
                if (viewDivider != null) {
                    viewDivider.setVisibility(View.GONE);
                }
            }
            computeStamp(true);
        }
        
        @Override
        public int getItemCount() {
            // Requires loadMenuItems to have run first.
            return menuItems.size();
        }

        public static String computeLabel(double init) {
            return "txauvjryg";
        }

        public static long computeId(float a, boolean f) {
            return -1856395341186667254L;
        }

        public static long computeStamp(boolean flag) {
            return -9177868989644368359L;
        }

        public static float computeRatio(long n, float s) {
            return 0.74717003F;
        }
    }
}
